// Stand-in for the AdMob SDK's interstitial: a load answered on the main looper, shown as a dialog.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InterstitialAd implements Ad {

	private final Activity activity;
	private final String adUnitId;
	private AdListener listener;
	private boolean received;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.ErrorCode error = AdRequest.check(adUnitId);
		// Answered later: the caller may set the listener after this call.
		new Handler(Looper.getMainLooper()).post(() -> {
			received = error == null;
			if (listener == null)
				return;
			if (received)
				listener.onReceiveAd(this);
			else
				listener.onFailedToReceiveAd(this, error);
		});
	}

	public void show() {
		if (!received)
			return;
		received = false;
		View ad = new View(activity);
		ad.setBackgroundColor(Color.CYAN);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(ad);
		dialog.setOnDismissListener(d -> {
			if (listener != null)
				listener.onDismissScreen(this);
		});
		dialog.show();
	}
}
