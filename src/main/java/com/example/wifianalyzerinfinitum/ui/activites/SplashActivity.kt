/*
 * Starts the remote-config request through the base class's view model and RemoteConfig2, and
 * keeps Get started hidden behind the progress bar until RemoteConfig2 calls back. That callback
 * also fills or hides the native ad slot. Tapping Get started routes by the baseConfig flags and
 * finishes this screen, so Back from the next screen does not return here.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivitySplashBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutMainBinding
import com.example.wifianalyzerinfinitum.ui.activites.onboarding.OnBoardingActivity
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.baseConfig
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.setSplash

/**
 * Launcher screen: fetches the remote values, then shows Get started, which opens the first step
 * of the first-run flow not yet done (language, onboarding, permission) or home.
 */
class SplashActivity : BaseActivity() {
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    companion object {
        // This screen shows no interstitial, so it starts false; while false, LanguageActivity
        // and MainActivity offer the splash-time interstitial and set it from its callbacks.
        var isInterstitialShowedOnSplash = false
    }

    /**
     * LanguageHelper.onAttach runs on the incoming context after the base context is attached; it
     * is skipped when the system passes null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        screenEventAnalytics(this, "Splash Screen")
        setSplash(true)

        binding.btnGetStarted.isVisible = false
        firebaseRemoteViewModel.getRemoteConfigSplash(this)
        // Get started appears once the fetch has completed, whether or not it succeeded. The
        // native slot is loaded then too, so the fetched flag decides it.
        RemoteConfig2.fetchRecord(this) {
            handleNativeAd()
            binding.progressBar.isVisible = false
            binding.btnGetStarted.isVisible = true
        }

        binding.btnGetStarted.setOnClickListener {
            // The first unfinished step wins: with language done but onboarding not,
            // OnBoardingActivity opens even if permission is also pending, and home opens only
            // when all three flags are true.
            val next = when {
                !baseConfig.languageDone -> Intent(this, LanguageActivity::class.java)
                    .putExtra("isFirstTime", true)
                !baseConfig.isOnBoardingDone -> Intent(this, OnBoardingActivity::class.java)
                !baseConfig.onPermissionDone -> Intent(this, PermissionActivity::class.java)
                else -> Intent(this, MainActivity::class.java)
            }
            startActivity(next)
            finish()
        }
    }

    private fun handleNativeAd() {
        // When canWeShowAds refuses, the card is hidden so no empty slot remains. Otherwise the
        // card is shown before the load, and one of the loader's callbacks hides it again, the
        // others being no-ops.
        if (canWeShowAds(this, RemoteConfig2.nativeSplash)) {
            binding.layoutNative.isVisible = true
            // A fresh ad layout is inflated on each call and its views are handed to the loader
            // along with layoutNative.
            val nativeBinding = NativeAdLayoutMainBinding.inflate(layoutInflater)
            NativeAdUtils(application, "splash").loadNativeAd(
                getString(R.string.splashNativeId_normal),
                RemoteConfig2.nativeSplash,
                binding.layoutNative,
                nativeBinding.root,
                nativeBinding.adIcon,
                nativeBinding.adHeadline,
                nativeBinding.adBody,
                nativeBinding.callToAction,
                nativeBinding.adMedia,
                null,
                {},
                { _, _ -> },
                { binding.layoutNative.isVisible = false },
                { },
                { },
                NativeAdType.DEFAULT_AD
            )
        } else {
            binding.layoutNative.isVisible = false
        }
    }
}
