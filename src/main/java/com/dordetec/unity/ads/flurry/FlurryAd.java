/*
 * Fetches and displays Flurry full-screen interstitials for Unity. init keeps the API key, ad
 * space name and a holder FrameLayout in static fields, registers the FlurryAdListenerImpl
 * singleton with the callback name and starts a session. requestInterstitial fetches into that
 * frame and showInterstitial displays from the same ad space and frame, so the fetch must come
 * first. onStart and onStop open and close the agent session around the activity's lifecycle.
 */
package com.dordetec.unity.ads.flurry;

import android.app.Activity;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

public class FlurryAd {
    private static Activity _Activity;
    private static String _ApiKey;
    private static String _InterstitialAdSpace;
    /**
     * One frame shared by fetch and display, created once in init.
     */
    private static FrameLayout _InterstitialFrame;

    public static void init(String apiKey, String interstitialAdSpace, String callbackHandlerName)
    {
        _Activity = UnityPlayer.currentActivity;
        _ApiKey = apiKey;
        _InterstitialAdSpace = interstitialAdSpace;
        _InterstitialFrame = new FrameLayout(_Activity);

        FlurryAdListenerImpl.Instance().setCallbackHandlerName(callbackHandlerName);

        FlurryAds.setAdListener(FlurryAdListenerImpl.Instance());

        onStart();
    }

    public static void onStart()
    {
        if(_Activity == null)
            return;

        _Activity.runOnUiThread(new Runnable() {
            public void run() {
                 // The session starts before ads are initialized on each onStart.
                 FlurryAgent.onStartSession(_Activity, _ApiKey);
                 FlurryAds.initializeAds(_Activity);
            }
        });
    }

    public static void requestInterstitial()
    {
        if(_Activity == null)
            return;

        _Activity.runOnUiThread(new Runnable() {
            public void run() {
                FlurryAds.fetchAd(_Activity, _InterstitialAdSpace, _InterstitialFrame, FlurryAdSize.FULLSCREEN);
             }
        });
    }

    public static void showInterstitial()
    {
        if(_Activity == null)
            return;

        _Activity.runOnUiThread(new Runnable() {
            public void run() {
                FlurryAds.displayAd(_Activity, _InterstitialAdSpace, _InterstitialFrame);
             }
        });
    }

    public static void onStop()
    {
        if(_Activity == null)
            return;

        _Activity.runOnUiThread(new Runnable() {
            public void run() {
                FlurryAgent.onEndSession(_Activity);
            }
        });
    }
}
