package com.dordetec.unity.ads.chartboost;

import com.chartboost.sdk.ChartboostDelegate;
import com.unity3d.player.UnityPlayer;

/**
 * Forwards Chartboost interstitial and more apps events as UnitySendMessage calls to the object
 * named by the handler name. More apps is reported as the app wall, under the method names the
 * other networks use.
 */
public class ChartboostCallback implements ChartboostDelegate {
	
	static ChartboostCallback _Instance;
	String _CallbackHandlerName;
	
	
	private ChartboostCallback() {
		
	}
	
	static ChartboostCallback Instance() {
		
		// Created on first use. Every caller shares this one instance.
		if(_Instance == null)
			 _Instance = new ChartboostCallback();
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

	
	public void didCacheInterstitial() {
		CallHandler("OnReceiveInterstitial", "");
	}

	
	public void didFailToLoadInterstitial(String error) {
		CallHandler("OnFailedToReceiveInterstitial", error);
	}

	
	public void didDismissInterstitial() {
		CallHandler("OnDismissInterstitial", "");
	}

	
	public void didCacheMoreApps() {
		CallHandler("OnReceiveAppWall", "");
	}

	
	public void didFailToLoadMoreApps(String error) {
		CallHandler("OnFailedToReceiveAppWall", error);
	}

	
	public void didDismissMoreApps() {
		CallHandler("OnDismissAppWall", "");
	}
}
