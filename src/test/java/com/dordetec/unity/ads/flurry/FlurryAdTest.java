/*
 * Checks the Flurry bridge's session, its interstitial flow, its failures and its silence, reading
 * messages through received() after the main looper has answered each fetch.
 */
package com.dordetec.unity.ads.flurry;

import static org.junit.Assert.assertEquals;

import com.dordetec.UnityGame;

import org.junit.Test;

public class FlurryAdTest extends UnityGame {

	@Test
	public void sessionIsOpenedAndEnded() {
		FlurryAd.init("api-key", "interstitial-space", "Game");
		FlurryAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
		// onStop ends the session; the next fetch fails for that reason before the key or space is
		// looked at.
		FlurryAd.onStop();
		FlurryAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnFailedToReceiveInterstitial"
				+ " No open session: call FlurryAgent.onStartSession\n", received());
		FlurryAd.onStart();
		FlurryAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
	}

	@Test
	public void interstitialIsReceivedShownAndDismissed() {
		FlurryAd.init("api-key", "interstitial-space", "Game");
		FlurryAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnReceiveInterstitial \n", received());
		FlurryAd.showInterstitial();
		closeAd();
		assertEquals("UnitySendMessage Game OnDismissInterstitial \n", received());
	}

	@Test
	public void emptyKeyOrSpaceFails() {
		// The key is checked before the space, and only once a session is open, so init must open
		// one: otherwise both failures would read No open session.
		FlurryAd.init("", "interstitial-space", "Game");
		FlurryAd.requestInterstitial();
		FlurryAd.init("api-key", "", "Game");
		FlurryAd.requestInterstitial();
		assertEquals("UnitySendMessage Game OnFailedToReceiveInterstitial No API key\n"
				+ "UnitySendMessage Game OnFailedToReceiveInterstitial No ad space\n", received());
	}

	@Test
	public void callsBeforeInitOrWithoutHandlerSendNothing() throws Exception {
		// With every static field nulled, these calls must neither throw nor send.
		beforeInit(FlurryAd.class);
		FlurryAd.onStart();
		FlurryAd.requestInterstitial();
		FlurryAd.showInterstitial();
		FlurryAd.onStop();
		assertEquals("", received());
		FlurryAd.init("api-key", "interstitial-space", null);
		FlurryAd.requestInterstitial();
		assertEquals("", received());
	}
}
