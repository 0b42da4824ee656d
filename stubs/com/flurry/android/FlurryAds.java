// Stand-in for the Flurry SDK's ads: a fetch is answered on the main looper, and a fetched ad is
// shown as a purple dialog.
package com.flurry.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class FlurryAds {

	private static FlurryAdListener listener;
	private static final Set<String> fetched = new HashSet<>();

	public static void setAdListener(FlurryAdListener listener) {
		FlurryAds.listener = listener;
	}

	/** The stand-in needs nothing set up before a fetch. */
	public static void initializeAds(Context context) {
	}

	public static void fetchAd(Context context, String adSpace, ViewGroup frame, FlurryAdSize size) {
		String error = !FlurryAgent.inSession ? "No open session: call FlurryAgent.onStartSession"
				: FlurryAgent.apiKey == null || FlurryAgent.apiKey.isEmpty() ? "No API key"
				: adSpace == null || adSpace.isEmpty() ? "No ad space" : null;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (error == null) {
				fetched.add(adSpace);
				listener.onAdReceived(adSpace);
			} else {
				listener.onAdFailed(adSpace, error);
			}
		});
	}

	public static void displayAd(Context context, String adSpace, ViewGroup frame) {
		if (!fetched.remove(adSpace))
			return;
		View ad = new View(context);
		ad.setBackgroundColor(Color.rgb(128, 0, 128));
		Dialog dialog = new Dialog(context);
		dialog.setContentView(ad);
		dialog.setOnDismissListener(d -> listener.onAdClosed(adSpace));
		dialog.show();
	}
}
