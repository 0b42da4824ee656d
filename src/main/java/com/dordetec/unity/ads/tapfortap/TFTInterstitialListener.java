/*
 * Relays Tap for Tap interstitial dismiss, failure and receipt events to a Unity object via
 * UnitySendMessage, using the handler name from TFT.init; show and tap are ignored. One lazily
 * created instance is shared by every Interstitial that TFT creates.
 */
package com.dordetec.unity.ads.tapfortap;

import com.tapfortap.Interstitial;
import com.unity3d.player.UnityPlayer;

public class TFTInterstitialListener implements Interstitial.InterstitialListener {
	
	static TFTInterstitialListener _Instance;
	String _CallbackHandlerName;
	
	
	private TFTInterstitialListener() {
		
	}
	
	static TFTInterstitialListener Instance() {
		
		if(_Instance == null)
			 _Instance = new TFTInterstitialListener();
		return _Instance;
	}
	
	
	public void setCallbackHandlerName(String handlerName) {
		_CallbackHandlerName = handlerName;
	}
	
	
	private void CallHandler(String methodName, String message) {
		
		// Nothing is sent until a handler name is set.
		if(_CallbackHandlerName != null)
			UnityPlayer.UnitySendMessage(_CallbackHandlerName, methodName, message);
	}

	
	public void interstitialOnDismiss(Interstitial interstitial) {
		CallHandler("OnDismissInterstitial", "");		
	}
	
	
	public void interstitialOnFail(Interstitial interstitial, String error, Throwable t) {
		// Only the error string reaches Unity; the Throwable is dropped.
		CallHandler("OnFailedToReceiveInterstitial", error);		
	}

	
	public void interstitialOnReceive(Interstitial interstitial) {		
		CallHandler("OnReceiveInterstitial", "");		
	}

	
	public void interstitialOnShow(Interstitial interstitial) {
		
	}

	
	public void interstitialOnTap(Interstitial interstitial) {
		
	}
}
