// Stand-in for Unity's player (the host that loads this plug-in): it holds the game's activity and
// prints each message a bridge sends to the game, one line each.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
	}
}
