/*
 * Stores app-wide ad settings in companion fields and sets up Firebase and the Mobile Ads SDK when
 * the secondary constructor runs. The internal factory methods then build banner, full-screen and
 * rewarded ad objects. Those objects can read the shared flags, such as premium status. Until the
 * secondary constructor runs, the flags stay false or null, because the no-arg primary constructor
 * sets nothing.
 */
package com.example.adssdk

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.adssdk.banner_ads.BannerAds
import com.example.adssdk.intertesialAds.FullScreenAds
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.rewarded_ads.RewardedAds
import com.example.adssdk.rewarded_ads.withLoadingDialog.RewardedAdsWithLoading
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp

class Ads() {
    companion object{
        /**
         * Read through isPremiumUser(). Any later secondary-constructor call overwrites it for the
         * whole process.
         */
        var isPremiumUserr = false
        var buildTypee: String? = null
        var buildFlavorr: String? = null
        var throwExceptions = false
        fun isPremiumUser(): Boolean {
            return isPremiumUserr
        }
    }
    internal fun adsBanners(
        activity: Activity,
        screenName: String,
        validationAdType: AdValidationType,
        view: ViewGroup,
        adSize: String,
        adId: String,
        remoteValue: Boolean,
        shimmerLayout: ConstraintLayout? = null

    ): BannerAds {
        // The argument order differs from this method's parameter order: activity goes third, and
        // adId comes before adSize.
        return BannerAds(screenName, validationAdType,  activity, view, adId, adSize, remoteValue, shimmerLayout)
    }
    internal fun fullScreenAd(
        activity: Activity,
        screenName: String,
        validationAdType: AdValidationType,
        adId: String,
        adType: InterstitialAdType
    ): FullScreenAds {
        return FullScreenAds(screenName, validationAdType, activity, adId,adType)
    }

    /**
     * Each call replaces all four companion settings, so the latest Ads built this way wins for
     * every caller.
     */
    constructor(
        context: Context,
        premiumUser: Boolean,
        adsConfigList: List<String>,
        buildType: String,
        buildFlavor: String, throwException: Boolean = false
    ) : this() {
        isPremiumUserr = premiumUser
        buildTypee = buildType
        buildFlavorr = buildFlavor
        throwExceptions = throwException


        // Every entry is passed as a test device id in the ad request configuration.
        val testDeviceIds = adsConfigList

        // The configuration is applied before MobileAds.initialize is called below.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        )
        FirebaseApp.initializeApp(context)
        // The completion callback is empty, so initialization status is neither checked nor
        // reported.
        MobileAds.initialize(context) { }
    }

    internal fun rewardedAd(): RewardedAds {
        return RewardedAds.rewardedAd1()
    }

    internal fun rewardedAd1(): RewardedAdsWithLoading {
        return RewardedAdsWithLoading.rewardedAd1()
    }


}
