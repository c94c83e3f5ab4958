/*
 * Keeps one shared instance, made lazily the first time rewardedAd1 is called.
 */
package com.example.adssdk.rewarded_ads

/**
 * Handed out only by Ads.rewardedAd, which nothing calls; one shared instance.
 */
class RewardedAds private constructor() {
    companion object {
        private val instance by lazy { RewardedAds() }

        fun rewardedAd1(): RewardedAds = instance
    }
}
