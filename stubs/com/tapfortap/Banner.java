// Stand-in for the Tap for Tap SDK's banner: a plain green view whose load is answered on the main
// looper.
package com.tapfortap;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Banner extends View {

	public interface BannerListener {

		void bannerOnFail(Banner banner, String error, Throwable t);

		void bannerOnReceive(Banner banner);

		void bannerOnTap(Banner banner);
	}

	private final BannerListener listener;

	private Banner(Activity activity, BannerListener listener) {
		super(activity);
		this.listener = listener;
		setBackgroundColor(Color.GREEN);
	}

	public static Banner create(Activity activity, BannerListener listener) {
		return new Banner(activity, listener);
	}

	/** Loads an ad now, whether or not the banner is on screen. */
	public void enableForceLoad() {
		String error = TapForTap.failure();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (error == null)
				listener.bannerOnReceive(this);
			else
				listener.bannerOnFail(this, error, null);
		});
	}
}
