/*
 * Drives the Play services check and each ad bridge through the calls a Unity game would make and,
 * after each group, prints what Unity received. Loads are answered on the main looper, so each
 * step's received() also delivers the answers that the later shows need, and closeAd requires a
 * dialog to be showing.
 */
package com.dordetec;

import com.dordetec.GMSChecker.GMSChecker;
import com.dordetec.unity.ads.admob.AdMob;
import com.dordetec.unity.ads.amazon.AmazonAd;
import com.dordetec.unity.ads.chartboost.ChartBoostAd;
import com.dordetec.unity.ads.flurry.FlurryAd;
import com.dordetec.unity.ads.tapfortap.TFT;

import org.junit.Test;

/**
 * The start: a game calls every job of the plug-in as Unity would, and each step prints what
 * Unity receives. Not part of the tests; run it with: mvn -B -q test -Dtest=Example
 */
public class Example extends UnityGame {

	/**
	 * console is the System.out saved before UnityGame redirects output, so headings reach the
	 * terminal and stay out of the messages that received() collects.
	 */
	private void step(String job) {
		console.println("== " + job);
		console.print(received());
	}

	@Test
	public void play() {
		GMSChecker.CheckStatus("Game");
		step("Play services check");

		AdMob.init("banner-unit", "interstitial-unit", "Game", new String[] { "test-device" });
		AdMob.requestBanner(1, 2);
		AdMob.showBanner();
		AdMob.hideBanner();
		step("AdMob banner");
		AdMob.requestInterstitial();
		// Idling here answers the interstitial request; without it showInterstitial finds nothing
		// loaded and closeAd's check that a dialog is showing fails.
		step("AdMob interstitial");
		AdMob.showInterstitial();
		closeAd();
		step("AdMob interstitial closed");
		AdMob.showBanner();
		AdMob.destory();
		AdMob.showBanner();
		step("AdMob banner released: " + (bannerContainers() == 0 ? "gone" : "still there"));

		TFT.init("tft-key", true, "Game");
		TFT.requestBanner(1, 0);
		TFT.showBanner();
		step("Tap for Tap banner");
		TFT.requestInterstitial();
		TFT.requestAppWall();
		step("Tap for Tap interstitial and app wall");
		TFT.showInterstitial();
		closeAd();
		TFT.showAppWall();
		closeAd();
		step("Tap for Tap interstitial and app wall closed");

		ChartBoostAd.init("Game", "app-id", "app-signature");
		ChartBoostAd.requestInterstitial();
		ChartBoostAd.requestAppWall();
		step("Chartboost session, interstitial and more apps");
		ChartBoostAd.showInterstitial();
		closeAd();
		ChartBoostAd.showAppWall();
		closeAd();
		step("Chartboost interstitial and more apps closed");
		// onStop ends the session, so the request after it fails, and onStart opens it again.
		ChartBoostAd.onStop();
		ChartBoostAd.requestInterstitial();
		step("Chartboost session stopped");
		ChartBoostAd.onStart();
		ChartBoostAd.requestInterstitial();
		step("Chartboost session started again");
		ChartBoostAd.onDestroy();

		AmazonAd.init("amazon-key", "Game");
		AmazonAd.requestBanner(7, 2);
		AmazonAd.showBanner();
		step("Amazon banner");

		FlurryAd.init("flurry-key", "interstitial-space", "Game");
		FlurryAd.requestInterstitial();
		step("Flurry session and interstitial");
		FlurryAd.showInterstitial();
		closeAd();
		FlurryAd.onStop();
		step("Flurry interstitial closed, session ended");
	}
}
