/*
 * A single shared AdMob listener for interstitials that forwards events to the Unity callback
 * object set by AdMob.init: OnReceiveInterstitial on load, OnFailedToReceiveInterstitial with the
 * error code's string form on failure, and OnDismissInterstitial when the ad screen closes.
 * Present and leave events are ignored.
 */
package com.dordetec.unity.ads.admob;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.unity3d.player.UnityPlayer;

public class InterstitialListener implements AdListener {
	
	String _CallbackHandlerName;
	private static InterstitialListener _Instance;
	
	private InterstitialListener() {
	}
	
	static InterstitialListener Instance() {
		if(_Instance == null) {
			_Instance = new InterstitialListener();
		}
		
		return _Instance;
	}
	
	public void setCallbackHandlerName(String callbackHandlerName)
	{
		_CallbackHandlerName = callbackHandlerName;
	}
	
	/**
	 * With no handler name set, events are dropped instead of sent.
	 */
	private void CallHandler(String methodName, String msg) {
		if(_CallbackHandlerName != null)
			UnityPlayer.UnitySendMessage(_CallbackHandlerName, methodName, msg);
	}
	
	@Override
	public void onDismissScreen(Ad ad) {
		CallHandler("OnDismissInterstitial", "");
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		CallHandler("OnFailedToReceiveInterstitial", errorCode.toString());
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		CallHandler("OnReceiveInterstitial", "");
	}

}
