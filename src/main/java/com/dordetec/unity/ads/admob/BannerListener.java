/*
 * A single shared AdMob listener for banners that forwards load results to the Unity callback
 * object set by AdMob.init: a loaded banner calls OnReceiveBanner with an empty message, and a
 * failure calls OnFailedToReceiveBanner with the error code's string form. Screen and leave events
 * are ignored.
 */
package com.dordetec.unity.ads.admob;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.unity3d.player.UnityPlayer;

public class BannerListener implements AdListener {

	
	String _CallbackHandlerName;
	static BannerListener _Instance;
	
	private BannerListener() {
	}
	
	static BannerListener Instance() {
		if(_Instance == null) {
			_Instance = new BannerListener();
		}
		
		return _Instance;
	}
	
	public void setCallbackHandlerName(String callbackHandlerName)
	{
		_CallbackHandlerName = callbackHandlerName;
	}
	
	/**
	 * Until a handler name is set, events are dropped.
	 */
	private void CallHandler(String methodName, String msg) {
		if(_CallbackHandlerName != null)
			UnityPlayer.UnitySendMessage(_CallbackHandlerName, methodName, msg);
	}
	
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		CallHandler("OnFailedToReceiveBanner", errorCode.toString());
	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		CallHandler("OnReceiveBanner", "");
	}

}
