package com.example.adssdk.banner_ads

import android.app.Activity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.utils.AdValidationType

/**
 * Built only by Ads.adsBanners, which nothing calls; it holds its arguments and loads nothing.
 */
class BannerAds(
    private val screenName: String,
    private val validationAdType: AdValidationType,
    private val activity: Activity,
    private val view: ViewGroup,
    private val adId: String,
    private val adSize: String,
    private val remoteValue: Boolean,
    private val shimmerLayout: ConstraintLayout?
)
