/*
 * Static helpers turning integer ids from Unity into Android banner layout values: a vertical
 * alignment id becomes a gravity, a size id becomes a BannerSize, a BannerSize becomes a height in
 * dp, and dp become pixels.
 */
package com.dordetec.unity.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class Banner
{

	/**
	 * Ids outside 0-2 fall back to TOP; horizontal centring is always added, so id 2 gives
	 * BOTTOM|CENTER_HORIZONTAL.
	 */
	public static int GetGravityByVerticalAlignmentId(int vertId) {
		int gravity = Gravity.TOP;

		switch (vertId) {
		case 0:
			gravity = Gravity.TOP;
			break;

		case 1:
			gravity = Gravity.CENTER;
			break;

		case 2:
			gravity = Gravity.BOTTOM;
			break;

		}

		gravity = gravity | Gravity.CENTER_HORIZONTAL;

		return gravity;
	}

	public static int DpToPixel(Activity activity, int dp) {
		float scale = activity.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to the nearest pixel, e.g. 50 dp at density 1.5
		// gives 75.5, truncated to 75.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Ids outside 0-7 map to Banner_Automatic, the same as id 7.
	 */
	public static BannerSize GetSizeById(int id) {

		BannerSize size = BannerSize.Banner_Automatic;

		switch (id) {
		case 0:
			size = BannerSize.Banner_300x50;
			break;

		case 1:
			size = BannerSize.Banner_320x50;
			break;

		case 2:
			size = BannerSize.Banner_468x60;
			break;

		case 3:
			size = BannerSize.Banner_600x90;
			break;

		case 4:
			size = BannerSize.Banner_728x90;
			break;

		case 5:
			size = BannerSize.Banner_1024x50;
			break;

		case 6:
			size = BannerSize.Banner_300x250;
			break;

		case 7:
			size = BannerSize.Banner_Automatic;
			break;

		}

		return size;
	}

	public static int GetHeightInDp(BannerSize size) {
		// For Banner_Automatic the result is WRAP_CONTENT, a layout constant rather than a dp
		// count.
		int height = FrameLayout.LayoutParams.WRAP_CONTENT;
		switch (size) {
		case Banner_300x250:
			height = 250;
			break;

		case Banner_300x50:
			height = 50;
			break;

		case Banner_320x50:
			height = 50;
			break;

		case Banner_468x60:
			height = 60;
			break;

		case Banner_600x90:
			height = 90;
			break;

		case Banner_728x90:
			height = 90;
			break;

		case Banner_1024x50:
			height = 50;
			break;

		case Banner_Automatic:
			height = FrameLayout.LayoutParams.WRAP_CONTENT;
			break;

		}

		return height;

	}

}
