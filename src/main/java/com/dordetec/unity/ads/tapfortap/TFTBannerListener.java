/*
 * Relays Tap for Tap banner failure and receipt to a Unity object through UnitySendMessage, using
 * the name TFT.init supplies; taps are ignored.
 */
package com.dordetec.unity.ads.tapfortap;

import com.tapfortap.Banner;
import com.unity3d.player.UnityPlayer;

public class TFTBannerListener implements Banner.BannerListener {

	private static TFTBannerListener _Instance;
	private String _CallbackHandlerName;

	
	private TFTBannerListener() {	
	}
	
	static TFTBannerListener Instance() {
		
		if(_Instance == null)	
			 _Instance = new TFTBannerListener();
		return _Instance;
	}
	
	
	public void setCallbackHandlerName(String handlerName) {
		_CallbackHandlerName = handlerName;
	}
	
	private void CallHandler(String methodName, String message) {
		
		// With no name set, the event is dropped rather than sent.
		if(_CallbackHandlerName != null)
			UnityPlayer.UnitySendMessage(_CallbackHandlerName, methodName, message);
	}

	
	public void bannerOnFail(Banner banner, String error, Throwable t) {
		// The SDK's error text is sent as the message; the Throwable is not passed on.
		CallHandler("OnFailedToReceiveBanner", error);		
	}

	
	public void bannerOnReceive(Banner banner) {
		CallHandler("OnReceiveBanner", "");		
	}
	
	
	public void bannerOnTap(Banner banner) {
		
	}
}
