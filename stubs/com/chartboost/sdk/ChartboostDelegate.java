// Stand-in for the Chartboost SDK: the events of its interstitial and its more apps page.
package com.chartboost.sdk;

public interface ChartboostDelegate {

	void didCacheInterstitial();

	void didFailToLoadInterstitial(String error);

	void didDismissInterstitial();

	void didCacheMoreApps();

	void didFailToLoadMoreApps(String error);

	void didDismissMoreApps();
}
