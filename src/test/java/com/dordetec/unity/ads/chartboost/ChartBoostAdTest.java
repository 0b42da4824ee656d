/*
 * Checks the Chartboost bridge's session over the activity lifecycle, its interstitial and more
 * apps flows, its failures and its silence. Answers arrive on the main looper, so each message
 * check follows received().
 */
package com.dordetec.unity.ads.chartboost;

import static org.junit.Assert.assertEquals;

import com.dordetec.UnityGame;

import org.junit.Test;

public class ChartBoostAdTest extends UnityGame {

	@Test
	public void sessionIsOpenedStoppedAndReleased() {
		ChartBoostAd.init("Game", "app-id", "app-signature");
		// The request succeeds right after init, so init must also open the session.
		ChartBoostAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
		ChartBoostAd.onStop();
		ChartBoostAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnFailedToReceiveInterstitial No open session: call startSession\n",
				received());
		ChartBoostAd.onStart();
		ChartBoostAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
		// After onDestroy a request sends nothing at all, not even a failure: its answer no longer
		// reaches Unity.
		ChartBoostAd.onDestroy();
		ChartBoostAd.requestInterstitial();
		assertEquals("", received());
	}

	@Test
	public void interstitialIsReceivedShownAndDismissed() {
		ChartBoostAd.init("Game", "app-id", "app-signature");
		ChartBoostAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
		ChartBoostAd.showInterstitial();
		closeAd();
		assertEquals("UnitySendMessage Game OnDismissInterstitial \n", received());
	}

	@Test
	public void moreAppsIsReceivedShownAndDismissedAsTheAppWall() {
		ChartBoostAd.init("Game", "app-id", "app-signature");
		ChartBoostAd.requestAppWall();
		assertEquals("UnitySendMessage Game OnReceiveAppWall \n", received());
		ChartBoostAd.showAppWall();
		closeAd();
		assertEquals("UnitySendMessage Game OnDismissAppWall \n", received());
	}

	@Test
	public void emptyAppIdFails() {
		ChartBoostAd.init("Game", "", "app-signature");
		ChartBoostAd.requestInterstitial();
		ChartBoostAd.requestAppWall();
		// The leading space separates the method name from the message; both requests fail with
		// the same text, interstitial first as requested.
		String error = " No app id or signature: pass both to onCreate\n";
		assertEquals("UnitySendMessage Game OnFailedToReceiveInterstitial" + error
				+ "UnitySendMessage Game OnFailedToReceiveAppWall" + error, received());
	}

	@Test
	public void callsBeforeInitOrWithoutHandlerSendNothing() throws Exception {
		// beforeInit nulls every static field; each call, lifecycle ones included, must then
		// neither throw nor send.
		beforeInit(ChartBoostAd.class);
		ChartBoostAd.requestInterstitial();
		ChartBoostAd.showInterstitial();
		ChartBoostAd.requestAppWall();
		ChartBoostAd.showAppWall();
		ChartBoostAd.onStart();
		ChartBoostAd.onStop();
		ChartBoostAd.onDestroy();
		assertEquals("", received());
		// Nothing may reach Unity with a null handler name, the case in which ChartboostCallback
		// drops its messages.
		ChartBoostAd.init(null, "app-id", "app-signature");
		ChartBoostAd.requestInterstitial();
		ChartBoostAd.requestAppWall();
		assertEquals("", received());
	}
}
