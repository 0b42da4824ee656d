// Stand-in for the Tap for Tap SDK's app wall, shown as a red dialog.
package com.tapfortap;

import android.app.Activity;
import android.graphics.Color;

/**
 * Passes only receive, fail and dismiss to the listener, never show or tap.
 */
public class AppWall extends FullscreenAd {

	public interface AppWallListener {

		void appWallOnDismiss(AppWall appWall);

		void appWallOnFail(AppWall appWall, String error, Throwable t);

		void appWallOnReceive(AppWall appWall);

		void appWallOnShow(AppWall appWall);

		void appWallOnTap(AppWall appWall);
	}

	private final AppWallListener listener;

	private AppWall(Activity activity, AppWallListener listener) {
		super(activity, Color.RED);
		this.listener = listener;
	}

	public static AppWall create(Activity activity, AppWallListener listener) {
		return new AppWall(activity, listener);
	}

	void onReceive() {
		listener.appWallOnReceive(this);
	}

	void onFail(String error) {
		listener.appWallOnFail(this, error, null);
	}

	void onDismiss() {
		listener.appWallOnDismiss(this);
	}
}
