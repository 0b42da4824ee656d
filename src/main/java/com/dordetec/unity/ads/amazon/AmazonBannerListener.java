package com.dordetec.unity.ads.amazon;

import android.view.View;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.unity3d.player.UnityPlayer;

/**
 * This is listener that handles Amazon banner events, and redirects them to Unity 
 *
 */
public class AmazonBannerListener implements AdListener {
	
	/**
	 * Singleton instance
	 */
	static private AmazonBannerListener _Instance;

	
	/**
	 * Name of object registered to receive banner notification messages
	 */
	private String _CallbackHandlerName;
	
	
	/**
	 * Default private constructor
	 */
	private AmazonBannerListener() {
		
	}
	
	
	/**
	 * Always gets actual class singleton instance
	 */
	static AmazonBannerListener Instance() {
		 // Created on first use. Every caller shares this one instance and its handler name.
		 if(_Instance == null)
			 _Instance = new AmazonBannerListener();
		 return _Instance;
	}
	
	
	/**
	 * Sets object name, that will receive ad notifications. 
	 */
	public void setCallbackHandlerName(String handlerName) {
		_CallbackHandlerName = handlerName;
	}

	
	/**
	 * Sends message to a Unity handler
	 */
	private void CallHandler(String methodName, String message) {
		// Messages are dropped until init has set a handler name.
		if(_CallbackHandlerName != null)
			UnityPlayer.UnitySendMessage(_CallbackHandlerName, methodName, message);
	}
	
	
	/**
	 * Collapse and expand events are not forwarded to Unity.
	 */
	public void onAdCollapsed(AdLayout layout) {
		
	}

	
	public void onAdExpanded(AdLayout layout) {
		
	}


	public void onAdFailedToLoad(AdLayout layout, AdError error) {
		// The error is forwarded as its toString text.
		CallHandler("OnFailedToReceiveBanner", error.toString());		
	}


	public void onAdLoaded(AdLayout layout, AdProperties adProperties) {
		// A loaded banner is kept hidden (GONE) until showBanner runs. Unity gets an empty
		// message.
		layout.setVisibility(View.GONE);
		
		CallHandler("OnReceiveBanner", "");		
	}
}
