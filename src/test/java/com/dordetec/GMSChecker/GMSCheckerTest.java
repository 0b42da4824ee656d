/*
 * Checks that the Play services check reports SERVICE_INVALID to the named object through
 * OnCheckStatus, and that a null handler name sends nothing at all.
 */
package com.dordetec.GMSChecker;

import static org.junit.Assert.assertEquals;

import com.dordetec.UnityGame;

import org.junit.Test;

public class GMSCheckerTest extends UnityGame {

	@Test
	public void reportsServiceInvalidWithoutPlayStore() {
		// Robolectric's device has no Play Store, which Play services need.
		GMSChecker.CheckStatus("Game");
		assertEquals("UnitySendMessage Game OnCheckStatus SERVICE_INVALID\n", received());
	}

	@Test
	public void nullHandlerSendsNothing() {
		GMSChecker.CheckStatus(null);
		assertEquals("", received());
	}
}
