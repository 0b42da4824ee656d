// Stand-in for the Flurry SDK: the session that ads are fetched in.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

	static String apiKey;
	static boolean inSession;

	public static void onStartSession(Context context, String apiKey) {
		FlurryAgent.apiKey = apiKey;
		inSession = true;
	}

	public static void onEndSession(Context context) {
		inSession = false;
	}
}
