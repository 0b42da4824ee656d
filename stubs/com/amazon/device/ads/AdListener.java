// Stand-in for the Amazon ads SDK: the events of one banner.
package com.amazon.device.ads;

public interface AdListener {

	void onAdCollapsed(AdLayout layout);

	void onAdExpanded(AdLayout layout);

	void onAdFailedToLoad(AdLayout layout, AdError error);

	void onAdLoaded(AdLayout layout, AdProperties adProperties);
}
