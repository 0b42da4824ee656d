/*
 * Drives Chartboost interstitials and the more-apps wall from Unity through static calls. init
 * captures the activity, passes the callback name to ChartboostCallback and posts creation of the
 * shared Chartboost object. Each later call is posted to the same UI thread queue, so it runs
 * after that creation. Content must be cached with a request method before the matching show
 * method, and the host forwards its lifecycle through onStart, onStop and onDestroy.
 */
package com.dordetec.unity.ads.chartboost;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.unity3d.player.UnityPlayer;

public class ChartBoostAd {
	
	private static Activity _Activity;
	private static Chartboost _CB;
	
	public static void init(String callbackHandler, final String appId, final String appSignature)
	{
		_Activity = UnityPlayer.currentActivity;
		ChartboostCallback.Instance().setCallbackHandlerName(callbackHandler);

	    _Activity.runOnUiThread(new Runnable() {
			public void run() {	
				_CB = Chartboost.sharedChartboost();
				_CB.onCreate(_Activity, appId, appSignature, ChartboostCallback.Instance());
			 }
		});		
	    
	    // Queued after the creation runnable, so _CB is already set when the session starts.
	    onStart();
	}
	
	
	public static void requestInterstitial()
	{
		// Only the activity is checked; _CB is set by the runnable that init posted earlier.
		if(_Activity == null)
			return;

	    _Activity.runOnUiThread(new Runnable() {
			public void run() {			
				_CB.cacheInterstitial();
			 }
		});
	}	
	
	
	public static void showInterstitial()
	{
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {
			public void run() {			
				_CB.showInterstitial();
			 }
		});
	}	

	
	public static void requestAppWall()
	{
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {
			public void run() {			
				_CB.cacheMoreApps();
			 }
		});
	}	

	
	public static void showAppWall() 
	{
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {
			public void run() {			
				_CB.showMoreApps();
			 }
		});
	}	

	
	public static void onStart()
	{
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {		
			public void run() {
				_CB.onStart(_Activity);
				_CB.startSession();
			}
		});
	}
	
	
	public static void onStop()
	{	
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {		
			public void run() {
				_CB.onStop(_Activity);
			}
		});
	}


	public static void onDestroy() {
		
		if(_Activity == null)
			return;
		
		_Activity.runOnUiThread(new Runnable() {		
			public void run() {
				_CB.onDestroy(_Activity);
			}
		});

	}
}
