/*
 * Process-wide ad state held in plain fields: the one interstitial waiting to be shown, the fetch
 * interval and an open-app switch. The last write wins, and nothing here is saved.
 */
package com.example.adssdk.constants

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Process-wide ad state shared by the ads library and the app.
 */
object AppUtils {
    /** The interstitial that InterstitialAdUtils loaded and has not shown yet; null when none is ready. */
    var mInterstitialAd: InterstitialAd? = null

    /** Minimum remote-config fetch interval in seconds (RemoteConfiguration). */
    var fetchInterval: Long = 3600L

    // Open-app ads are on until a screen turns them off through OpenAppAdState.
    private var openAppEnabled = true

    val isOpenAppEnabled: Boolean
        get() = openAppEnabled

    fun setOpenAppEnabled(enabled: Boolean) {
        openAppEnabled = enabled
    }
}
