/*
 * Tags interstitial calls with a kind; only one kind exists.
 */
package com.example.adssdk.intertesialAds

enum class InterstitialAdType {
    DEFAULT_AD
}
