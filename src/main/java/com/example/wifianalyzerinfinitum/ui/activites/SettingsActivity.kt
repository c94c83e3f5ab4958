/*
 * Settings screen that links to language choice, the privacy policy, app sharing and rating, and
 * shows an optional small native ad. onCreate sets the content, requests the ad, logs the screen
 * view and wires each button to a helper or to LanguageActivity. onResume reapplies four row
 * labels from string resources every time the screen comes to the front, including after returning
 * from LanguageActivity.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivitySettingsBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutSmallBinding
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.privacyPolicy
import com.example.wifianalyzerinfinitum.utils.rateUs
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.sharesApp

class SettingsActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let {
            LanguageHelper.onAttach(it)
        }
    }

    /**
     * Inflated lazily on first use in onCreate, and shared with loadAd and setText.
     */
    val binding by lazy { ActivitySettingsBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAd()
        screenEventAnalytics(this@SettingsActivity, "Settings Screen")
        binding.btnLang.setOnClickListener {
            // LanguageActivity is started on top of this screen, so this screen stays in the back
            // stack and reaches onResume again on return.
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        binding.btnPrivacy.setOnClickListener { privacyPolicy(this) }

        binding.btnShare.setOnClickListener {
            sharesApp(this, "Check out this free amazing app")
        }
        binding.btnRateUs.setOnClickListener { rateUs(this) }
        binding.btnBack.setOnClickListener { finish() }
    }


    private fun loadAd() {
        // Gated on RemoteConfig2.nativeSetting, using the small ad layout and the "setting"
        // placement name.
        if (canWeShowAds(this, RemoteConfig2.nativeSetting)) {
            binding.layoutNative.visibility = View.VISIBLE
            val nativeAdLayoutSmallBinding = NativeAdLayoutSmallBinding.inflate(layoutInflater)
            NativeAdUtils(application, "setting").loadNativeAd(
                getString(R.string.settingsScreenNativeId),
                RemoteConfig2.nativeSetting,
                binding.layoutNative,
                nativeAdLayoutSmallBinding.root,
                nativeAdLayoutSmallBinding.adIcon,
                nativeAdLayoutSmallBinding.adHeadline,
                nativeAdLayoutSmallBinding.adBody,
                nativeAdLayoutSmallBinding.callToAction,
                nativeAdLayoutSmallBinding.adMedia,
                null,
                {},
                { _, _ -> },
                {
                    // This is the only callback with a body, and it hides the container that was
                    // made visible before the request.
                    binding.layoutNative.visibility = View.GONE
                },
                {},
                {},
                NativeAdType.DEFAULT_AD
            )

        } else {
            binding.layoutNative.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to this screen, so the labels are read from
        // resources again each time.
        setText()
    }

    private fun setText() {
        binding.apply {
            // Only these four labels are refreshed here, and other text in the layout keeps the
            // value it was inflated with.
            tvAppLanguage.text = getString(R.string.app_language)
            tvRateus.text = getString(R.string.rate_us)
            tvPrivacyPolicy.text = getString(R.string.privacy_policy)
            tvShare.text = getString(R.string.share)
        }
    }
}
