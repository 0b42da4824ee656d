/*
 * Runs the AdMob bridge against SDK classes that answer each load on the main looper, so each
 * check of messages goes through received(), which idles that looper first.
 */
package com.dordetec.unity.ads.admob;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;

import com.dordetec.UnityGame;

import org.junit.Test;

public class AdMobTest extends UnityGame {

	@Test
	public void bannerIsHiddenAtItsGravityUntilShown() {
		AdMob.init("banner-unit", "interstitial-unit", "Game", new String[] { "device" });
		AdMob.requestBanner(1, 2);
		assertEquals("UnitySendMessage Game OnReceiveBanner \n", received());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerGravity());
		assertEquals(View.GONE, banner().getVisibility());
		AdMob.showBanner();
		assertEquals(View.VISIBLE, banner().getVisibility());
		AdMob.hideBanner();
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void interstitialIsReceivedShownAndDismissed() {
		AdMob.init("banner-unit", "interstitial-unit", "Game", null);
		AdMob.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
		AdMob.showInterstitial();
		closeAd();
		assertEquals("UnitySendMessage Game OnDismissInterstitial \n", received());
	}

	@Test
	public void destoryAndNewRequestsReleaseTheBanner() throws InterruptedException {
		AdMob.init("banner-unit", "interstitial-unit", "Game", null);
		AdMob.requestBanner(1, 2);
		// The second request replaces the first: one container and one message are expected, so
		// the first banner's answer must never reach Unity.
		AdMob.requestBanner(1, 2);
		assertEquals("UnitySendMessage Game OnReceiveBanner \n", received());
		assertEquals(1, bannerContainers());
		// These calls come from another thread, as Unity makes them; after join, received() runs
		// anything they posted to the main looper before the containers are counted.
		Thread unityMain = new Thread(() -> {
			AdMob.showBanner();
			AdMob.destory();
			AdMob.showBanner();
		});
		unityMain.start();
		unityMain.join();
		received();
		assertEquals(0, bannerContainers());
		AdMob.requestBanner(1, 2);
		assertEquals("UnitySendMessage Game OnReceiveBanner \n", received());
	}

	@Test
	public void emptyUnitIdsFail() {
		// Both answers run on the main looper in request order, so the banner failure comes first.
		AdMob.init("", "", "Game", null);
		AdMob.requestBanner(1, 2);
		AdMob.requestInterstitial();
		assertEquals("UnitySendMessage Game OnFailedToReceiveBanner Invalid ad request: no ad unit id\n"
				+ "UnitySendMessage Game OnFailedToReceiveInterstitial Invalid ad request: no ad unit id\n", received());
	}

	@Test
	public void callsBeforeInitOrWithoutHandlerSendNothing() throws Exception {
		// beforeInit nulls every static field, so these calls see the bridge as before any init
		// and must neither throw nor send.
		beforeInit(AdMob.class);
		AdMob.requestBanner(1, 2);
		AdMob.showBanner();
		AdMob.destory();
		AdMob.requestInterstitial();
		AdMob.showInterstitial();
		assertEquals("", received());
		AdMob.init("banner-unit", "interstitial-unit", null, null);
		AdMob.requestBanner(1, 2);
		AdMob.requestInterstitial();
		assertEquals("", received());
	}
}
