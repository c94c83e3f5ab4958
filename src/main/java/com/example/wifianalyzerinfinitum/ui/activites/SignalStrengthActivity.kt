/*
 * Shows the signal level and details of the connected Wi-Fi network, and refreshes them whenever
 * the network or location status observers report a change. onResume registers observers on
 * NetworkStatusHelper and GpsStatusListener, and their callbacks ask the view model for network
 * info and then call getSignalData. getSignalData checks that Wi-Fi is enabled and connected,
 * turns the connection's strength into a 0–99 level and fills the views. If Wi-Fi is off, it
 * offers to turn it on. onCreate sets the layout, loads a native ad and logs a screen event.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivitySignalStrengthBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutSmallBinding
import com.example.wifianalyzerinfinitum.ui.viewmodels.WifiInfoViewModel
import com.example.wifianalyzerinfinitum.utils.GpsStatus
import com.example.wifianalyzerinfinitum.utils.GpsStatusListener
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.NetworkStatus
import com.example.wifianalyzerinfinitum.utils.NetworkStatusHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.getIPAddressFrom
import com.example.wifianalyzerinfinitum.utils.getWifiStrengthOfConnectedWifi
import com.example.wifianalyzerinfinitum.utils.isWifiConnected
import com.example.wifianalyzerinfinitum.utils.isWifiEnabled
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.turnOnWifi
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignalStrengthActivity : BaseActivity() {
    /**
     * The view model is supplied by Koin and scoped to this activity, so it is shared by every
     * observer callback below.
     */
    private val signalStrengthViewModel: WifiInfoViewModel by viewModel<WifiInfoViewModel>()
    /**
     * The binding is created on first access, which is setContentView in onCreate, so
     * layoutInflater is ready by then.
     */
    private val binding by lazy {
        ActivitySignalStrengthBinding.inflate(layoutInflater)
    }
    private val networkStatusHelper by lazy { NetworkStatusHelper(this) }
    private val gpsStatusListener by lazy { GpsStatusListener(this) }
    /**
     * Holds the last Wi-Fi-off dialog so getSignalData can tell whether one is still on screen
     * before building another.
     */
    private var wifiOffDialog: AlertDialog? = null

    /**
     * LanguageHelper gets the incoming context only after super has attached it, and is skipped
     * when that context is null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let {
            LanguageHelper.onAttach(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAd()

        screenEventAnalytics(this, "Signal Strength Screen")

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun getSignalData() {
        if (isWifiEnabled(this)) {
            if (isWifiConnected(this)) {
                // getNetworkInfo runs before getWifiInfo is read, and the result can still be
                // null, so the detail views are filled only when it is not.
                signalStrengthViewModel.getNetworkInfo()
                val wifiInfo = signalStrengthViewModel.getWifiInfo()
                val wifiStrengthOfConnectedWifi = getWifiStrengthOfConnectedWifi(this)
                val numberOfLevels = 100
                // calculateSignalLevel returns a value from 0 to numberOfLevels - 1, so with 100
                // levels the strongest signal reads 99, not 100.
                val distance =
                    WifiManager.calculateSignalLevel(wifiStrengthOfConnectedWifi!!, numberOfLevels)
                binding.apply {
                    // The progress bar and the percent label always show the same level, and
                    // tvSignal repeats it further down.
                    signalProgressbar.progress = distance
                    signalPerTv.text = "$distance %"
                }
                if (wifiInfo != null) {
                    binding.apply {
                        wifiNameTv.text = wifiInfo.ssid
                        tvSignal.text = "$distance"
                        tvIp.text = wifiInfo.getIPAddressFrom()
                        tvSpeed.text = "${wifiInfo.linkSpeed}"
                        tvMac.text = wifiInfo.macAddress
                        tvFrequency.text = "${wifiInfo.frequency}"

                    }
                }

            } else {
                // Wi-Fi is on but has no connection, so only this toast is shown and the views
                // keep their last values.
                Toast.makeText(this, "Not Connected to any WiFi", Toast.LENGTH_SHORT).show()
            }

        } else if (wifiOffDialog?.isShowing != true) {
            // Not cancelable, so the user has to pick Enable or Dismiss. Only one is shown at a
            // time, though both observers below refresh.
            wifiOffDialog = AlertDialog.Builder(this).setTitle("WiFi turned-off")
                .setMessage("Do you want to turn it on?")
                .setPositiveButton("Enable") { dialog, which ->
                    turnOnWifi(this)
                }.setNegativeButton("Dismiss") { dialog, which ->
                    dialog.dismiss()
                }.setCancelable(false).show()
        }
    }


    /**
     * Observers are set up again on every resume, so returning from system settings after turning
     * on Wi-Fi or location refreshes the screen. The previous resume's observers go first.
     */
    override fun onResume() {
        super.onResume()
        networkStatusHelper.removeObservers(this)
        gpsStatusListener.removeObservers(this)
        // Only Available refreshes the screen. Unavailable does nothing, so the last values stay
        // visible after a disconnect.
        networkStatusHelper.observe(this) { status ->
            if (status == NetworkStatus.Available) {
                signalStrengthViewModel.getNetworkInfo()
                signalStrengthViewModel.getWifiInfo()
                getSignalData()
            } else if (status == NetworkStatus.Unavailable) {
            }
        }

        // Enabling location refreshes the view model and the views. Disabling it refreshes only
        // the view model and leaves the views as they are.
        gpsStatusListener.observe(this) { status ->
            if (status == GpsStatus.isEnabled) {
                signalStrengthViewModel.getNetworkInfo()
                getSignalData()
            } else if (status == GpsStatus.isDisabled) {
                signalStrengthViewModel.getNetworkInfo()
            }
        }
    }

    /**
     * The ad container is made visible before loading starts. It is hidden if the load fails or if
     * canWeShowAds rejects the nativeSignalStrength setting.
     */
    private fun loadAd() {
        binding.apply {
            if (canWeShowAds(this@SignalStrengthActivity, RemoteConfig2.nativeSignalStrength)) {
                layoutNative.visibility = View.VISIBLE
                val nativeBinding = NativeAdLayoutSmallBinding.inflate(layoutInflater)

                // The ad unit id comes from string resources and is passed together with the
                // remote setting, the container, and the small layout's icon, headline, body,
                // button and media views.
                NativeAdUtils(application, "signal_strength").loadNativeAd(
                    getString(R.string.signalStrengthNativeId),
                    RemoteConfig2.nativeSignalStrength,
                    layoutNative,
                    nativeBinding.root,
                    nativeBinding.adIcon,
                    nativeBinding.adHeadline,
                    nativeBinding.adBody,
                    nativeBinding.callToAction,
                    nativeBinding.adMedia,
                    null,
                    onAdLoading = { },
                    onAdShow = { _, _ -> },
                    onAdFailed = {
                        layoutNative.visibility = View.GONE
                    },
                    onNativeClick = { },
                    onNativeImpression = {},
                    NativeAdType.DEFAULT_AD
                )
            } else {
                // When ads are not allowed, the container is hidden at once and nothing is
                // inflated or loaded.
                layoutNative.visibility = View.GONE
            }
        }

    }


}
