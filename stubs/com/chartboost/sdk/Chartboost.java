// Stand-in for the Chartboost SDK: one shared instance with a session. A cache is answered on the
// main looper, and a cached ad is shown as a dialog (gray for the interstitial, yellow for more
// apps).
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Chartboost {

	private static Chartboost shared;

	private Activity activity;
	private String appId;
	private String appSignature;
	private ChartboostDelegate delegate;
	private boolean inSession;
	private boolean interstitialCached;
	private boolean moreAppsCached;

	public static Chartboost sharedChartboost() {
		if (shared == null)
			shared = new Chartboost();
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		this.activity = activity;
		this.appId = appId;
		this.appSignature = appSignature;
		this.delegate = delegate;
	}

	public void onStart(Activity activity) {
		this.activity = activity;
	}

	public void startSession() {
		inSession = true;
	}

	public void onStop(Activity activity) {
		inSession = false;
	}

	/** Releases the activity and the delegate: nothing is answered after this. */
	public void onDestroy(Activity activity) {
		inSession = false;
		this.activity = null;
		delegate = null;
	}

	/**
	 * The answer is fixed at call time from the id, signature and session alone and posted to the
	 * main looper, while the Chartboost SDK fetches the ad from its servers.
	 */
	public void cacheInterstitial() {
		String error = failure();
		new Handler(Looper.getMainLooper()).post(() -> {
			interstitialCached = error == null;
			if (delegate == null)
				return;
			if (interstitialCached)
				delegate.didCacheInterstitial();
			else
				delegate.didFailToLoadInterstitial(error);
		});
	}

	public void cacheMoreApps() {
		String error = failure();
		new Handler(Looper.getMainLooper()).post(() -> {
			moreAppsCached = error == null;
			if (delegate == null)
				return;
			if (moreAppsCached)
				delegate.didCacheMoreApps();
			else
				delegate.didFailToLoadMoreApps(error);
		});
	}

	public void showInterstitial() {
		if (!interstitialCached || activity == null)
			return;
		interstitialCached = false;
		show(Color.GRAY).setOnDismissListener(d -> {
			if (delegate != null)
				delegate.didDismissInterstitial();
		});
	}

	public void showMoreApps() {
		if (!moreAppsCached || activity == null)
			return;
		moreAppsCached = false;
		show(Color.YELLOW).setOnDismissListener(d -> {
			if (delegate != null)
				delegate.didDismissMoreApps();
		});
	}

	private String failure() {
		if (appId == null || appId.isEmpty() || appSignature == null || appSignature.isEmpty())
			return "No app id or signature: pass both to onCreate";
		return inSession ? null : "No open session: call startSession";
	}

	private Dialog show(int color) {
		View ad = new View(activity);
		ad.setBackgroundColor(color);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(ad);
		dialog.show();
		return dialog;
	}
}
