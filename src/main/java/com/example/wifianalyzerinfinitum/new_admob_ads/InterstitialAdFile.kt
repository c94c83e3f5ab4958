/*
 * Counts user actions toward a remotely configured threshold and shows a full-screen interstitial
 * once it is reached, using three shared top-level variables and Activity extensions.
 * showPriorityInterstitialAdWithCounter first asks counterCheck, which bumps the counter and
 * requests a load at the halfway point if AppUtils.mInterstitialAd is null. Then
 * showPriorityAdmobInterstitial either fails at once and requests a load, or shows a loading
 * dialog, waits two seconds and hands the show to InterstitialAdUtils. The counter resets only
 * when an ad actually shows, so after a failed attempt the next call tries again.
 */
package com.example.wifianalyzerinfinitum.new_admob_ads

import android.app.Activity
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * Grows with every counterCheck call and is set back to 0 only in the onAdShow callback.
 */
var interstitialAdCounter: Long = 0
var interstitialAdPriority: InterstitialAd? = null
/**
 * True between onAdShow and onAdDismiss.
 */
var isInterstitialAdOnScreen = false

fun Activity.counterCheck(): Boolean {
    interstitialAdCounter += 1
    // A remote value of zero or less falls back to a threshold of 2.
    val needCount = if (RemoteConfig2.adCounter > 0) RemoteConfig2.adCounter else 2L
    val isCountCompleted = interstitialAdCounter >= needCount
    // For needCount 5 this is ceil(2.5) = 3, so the preload runs on the third call; for 2 it runs
    // on the first call.
    val halfCount = ceil(needCount / 2.0).toLong()
    // Preload an ad halfway to the threshold so it is ready when needed
    if (interstitialAdCounter == halfCount) {
        if (AppUtils.mInterstitialAd == null) {
            loadAdmobInterstitial(getString(R.string.interstitialID_normal))
        }
    }
    return isCountCompleted
}

fun Activity.showPriorityInterstitialAdWithCounter(
    closeListener: (() -> Unit)? = null,
    failListener: (() -> Unit)? = null,
    showListener: (() -> Unit)? = null
) {
    // When this returns false the ad is skipped, but failListener still runs, so callers can go on
    // as if the ad had failed.
    if (counterCheck()) {
        showPriorityAdmobInterstitial(
            true,
            closeListener = closeListener,
            failListener = failListener,
            showListener = showListener
        )
    } else {
        failListener?.invoke()
    }
}

fun Activity.showPriorityAdmobInterstitial(
    canReload: Boolean = true,
    closeListener: (() -> Unit)? = null,
    failListener: (() -> Unit)? = null,
    showListener: (() -> Unit)? = null
) {
    // With no ad held, failure is reported before the new load is requested, so the caller is
    // never kept waiting.
    if (AppUtils.mInterstitialAd == null) {
        failListener?.invoke()
        loadAdmobInterstitial(getString(R.string.interstitialID_normal))
    } else {
        CoroutineScope(Dispatchers.Main).launch {
            // Show the loading dialog briefly before the ad appears
            InterstitialAdClass.getInstance().showLoadingDialog(this@showPriorityAdmobInterstitial)
            // The activity may be closed during this wait, so its state is checked again
            // afterwards.
            delay(2000)

            // If the activity is gone, nothing further runs here and none of the listeners is
            // called.
            if (!this@showPriorityAdmobInterstitial.isDestroyed && !this@showPriorityAdmobInterstitial.isFinishing) {
                InterstitialAdUtils(this@showPriorityAdmobInterstitial, "FullScreenHowToUse")
                    .setReloadAd(canReload)
                    .showInterstitialAd(
                        adId = this@showPriorityAdmobInterstitial.getString(R.string.interstitialID_normal),
                        needToReload = true,
                        onAdShow = {
                            interstitialAdCounter = 0
                            isInterstitialAdOnScreen = true
                            showListener?.invoke()
                            InterstitialAdClass.getInstance()
                                .dismissLoadingDialog(this@showPriorityAdmobInterstitial)
                        },
                        onAdDismiss = {
                            isInterstitialAdOnScreen = false
                            closeListener?.invoke()
                        },
                        onAdFailedToShow = {
                            failListener?.invoke()
                            InterstitialAdClass.getInstance()
                                .dismissLoadingDialog(this@showPriorityAdmobInterstitial)
                        },
                        onAdImpression = {
                            InterstitialAdClass.getInstance()
                                .dismissLoadingDialog(this@showPriorityAdmobInterstitial)
                        },
                        type = InterstitialAdType.DEFAULT_AD
                    )
            }
        }
    }

}

fun Activity.loadAdmobInterstitial(
    adId: String,
    onAdLoaded: () -> Unit = {},
    onAdFailed: () -> Unit = {},
) {
    // Both load-success lambdas route to onAdLoaded, and both failure lambdas, with and without
    // arguments, route to onAdFailed.
    InterstitialAdUtils(this, "FullScreenHowToUse").loadInterstitialAd(
        adId,
        true,
        onAdLoaded,
        { _ -> onAdLoaded.invoke() },
        { _, _ -> onAdFailed.invoke() },
        { onAdFailed.invoke() },
        InterstitialAdType.DEFAULT_AD
    )
}
