/*
 * Shows the details of the network held in mNetwork (name, MAC, frequency, channel width, security
 * and signal strength) on one screen. It has a back button that closes the screen and a button
 * that opens the system Wi-Fi settings. LanguageHelper is applied when the base context attaches.
 * A native ad is loaded into layoutNative only when canWeShowAds allows it for
 * RemoteConfig2.nativeNetworkInfo.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivityInfoBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutMainBinding
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.mNetwork
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics

class InfoActivity : BaseActivity() {
    /**
     * Lazy, so the layout is inflated on first access in onCreate, once layoutInflater is usable.
     */
    private val binding: ActivityInfoBinding by lazy {
        ActivityInfoBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The language hook is skipped when the system passes a null context.
        if (newBase != null) {
            LanguageHelper.onAttach(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before loadAds so the ad container it toggles is already on screen.
        setContentView(binding.root)
        loadAds()
        screenEventAnalytics(this, "Info Screen")
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnConnect.setOnClickListener {
            val settingsIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(settingsIntent)
        }

        // Read once into a local so the null check smart-casts and all six values come from the
        // same object; if null, the views keep their layout text.
        val current = mNetwork
        if (current != null) {
            binding.tvName.text = current.wifiName
            binding.tvMac.text = current.wifiMac
            // Numeric values are shown through toString, with no unit or formatting added.
            binding.frequencyInfo.text = current.wififrequency.toString()
            binding.tvChannelWidth.text = current.wifichannelWidth.toString()
            binding.tvSecurity.text = current.wifiEnycryption
            binding.tvSignalStrength.text = current.wifiStrength.toString()
        }
    }

    private fun loadAds() {
        // The same remote-config value drives both this gate and the loader call below.
        if (canWeShowAds(this, RemoteConfig2.nativeNetworkInfo)) {
            binding.layoutNative.visibility = View.VISIBLE
            val nativeBinding = NativeAdLayoutMainBinding.inflate(layoutInflater)
            val nativeAdUtils = NativeAdUtils(application, "networkInfo")
            nativeAdUtils.loadNativeAd(
                getString(R.string.infoScreenNativeId),
                RemoteConfig2.nativeNetworkInfo,
                binding.layoutNative,
                nativeBinding.root,
                nativeBinding.adIcon,
                nativeBinding.adHeadline,
                nativeBinding.adBody,
                nativeBinding.callToAction,
                nativeBinding.adMedia,
                null,
                { },
                { _, _ -> },
                {
                    // This loader callback hides the container that was made visible above.
                    binding.layoutNative.visibility = View.GONE
                },
                { },
                { },
                NativeAdType.DEFAULT_AD
            )
        } else {
            // Hidden when ads are not allowed, so the empty container takes no space.
            binding.layoutNative.visibility = View.GONE
        }
    }


}
