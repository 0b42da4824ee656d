/*
 * Wraps the Tap for Tap SDK for Unity with a banner aligned by a vertical alignment id, an
 * interstitial and an app wall. init initializes and enables the SDK, optionally turns on test
 * mode and gives the same callback name to three listener singletons, so init must run before any
 * request. Each request method builds its ad object on the UI thread and stores it in a static
 * field. The show methods act only once that field is set, so a show called before its request's
 * runnable has run does nothing.
 */
package com.dordetec.unity.ads.tapfortap;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tapfortap.AppWall;
import com.tapfortap.Banner;
import com.tapfortap.Interstitial;
import com.tapfortap.TapForTap;
import com.unity3d.player.UnityPlayer;

public class TFT {
	
	private static Activity _Activity;
	private static Banner _Banner;
	private static String _CallbackHandlerName;
	private static Interstitial _Interstitial;
	private static AppWall _AppWall;


	public static void init(String apiKey, boolean isTestingMode, String callbackhandler)
	{
		_Activity = UnityPlayer.currentActivity;		
		_CallbackHandlerName = callbackhandler;
		
		TapForTap.initialize(_Activity, apiKey);
		TapForTap.enableTapForTap();

		if(isTestingMode)
			TapForTap.enableTestMode();
		
		TFTBannerListener.Instance().setCallbackHandlerName(_CallbackHandlerName);
		TFTInterstitialListener.Instance().setCallbackHandlerName(_CallbackHandlerName);
		TFTAppWallListener.Instance().setCallbackHandlerName(_CallbackHandlerName);
	}
	
	
	public static void requestBanner(final int sizeId, final int vertAlignId)
	{				
		if(_Activity == null)
			return;
		
		// Posted ahead of the request runnable, so the old banner is hidden before its wrapper is
		// removed.
		hideBanner();
		
	    _Activity.runOnUiThread(new Runnable() {			
			public void run() {
				
				// The previous banner's wrapper leaves the content view.
				if(_Banner != null)
					((ViewGroup) _Activity.findViewById(android.R.id.content)).removeView((View) _Banner.getParent());
				// Unlike the old one, the new banner is not hidden here, so it keeps a view's
				// default visible state.
				_Banner = Banner.create(_Activity, TFTBannerListener.Instance());
	    	    LinearLayout wrapper = new LinearLayout(_Activity);
	    	    FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    	    // Gravity comes from the project's own Banner class, named in full because the
	    	    // imported Banner here is the SDK's.
	    	    wrapperParams.gravity = com.dordetec.unity.ads.Banner.GetGravityByVerticalAlignmentId(vertAlignId);
	    	    _Banner.setLayoutParams(wrapperParams);
	    	    _Activity.addContentView(wrapper, wrapperParams);

	    	    // Fixed 320x50 dp banner, converted to pixels
	    		float density = _Activity.getResources().getDisplayMetrics().density;	    			    		
	    		// Truncating cast: at density 1.5 this gives 480 by 75 pixels, at 1.33 it gives
	    		// 425 by 66.
	    		int width = (int)(320 * density);
	    		int height = (int)(50 * density);
	    	    LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(width, height);
	    	    wrapper.addView(_Banner, bannerParams);

	    		_Banner.enableForceLoad();
			 }
		});
	}
	
	
	public static void showBanner()
	{
		if(_Banner == null || _Activity == null)
			return;
		
	    _Activity.runOnUiThread(new Runnable() {			
			public void run() {
				_Banner.setVisibility(View.VISIBLE);
			 }					
	    });
	}
	
	
	public static void hideBanner()
	{
		if(_Banner == null || _Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {			
			public void run() {
				_Banner.setVisibility(View.GONE);
			 }					
	    });
	}
	
	
	public static void requestInterstitial()
	{
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {			
			public void run() {
				// A fresh Interstitial replaces any earlier one on every request.
				_Interstitial = Interstitial.create(_Activity, TFTInterstitialListener.Instance());
				_Interstitial.load();
			 }					
	    });
	}

	
	public static void showInterstitial()
	{
		// _Interstitial stays null until a request's runnable has run on the UI thread.
		if(_Activity == null || _Interstitial == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {			
			public void run() {
				_Interstitial.show();
			 }					
	    });
	}
	
	
	public static void requestAppWall()
	{		
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {			
			public void run() {
				// Each request builds a new AppWall; the old one is dropped.
				_AppWall = AppWall.create(_Activity, TFTAppWallListener.Instance());
				_AppWall.load();
			 }					
	    });
	}
	
	
	public static void showAppWall()
	{
		if(_Activity == null || _AppWall == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {			
			public void run() {
				_AppWall.show();
			 }					
	    });
	}
}
