// Stand-in for the AdMob SDK's banner: a plain blue view whose load is answered on the main looper.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {

	private final String adUnitId;
	private AdListener listener;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
		setBackgroundColor(Color.BLUE);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.ErrorCode error = AdRequest.check(adUnitId);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null)
				return;
			if (error == null)
				listener.onReceiveAd(this);
			else
				listener.onFailedToReceiveAd(this, error);
		});
	}

	/** Releases the banner: it answers no more loads. */
	public void destroy() {
		listener = null;
	}
}
