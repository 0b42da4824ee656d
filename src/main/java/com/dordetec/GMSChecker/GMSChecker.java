/*
 * Asks Google Play services whether they are usable on Unity's current activity and sends the
 * outcome, as a status name, to a Unity object's OnCheckStatus method.
 */
package com.dordetec.GMSChecker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.unity3d.player.UnityPlayer;

public class GMSChecker
{
	public static void CheckStatus(String CallbackGO) {

		int errCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(UnityPlayer.currentActivity);

		// Only these five codes are reported; any other result sends no message, so the Unity side
		// gets no callback at all.
		switch(errCode) {

		case ConnectionResult.SUCCESS:
			SendMessageToUnity("SUCCESS", CallbackGO);
			break;

		case ConnectionResult.SERVICE_INVALID:
			SendMessageToUnity("SERVICE_INVALID", CallbackGO);
			break;

		case ConnectionResult.SERVICE_DISABLED:
			SendMessageToUnity("SERVICE_DISABLED", CallbackGO);
			break;

		case ConnectionResult.SERVICE_MISSING:
			SendMessageToUnity("SERVICE_MISSING", CallbackGO);
			break;

		case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
			SendMessageToUnity("SERVICE_VERSION_UPDATE_REQUIRED", CallbackGO);
			break;
		}
	}


	/**
	 * A null handler name drops the message silently.
	 */
	private static void SendMessageToUnity(String msg, String callbackHandlerName) {
		if(callbackHandlerName != null)
			UnityPlayer.UnitySendMessage(callbackHandlerName, "OnCheckStatus", msg);
	}

}
