/*
 * The private constructor makes rewardedAd1 the only way in; it returns one instance, made on the
 * first call.
 */
package com.example.adssdk.rewarded_ads.withLoadingDialog

/**
 * Handed out only by Ads.rewardedAd1, which nothing calls; one shared instance.
 */
class RewardedAdsWithLoading private constructor() {
    companion object {
        private val instance by lazy { RewardedAdsWithLoading() }

        fun rewardedAd1(): RewardedAdsWithLoading = instance
    }
}
