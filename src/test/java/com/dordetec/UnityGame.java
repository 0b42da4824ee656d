package com.dordetec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays Unity's part for the tests and the example: the game's activity as UnityPlayer's current
 * activity, with the Play services version a Unity build merges into the manifest, and the
 * messages Unity receives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UnityGame {

	protected Activity activity;
	protected final PrintStream console = System.out;
	private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Bundle metaData = new Bundle();
		metaData.putInt("com.google.android.gms.version", 12451000);
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData = metaData;
		UnityPlayer.currentActivity = activity;
		System.setOut(new PrintStream(sent, true));
	}

	@After
	public void stopGame() {
		System.setOut(console);
	}

	/** Lets the main looper run, then gives what Unity received since the last call. */
	protected String received() {
		shadowOf(Looper.getMainLooper()).idle();
		String messages = sent.toString();
		sent.reset();
		return messages;
	}

	/** Closes the shown ad as a player would. */
	protected void closeAd() {
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
	}

	/** The container that the last banner request added to the content view. */
	private ViewGroup bannerContainer() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
	}

	/** How many banner containers the content view holds. */
	protected int bannerContainers() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
	}

	/** The banner in the last container, or null when it is gone. */
	protected View banner() {
		return bannerContainer().getChildAt(0);
	}

	protected int bannerGravity() {
		return ((FrameLayout.LayoutParams) bannerContainer().getLayoutParams()).gravity;
	}

	/** Puts a bridge back as it is before init: every static field null. */
	protected static void beforeInit(Class<?> bridge) throws IllegalAccessException {
		for (Field field : bridge.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				field.set(null, null);
			}
		}
	}
}
