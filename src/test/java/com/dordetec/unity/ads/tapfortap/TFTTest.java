/*
 * Checks the TFT bridge's banner size, place and visibility, its interstitial and app wall flows,
 * its failures without a key and its silence before init or without a handler; each message check
 * follows received(), which idles the main looper.
 */
package com.dordetec.unity.ads.tapfortap;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;

import com.dordetec.UnityGame;

import org.junit.Test;

public class TFTTest extends UnityGame {

	@Test
	public void bannerIs320x50DpAtItsGravity() {
		TFT.init("key", true, "Game");
		// With (0, 1) the banner is expected centered and 320 by 50; at Robolectric's default
		// density of 1 these pixel sizes equal the dp sizes.
		TFT.requestBanner(0, 1);
		assertEquals("UnitySendMessage Game OnReceiveBanner \n", received());
		assertEquals(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, bannerGravity());
		assertEquals(320, banner().getLayoutParams().width);
		assertEquals(50, banner().getLayoutParams().height);
		TFT.hideBanner();
		assertEquals(View.GONE, banner().getVisibility());
		TFT.showBanner();
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	@Test
	public void interstitialIsReceivedShownAndDismissed() {
		TFT.init("key", false, "Game");
		TFT.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
		TFT.showInterstitial();
		closeAd();
		assertEquals("UnitySendMessage Game OnDismissInterstitial \n", received());
	}

	@Test
	public void appWallIsReceivedShownAndDismissed() {
		TFT.init("key", false, "Game");
		TFT.requestAppWall();
		assertEquals("UnitySendMessage Game OnReceiveAppWall \n", received());
		TFT.showAppWall();
		closeAd();
		assertEquals("UnitySendMessage Game OnDismissAppWall \n", received());
	}

	@Test
	public void emptyKeyFails() {
		// All three requests fail with the same text, in the order they were made, as their
		// answers run on the main looper in posting order.
		TFT.init("", false, "Game");
		TFT.requestBanner(1, 0);
		TFT.requestInterstitial();
		TFT.requestAppWall();
		String error = " No API key: call TapForTap.initialize with one\n";
		assertEquals("UnitySendMessage Game OnFailedToReceiveBanner" + error
				+ "UnitySendMessage Game OnFailedToReceiveInterstitial" + error
				+ "UnitySendMessage Game OnFailedToReceiveAppWall" + error, received());
	}

	@Test
	public void callsBeforeInitOrWithoutHandlerSendNothing() throws Exception {
		// With every static field nulled, none of these calls may throw or send.
		beforeInit(TFT.class);
		TFT.requestBanner(1, 0);
		TFT.showBanner();
		TFT.requestInterstitial();
		TFT.showInterstitial();
		TFT.requestAppWall();
		TFT.showAppWall();
		assertEquals("", received());
		TFT.init("key", false, null);
		TFT.requestBanner(1, 0);
		TFT.requestInterstitial();
		TFT.requestAppWall();
		assertEquals("", received());
	}
}
