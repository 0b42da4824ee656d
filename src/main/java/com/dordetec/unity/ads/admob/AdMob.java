/*
 * Drives AdMob banner and interstitial ads for a Unity game through static state shared by all
 * methods. init must run first: it captures Unity's current activity, the ad unit ids and test
 * devices, and points both singleton listeners at the Unity callback object. Every other method
 * returns early while the activity or object it needs is null. Banner work is posted to the UI
 * thread: requestBanner builds and loads a hidden AdView in a full-width container, and showBanner
 * or hideBanner toggle its visibility.
 */
package com.dordetec.unity.ads.admob;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.dordetec.unity.ads.Banner;
import com.dordetec.unity.ads.BannerSize;
import com.unity3d.player.UnityPlayer;

public class AdMob {

	static Activity _Activity;

	/**
	 * Assigned inside a posted runnable, so a showBanner call made right after the first
	 * requestBanner can still find it null and do nothing.
	 */
	static AdView _AdView;
	static String _BannerUnitId;
	static String _InterstitialUnitId;
	static String _CallbackHandler;
	static String[] _TestDevices;
	static InterstitialAd _InterstitialAd;

	/**
	 * Only four sizes have AdMob equivalents; the rest all become SMART_BANNER, e.g. id 0 (300x50)
	 * gives SMART_BANNER while id 1 gives BANNER.
	 */
	static AdSize GetAdSizeById(int id) {

		BannerSize size = Banner.GetSizeById(id);

		AdSize adSize = AdSize.SMART_BANNER; // 自动大小

		switch (size) {
		case Banner_320x50:
			adSize = AdSize.BANNER;
			break;

		case Banner_468x60:
			adSize = AdSize.IAB_BANNER;
			break;

		case Banner_728x90:
			adSize = AdSize.IAB_LEADERBOARD;
			break;

		case Banner_300x250:
			adSize = AdSize.IAB_MRECT;
			break;

		case Banner_Automatic:
			adSize = AdSize.SMART_BANNER;
			break;

		default:
			adSize = AdSize.SMART_BANNER;
			break;

		}

		return adSize;
	}

	public static void init(String bannerUnitId, String interstitialUnitId, String callbackHandlerName,
			String[] testDeviceIds) {
		_Activity = UnityPlayer.currentActivity;

		_BannerUnitId = bannerUnitId;
		_InterstitialUnitId = interstitialUnitId;
		_CallbackHandler = callbackHandlerName;
		_TestDevices = testDeviceIds;

		BannerListener.Instance().setCallbackHandlerName(_CallbackHandler);
		InterstitialListener.Instance().setCallbackHandlerName(_CallbackHandler);

	}
	
	

	/**
	 * Builds a fresh request per load, registering each test device id; a null array adds none.
	 */
	private static AdRequest createAdRequest()
	{
		AdRequest adRequest = new AdRequest();
		
		if(_TestDevices != null)
		{
			for(int i = 0; i < _TestDevices.length; ++i) {
				adRequest.addTestDevice(_TestDevices[i]);
			}
		}
		
		return adRequest;
	}

	public static void requestBanner(final int sizeId, final int vertAlignId) {
		if (_Activity == null || _BannerUnitId == null)
			return;

		// Releases any earlier banner, so only the new container stays in the content view.
		destory();

		final AdSize size = GetAdSizeById(sizeId);

		Runnable runnable = new Runnable() {

			@Override
			public void run() {

				_AdView = new AdView(_Activity, size, _BannerUnitId);
				_AdView.setAdListener(BannerListener.Instance());
				LinearLayout adContainer = new LinearLayout(_Activity);
				FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

				// The container spans the full width, and its gravity places it at the top, centre
				// or bottom.
				containerParams.gravity = Banner.GetGravityByVerticalAlignmentId(vertAlignId);

				_Activity.addContentView(adContainer, containerParams);

				LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				adContainer.addView(_AdView, adParams);


					
				AdRequest adRequest = createAdRequest();
					

				_AdView.loadAd(adRequest);
				// The banner starts hidden even after loading, so it appears only once showBanner
				// is called.
				_AdView.setVisibility(View.GONE);
			}
		};

		_Activity.runOnUiThread(runnable);

	}

	public static void showBanner() {

		if (_AdView == null || _Activity == null)
			return;

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				_AdView.setVisibility(View.VISIBLE);

			}
		};

		_Activity.runOnUiThread(runnable);

	}

	public static void hideBanner() {

		if (_AdView == null || _Activity == null)
			return;

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				_AdView.setVisibility(View.GONE);

			}
		};

		_Activity.runOnUiThread(runnable);

	}

	/**
	 * Releases the current banner: its container leaves the content view, and showBanner shows
	 * nothing until the next requestBanner.
	 */
	public static void destory() {

		if (_AdView == null || _Activity == null)
			return;

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				ViewGroup content = _Activity.findViewById(android.R.id.content);
				// The container added by requestBanner is the AdView's parent, so removing the
				// parent detaches both.
				content.removeView((View) _AdView.getParent());
				_AdView.destroy();

			}
		};

		_Activity.runOnUiThread(runnable);

	}

	public static void requestInterstitial() {
		if (_Activity == null || _InterstitialUnitId == null)
			return;

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				// Each request replaces the previous InterstitialAd, so showInterstitial shows the
				// most recently created one.
				_InterstitialAd = new InterstitialAd(_Activity, _InterstitialUnitId);

				AdRequest adRequest = createAdRequest();
				_InterstitialAd.loadAd(adRequest);
				_InterstitialAd.setAdListener(InterstitialListener.Instance());

			}
		};

		_Activity.runOnUiThread(runnable);
	}

	public static void showInterstitial() {
		if (_InterstitialAd == null || _Activity == null)
			return;

		// Runs directly on the calling thread rather than being posted with runOnUiThread.
		_InterstitialAd.show();
	}

}
