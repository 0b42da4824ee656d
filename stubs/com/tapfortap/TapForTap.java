// Stand-in for the Tap for Tap SDK: it keeps the API key that every load checks.
package com.tapfortap;

import android.app.Activity;

public class TapForTap {

	private static String apiKey;

	public static void initialize(Activity activity, String apiKey) {
		TapForTap.apiKey = apiKey;
	}

	/** The stand-in serves as soon as it has a key. */
	public static void enableTapForTap() {
	}

	/** The stand-in's ads are the same in test mode. */
	public static void enableTestMode() {
	}

	/** Why a load fails now, or null when it is received. */
	static String failure() {
		return apiKey == null || apiKey.isEmpty() ? "No API key: call TapForTap.initialize with one" : null;
	}
}
