/*
 * Checks where and how tall the Amazon bridge places its banner, how it fails without an app key,
 * and that it stays silent before init or without a handler; answers arrive only after received()
 * idles the main looper.
 */
package com.dordetec.unity.ads.amazon;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dordetec.UnityGame;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class AmazonAdTest extends UnityGame {

	@Test
	public void bannerIsHiddenAtItsSizesHeightUntilShown() {
		AmazonAd.init("app-key", "Game");
		// At Robolectric's default density of 1 the expected height is 50 px; the xhdpi test
		// expects 100 for the same arguments, so the height scales with density: 50 × 2 = 100.
		AmazonAd.requestBanner(1, 2);
		assertEquals("UnitySendMessage Game OnReceiveBanner \n", received());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerGravity());
		assertEquals(50, banner().getLayoutParams().height);
		assertEquals(View.GONE, banner().getVisibility());
		AmazonAd.showBanner();
		assertEquals(View.VISIBLE, banner().getVisibility());
		AmazonAd.hideBanner();
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void unknownIdsGiveTheAutomaticSizeAtTheTop() {
		AmazonAd.init("app-key", "Game");
		AmazonAd.requestBanner(99, 99);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner().getLayoutParams().height);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, bannerGravity());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void automaticSizeWrapsAndOthersScaleAtDensityTwo() {
		AmazonAd.init("app-key", "Game");
		AmazonAd.requestBanner(7, 2);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner().getLayoutParams().height);
		// The second request replaces the first banner: one container, and one OnReceiveBanner
		// message for both requests.
		AmazonAd.requestBanner(1, 2);
		assertEquals(100, banner().getLayoutParams().height);
		assertEquals(1, bannerContainers());
		assertEquals("UnitySendMessage Game OnReceiveBanner \n", received());
	}

	@Test
	public void emptyKeyFails() {
		AmazonAd.init("", "Game");
		AmazonAd.requestBanner(1, 2);
		assertEquals("UnitySendMessage Game OnFailedToReceiveBanner No app key: call AdRegistration.setAppKey\n",
				received());
	}

	@Test
	public void callsBeforeInitOrWithoutHandlerSendNothing() throws Exception {
		// With every static field nulled, the calls must neither throw nor send anything.
		beforeInit(AmazonAd.class);
		AmazonAd.requestBanner(1, 2);
		AmazonAd.showBanner();
		AmazonAd.hideBanner();
		assertEquals("", received());
		AmazonAd.init("app-key", null);
		AmazonAd.requestBanner(1, 2);
		assertEquals("", received());
	}
}
