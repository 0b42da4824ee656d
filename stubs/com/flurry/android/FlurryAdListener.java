// Stand-in for the Flurry SDK: the events of the ads of each ad space.
package com.flurry.android;

public interface FlurryAdListener {

	void onAdReceived(String adSpace);

	void onAdFailed(String adSpace, String error);

	void onAdClosed(String adSpace);
}
