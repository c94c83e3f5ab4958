/*
 * Shows a scanned Wi-Fi network's name, password and encryption, which arrive as intent extras,
 * and copies the password to the clipboard as soon as the screen is created. onCreate drives
 * everything in order: it reads the extras, copies the password, logs the screen view, starts the
 * optional native ad, then fills the text views and wires the buttons. onCreate and loadAd both
 * use the same lazily built binding, so they work on one inflated view tree.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivityResultBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutMainBinding
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics

class ResultActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // When the base context is null, it goes to super unchanged and skips LanguageHelper.
        newBase?.let {
            LanguageHelper.onAttach(it)
        }
    }
    /**
     * Inflated on first access, which is setContentView in onCreate, after the activity has a
     * context for layoutInflater.
     */
    val binding by lazy {
        ActivityResultBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra comes back as null, and copyPassword still runs with that value.
        val ssid = intent.getStringExtra("ssid")
        val encryption = intent.getStringExtra("encryption")
        val password = intent.getStringExtra("password")
        copyPassword(password)
        screenEventAnalytics(this, "Result Screen")
        loadAd()
        binding.apply {
            tvName.text = ssid
            tvPassword.text = password
            tvEncryption.text = encryption

            btnConnect.setOnClickListener {
                // Opens the system Wi-Fi settings screen instead of joining the network from here,
                // and the copied password can be pasted there.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            btnBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun copyPassword(password: String?) {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        // The toast appears whenever the clipboard service exists, whatever the password value is.
        if (clipboard != null) {
            val clip = ClipData.newPlainText("label", password)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadAd(){
        // The container is made visible before the request so the ad can be placed into it. Of the
        // callbacks passed, only one does anything: it hides the container again.
        if (canWeShowAds(this, RemoteConfig2.nativeScanResult)) {
            binding.layoutNative.visibility = View.VISIBLE
            val nativeAdLayoutMainBinding = NativeAdLayoutMainBinding.inflate(layoutInflater)
            NativeAdUtils(application, "scan_result").loadNativeAd(
                getString(R.string.resultScreenNativeId),
                RemoteConfig2.nativeScanResult,
                binding.layoutNative,
                nativeAdLayoutMainBinding.root,
                nativeAdLayoutMainBinding.adIcon,
                nativeAdLayoutMainBinding.adHeadline,
                nativeAdLayoutMainBinding.adBody,
                nativeAdLayoutMainBinding.callToAction,
                nativeAdLayoutMainBinding.adMedia,
                null,
                {},
                { _, _ -> },
                {
                    binding.layoutNative.visibility = View.GONE
                },
                {},
                {},
                NativeAdType.DEFAULT_AD
            )

        } else {
            // When ads are not allowed, the placeholder is hidden.
            binding.layoutNative.visibility = View.GONE
        }
    }
}
