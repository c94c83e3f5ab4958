/*
 * Fetches one native ad and shows it in a container the caller owns. The caller inflates its own
 * NativeAdView and passes in its child views. Each child that is not null gets its ad asset and is
 * registered with that NativeAdView, which then replaces the container's content. Results come
 * back only through the lambdas: onAdLoading before the request, then either onAdShow or
 * onAdFailed. Clicks and impressions are reported by the ad listener.
 */
package com.example.adssdk.native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.Ads
import com.example.adssdk.utils.isNetworkConnected
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads one native ad into a screen's ad container. tag names the screen in the log.
 */
class NativeAdUtils(private val application: Application, private val tag: String) {

    /**
     * When the slot may show (not a premium user, adEnabled on, a connected network), asks the ad
     * service for a native ad for adId and calls onAdLoading. On a fill, the ad's assets are bound
     * into nativeLayoutView, which replaces the container's content, and onAdShow gets the ad and
     * that view. When the slot may not show, when no ad comes or when there is no view to bind
     * it into, onAdFailed is called, so the caller can hide the container. adUnitNameView is an
     * optional extra view of the layout that the ad does not fill.
     */
    fun loadNativeAd(
        adId: String,
        adEnabled: Boolean,
        container: ViewGroup,
        nativeLayoutView: NativeAdView?,
        iconView: ImageView?,
        headlineView: TextView?,
        bodyView: TextView?,
        ctaView: TextView?,
        mediaView: MediaView?,
        adUnitNameView: View?,
        onAdLoading: () -> Unit,
        onAdShow: (NativeAd, NativeAdView) -> Unit,
        onAdFailed: () -> Unit,
        onNativeClick: () -> Unit,
        onNativeImpression: () -> Unit,
        nativeAdType: NativeAdType
    ) {
        // A refusal calls onAdFailed without onAdLoading, so a loader the caller shows on
        // onAdLoading never appears in this case.
        if (Ads.isPremiumUser() || !adEnabled || !isNetworkConnected(application)) {
            onAdFailed()
            return
        }
        // Runs on the caller's thread before the request is built, so a placeholder can be shown
        // while the ad is fetched.
        onAdLoading()
        AdLoader.Builder(application, adId)
            .forNativeAd { ad ->
                if (nativeLayoutView == null) {
                    // The ad is destroyed here because it is never handed to the caller, who could
                    // not release it.
                    ad.destroy()
                    onAdFailed()
                    return@forNativeAd
                }
                // Each asset view is optional: a null view is skipped and that asset of the ad is
                // not shown.
                headlineView?.let {
                    it.text = ad.headline
                    nativeLayoutView.setHeadlineView(it)
                }
                bodyView?.let {
                    it.text = ad.body
                    nativeLayoutView.setBodyView(it)
                }
                ctaView?.let {
                    it.text = ad.callToAction
                    nativeLayoutView.setCallToActionView(it)
                }
                iconView?.let {
                    // An ad without an icon sets a null drawable, which clears any image left from
                    // an earlier ad.
                    it.setImageDrawable(ad.icon?.drawable)
                    nativeLayoutView.setIconView(it)
                }
                mediaView?.let { nativeLayoutView.setMediaView(it) }
                // Called after every asset view is registered, so the ad is bound with all of them
                // in place.
                nativeLayoutView.setNativeAd(ad)
                (nativeLayoutView.parent as? ViewGroup)?.removeView(nativeLayoutView)
                // Drops whatever the container held, such as a placeholder, so only the ad
                // remains.
                container.removeAllViews()
                container.addView(nativeLayoutView)
                // Made visible here in case the caller hid the container after an earlier
                // onAdFailed.
                container.visibility = View.VISIBLE
                onAdShow(ad, nativeLayoutView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(tag, "native ad failed to load: ${error.code} ${error.message}")
                    // The error code and message only reach the log; the caller gets no details.
                    onAdFailed()
                }

                override fun onAdClicked() {
                    onNativeClick()
                }

                override fun onAdImpression() {
                    onNativeImpression()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
