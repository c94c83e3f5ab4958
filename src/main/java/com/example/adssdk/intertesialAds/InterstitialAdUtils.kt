/*
 * Shares a single interstitial slot, AppUtils.mInterstitialAd, between two steps:
 * loadInterstitialAd fills it and showInterstitialAd takes the ad out and shows it. Because the
 * slot is process-wide, any instance can show an ad that another instance loaded. A load is also
 * skipped while any ad waits. Showing attaches a full-screen callback that empties the slot once
 * the ad appears or fails to show. After a dismiss or a failure, reload may start a fresh load
 * with the same adId, calling loadInterstitialAd with remoteConfig forced on and with callbacks
 * that do nothing.
 */
package com.example.adssdk.intertesialAds

import android.app.Activity
import android.util.Log
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads one interstitial into AppUtils.mInterstitialAd and shows it. tag names the caller in the
 * log.
 */
class InterstitialAdUtils(private val activity: Activity, private val tag: String) {

    /**
     * Defaults to true, so unless setReloadAd(false) is called, every dismissed or failed show
     * tries a new load.
     */
    private var reloadAd = true

    /** Whether showInterstitialAd may load the next ad once this one is dismissed or fails. */
    fun setReloadAd(reload: Boolean): InterstitialAdUtils {
        reloadAd = reload
        return this
    }

    /**
     * With an ad already kept, only adAlreadyLoaded is called. When no ad may load (premium user,
     * remoteConfig off, no network), onAdNotAllowed is called. Otherwise the ad service is asked:
     * a loaded ad is kept in AppUtils.mInterstitialAd and passed to onLoaded; a failure gives
     * onFailedToLoad its error code and message.
     */
    fun loadInterstitialAd(
        adId: String,
        remoteConfig: Boolean,
        adAlreadyLoaded: () -> Unit,
        onLoaded: (InterstitialAd) -> Unit,
        onFailedToLoad: (Int, String) -> Unit,
        onAdNotAllowed: () -> Unit,
        type: InterstitialAdType
    ) {
        // Checked first, so a waiting ad is reported even for a premium user or when there is no
        // network.
        if (AppUtils.mInterstitialAd != null) {
            adAlreadyLoaded()
            return
        }
        // Any one of the three refusals skips the request. For example, remoteConfig false on a
        // connected device still gives onAdNotAllowed, and no request is made.
        if (Ads.isPremiumUser() || !remoteConfig || !isNetworkConnected(activity)) {
            onAdNotAllowed()
            return
        }
        // This call returns at once; one of the two callbacks below runs later, when the ad
        // service answers.
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Stored before onLoaded runs, so the caller's callback already finds the ad
                    // ready for showInterstitialAd.
                    AppUtils.mInterstitialAd = ad
                    onLoaded(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(tag, "interstitial failed to load: ${error.code} ${error.message}")
                    AppUtils.mInterstitialAd = null
                    onFailedToLoad(error.code, error.message)
                }
            })
    }

    /**
     * Shows the kept ad; it is used once, so AppUtils.mInterstitialAd is cleared when it shows or
     * fails to show. With no kept ad, onAdFailedToShow is called. After a dismiss or a failure the
     * next ad is loaded when both setReloadAd and needToReload allow it.
     */
    fun showInterstitialAd(
        adId: String,
        needToReload: Boolean,
        onAdShow: () -> Unit,
        onAdDismiss: () -> Unit,
        onAdFailedToShow: () -> Unit,
        onAdImpression: () -> Unit,
        type: InterstitialAdType
    ) {
        // Read once into a local, so the callback set below and show act on this ad even if the
        // shared slot changes meanwhile.
        val ad = AppUtils.mInterstitialAd
        if (ad == null) {
            onAdFailedToShow()
            return
        }
        // Named apart from the callback's own methods, which would otherwise shadow them.
        val impression = onAdImpression
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Emptied when the ad appears, not on dismiss, so a load started while the ad is
                // on screen makes a real request instead of getting adAlreadyLoaded.
                AppUtils.mInterstitialAd = null
                onAdShow()
            }

            override fun onAdImpression() {
                impression()
            }

            override fun onAdDismissedFullScreenContent() {
                onAdDismiss()
                // The caller's onAdDismiss runs before the next load is asked for.
                reload(adId, needToReload, type)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.d(tag, "interstitial failed to show: ${error.code} ${error.message}")
                AppUtils.mInterstitialAd = null
                onAdFailedToShow()
                reload(adId, needToReload, type)
            }
        })
        // The callback was attached first, so no show event is lost.
        ad.show(activity)
    }

    private fun reload(adId: String, needToReload: Boolean, type: InterstitialAdType) {
        // Both switches must be on. For example, needToReload true with setReloadAd(false) loads
        // nothing.
        if (reloadAd && needToReload) {
            // Passing remoteConfig as true means only premium status, the network or a
            // still-waiting ad can stop this load; its results are dropped.
            loadInterstitialAd(adId, true, {}, {}, { _, _ -> }, {}, type)
        }
    }
}
