// Stand-in for the Tap for Tap SDK's interstitial, shown as a magenta dialog.
package com.tapfortap;

import android.app.Activity;
import android.graphics.Color;

/**
 * Passes only receive, fail and dismiss to the listener, never interstitialOnShow or
 * interstitialOnTap.
 */
public class Interstitial extends FullscreenAd {

	public interface InterstitialListener {

		void interstitialOnDismiss(Interstitial interstitial);

		void interstitialOnFail(Interstitial interstitial, String error, Throwable t);

		void interstitialOnReceive(Interstitial interstitial);

		void interstitialOnShow(Interstitial interstitial);

		void interstitialOnTap(Interstitial interstitial);
	}

	private final InterstitialListener listener;

	private Interstitial(Activity activity, InterstitialListener listener) {
		super(activity, Color.MAGENTA);
		this.listener = listener;
	}

	public static Interstitial create(Activity activity, InterstitialListener listener) {
		return new Interstitial(activity, listener);
	}

	void onReceive() {
		listener.interstitialOnReceive(this);
	}

	void onFail(String error) {
		listener.interstitialOnFail(this, error, null);
	}

	void onDismiss() {
		listener.interstitialOnDismiss(this);
	}
}
