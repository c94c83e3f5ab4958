/*
 * Shows the location permission screen, applying the saved language to the context, logging a
 * screen event and loading a native ad. Each button leads to MainActivity and closes this screen.
 * "Allow" asks for location permission and moves on only when the callback reports a grant. "Done"
 * moves on at once, and "not now" moves on without changing settings. Only the allow and done
 * paths set baseConfig.onPermissionDone to true. The ad container is shown only when canWeShowAds
 * passes for the permission flag, and it is hidden again if loading fails.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivityPermissionBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutSmallBinding
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.baseConfig
import com.example.wifianalyzerinfinitum.utils.requestLocationPermissions
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics

class PermissionActivity : BaseActivity() {
    /**
     * The binding is inflated on first use, which is the setContentView call after super.onCreate,
     * so layoutInflater is ready by then.
     */
    private val binding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAds()

        screenEventAnalytics(this,"Permission Screen")

        binding.btnAllow.setOnClickListener {
            // If the callback reports false, the screen stays open and the button can be pressed
            // again.
            requestLocationPermissions(this) {
                if (it) {
                    baseConfig.onPermissionDone = true
                    startActivity(Intent(this,MainActivity::class.java))
                    finish()
                }
            }
        }

        binding.btnDone.setOnClickListener {
            baseConfig.onPermissionDone = true
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }

        // This path leaves onPermissionDone as it was.
        binding.btnNotNow.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }

    }

    private fun loadAds() {
        // The same RemoteConfig2.nativePermission value gates this check and is also passed as
        // adEnabled below.
        if (canWeShowAds(this@PermissionActivity, RemoteConfig2.nativePermission)) {
            // The container is made visible before loading starts; of the callbacks below, only
            // onAdFailed hides it again.
            binding.layoutNative.visibility = View.VISIBLE
            val nativeAdLayoutSmallBinding =
                NativeAdLayoutSmallBinding.inflate(layoutInflater)
            val nativeAdUtils = NativeAdUtils(
                application = application,
                tag = "permission"
            )
            nativeAdUtils.loadNativeAd(
                adId = getString(R.string.permissionScreenNativeId_normal),
                adEnabled = RemoteConfig2.nativePermission,
                container = binding.layoutNative,
                nativeLayoutView = nativeAdLayoutSmallBinding.root,
                iconView = nativeAdLayoutSmallBinding.adIcon,
                headlineView = nativeAdLayoutSmallBinding.adHeadline,
                bodyView = nativeAdLayoutSmallBinding.adBody,
                ctaView = nativeAdLayoutSmallBinding.callToAction,
                mediaView = nativeAdLayoutSmallBinding.adMedia,
                adUnitNameView = null,
                onAdLoading = {

                },
                onAdShow = { _, _ ->

                },
                onAdFailed = {
                    binding.layoutNative.visibility = View.GONE
                },
                onNativeClick = {

                },
                onNativeImpression = {

                },
                nativeAdType = NativeAdType.DEFAULT_AD
            )
        } else {
            // When ads are not allowed, no loader is created and the container is hidden.
            binding.layoutNative.visibility = View.GONE
        }
    }
}
