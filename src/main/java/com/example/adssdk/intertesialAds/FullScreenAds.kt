package com.example.adssdk.intertesialAds

import android.app.Activity
import com.example.adssdk.utils.AdValidationType

/**
 * Built only by Ads.fullScreenAd, which nothing calls; it holds its arguments and loads nothing.
 */
class FullScreenAds(
    private val screenName: String,
    private val validationAdType: AdValidationType,
    private val activity: Activity,
    private val adId: String,
    private val adType: InterstitialAdType
)
