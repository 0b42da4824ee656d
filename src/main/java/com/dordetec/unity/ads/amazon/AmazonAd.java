/*
 * Shows Amazon banner ads inside a Unity Android app. init stores the app key, takes Unity's
 * current activity and hands the callback object name to the shared AmazonBannerListener.
 * requestBanner must run before showBanner or hideBanner can act. The activity and the current
 * AdLayout live in static fields, and every view change is posted to the activity's UI thread. A
 * requested banner stays hidden until showBanner, because requestBanner leaves it invisible and
 * the listener sets it GONE once it loads.
 */
package com.dordetec.unity.ads.amazon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.dordetec.unity.ads.Banner;
import com.dordetec.unity.ads.BannerSize;
import com.unity3d.player.UnityPlayer;

public class AmazonAd {
	
	/**
	 * Null until init runs, so each public method called before init returns without effect.
	 */
	static Activity _Activity;
	/**
	 * Current banner; each requestBanner destroys the old one and replaces it with a new AdLayout.
	 */
	static AdLayout _AdView;	
	
	/**
	 * Converts one of our banner size enums to an Amazon AdSize.
	 * Sizes without an Amazon counterpart fall back to SIZE_AUTO.
	 * @param size
	 * @return Amazon type banner size
	 */
	static AdSize GetAdSize(BannerSize size)
	{
		AdSize adSize = AdSize.SIZE_AUTO;
		
		switch(size)
		{		
			case Banner_300x50:
				adSize = AdSize.SIZE_300x50;
				break;
				
			case Banner_320x50:
				adSize = AdSize.SIZE_320x50;
				break;
				
			case Banner_600x90:
				adSize = AdSize.SIZE_600x90;
				break;
			
			case Banner_728x90:
				adSize = AdSize.SIZE_728x90;
				break;
				
			case Banner_1024x50:
				adSize = AdSize.SIZE_1024x50;
				break;
						
			case Banner_300x250:
				adSize = AdSize.SIZE_300x250;
				break;			
		}		
		
		return adSize;
	}
	
	
	public static void init(String appKey, String callbackHandlerName)
	{
		AdRegistration.setAppKey(appKey);		
		_Activity = UnityPlayer.currentActivity;		
		AmazonBannerListener.Instance().setCallbackHandlerName(callbackHandlerName);
	}
	
	
	public static void requestBanner(final int sizeId, final int vertAlignId) 
	{
		if(_Activity == null)
			return;
		
		// Posted before the request runnable, so on the UI thread the old banner is hidden before
		// its wrapper is removed.
		hideBanner();
		
	    _Activity.runOnUiThread(new Runnable() 
	    {				

			public void run() 
			{	
				BannerSize size = Banner.GetSizeById(sizeId);
				
				// The previous banner and its wrapper are released before _AdView is replaced.
				if(_AdView != null)
				{
					((ViewGroup) _Activity.findViewById(android.R.id.content)).removeView((View) _AdView.getParent());
					_AdView.destroy();
				}
				
			    _AdView = new AdLayout(_Activity, GetAdSize(size)); 
			    _AdView.setListener(AmazonBannerListener.Instance());
			    
	            LinearLayout wrapper = new LinearLayout(_Activity);
	            FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	            wrapperParams.gravity = Banner.GetGravityByVerticalAlignmentId(vertAlignId);
	            _Activity.addContentView(wrapper, wrapperParams);

	            // Height comes from the banner size in dp, converted to pixels; the automatic size
	            // keeps WRAP_CONTENT. Width fills the wrapper.
	            int heightInDp = Banner.GetHeightInDp(size);
	            // WRAP_CONTENT is a negative layout constant, not a dp value, so it skips the
	            // dp-to-pixel conversion.
	            int heightInPixel = heightInDp == ViewGroup.LayoutParams.WRAP_CONTENT ? heightInDp : Banner.DpToPixel(_Activity, heightInDp);
	            int widthInPixel = ViewGroup.LayoutParams.MATCH_PARENT;
	            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(widthInPixel, heightInPixel);
	            wrapper.addView(_AdView, adParams);
			    
			    _AdView.loadAd(new AdTargetingOptions());
			    // Keeps the new banner from showing by itself; only showBanner makes it visible.
			    _AdView.setVisibility(View.INVISIBLE);
	     }
	  });
	}
	
	
	public static void showBanner()
	{
		// Checked on the calling thread: right after the first requestBanner, before its runnable
		// has run, _AdView is still null and this call does nothing.
		if(_AdView == null || _Activity == null)
			return;
		
	    _Activity.runOnUiThread(new Runnable() {			
			public void run() {
				_AdView.setVisibility(View.VISIBLE);
			 }					
	    });
	}
	
	
	public static void hideBanner()
	{
		if(_AdView == null || _Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {			
			public void run() {
				_AdView.setVisibility(View.GONE);
			 }					
	    });
	}

}
