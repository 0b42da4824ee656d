package com.dordetec.unity.ads.flurry;

import com.flurry.android.FlurryAdListener;
import com.unity3d.player.UnityPlayer;

/**
 * Forwards Flurry interstitial events as UnitySendMessage calls to the object named by the
 * handler name, under the method names the other networks use.
 */
public class FlurryAdListenerImpl implements FlurryAdListener {
	
	static FlurryAdListenerImpl _Instance;
	String _CallbackHandlerName;
	
	
	private FlurryAdListenerImpl() {
		
	}
	
	static FlurryAdListenerImpl Instance() {
		
		// Created on first use. Every caller shares this one instance.
		if(_Instance == null)
			 _Instance = new FlurryAdListenerImpl();
		return _Instance;
	}
	
	
	public void setCallbackHandlerName(String handlerName) {
		_CallbackHandlerName = handlerName;
	}
	
	
	private void CallHandler(String methodName, String message) {
		
		// Messages are dropped until a handler name is set.
		if(_CallbackHandlerName != null)
			UnityPlayer.UnitySendMessage(_CallbackHandlerName, methodName, message);
	}

	
	public void onAdReceived(String adSpace) {
		CallHandler("OnReceiveInterstitial", "");
	}

	
	public void onAdFailed(String adSpace, String error) {
		// Only the error text reaches Unity.
		CallHandler("OnFailedToReceiveInterstitial", error);
	}

	
	public void onAdClosed(String adSpace) {
		CallHandler("OnDismissInterstitial", "");
	}
}
