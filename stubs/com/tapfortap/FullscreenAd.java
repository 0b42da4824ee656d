// Stand-in for the Tap for Tap SDK: what its interstitial and app wall share, a load answered on
// the main looper and a received ad shown as a dialog of the given colour.
package com.tapfortap;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

abstract class FullscreenAd {

	private final Activity activity;
	private final int color;
	private boolean received;

	FullscreenAd(Activity activity, int color) {
		this.activity = activity;
		this.color = color;
	}

	abstract void onReceive();

	abstract void onFail(String error);

	abstract void onDismiss();

	public void load() {
		String error = TapForTap.failure();
		new Handler(Looper.getMainLooper()).post(() -> {
			received = error == null;
			if (received)
				onReceive();
			else
				onFail(error);
		});
	}

	public void show() {
		if (!received)
			return;
		received = false;
		View ad = new View(activity);
		ad.setBackgroundColor(color);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(ad);
		dialog.setOnDismissListener(d -> onDismiss());
		dialog.show();
	}
}
