// Stand-in for the Amazon ads SDK's banner: a plain orange view whose load is answered on the main
// looper.
package com.amazon.device.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdLayout extends View {

	private AdListener listener;

	public AdLayout(Activity activity, AdSize adSize) {
		super(activity);
		setBackgroundColor(Color.rgb(255, 153, 0));
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdTargetingOptions options) {
		String key = AdRegistration.appKey;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null)
				return;
			if (key == null || key.isEmpty())
				listener.onAdFailedToLoad(this, new AdError("No app key: call AdRegistration.setAppKey"));
			else
				listener.onAdLoaded(this, new AdProperties());
		});
	}

	/** Releases the banner: it answers no more loads. */
	public void destroy() {
		listener = null;
	}
}
