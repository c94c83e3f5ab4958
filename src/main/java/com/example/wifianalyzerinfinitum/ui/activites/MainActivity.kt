/*
 * Runs the home screen: it shows the current Wi-Fi name and link speed from the view model, sends
 * each feature button to its activity, and replaces the back press with an exit bottom sheet.
 * onCreate builds the binding, the exit dialog, the LiveData observers and the click listeners.
 * onResume then re-attaches the network observer, re-applies the labels and loads the home native
 * ad. showInterstitialAndNavigate is the shared gate for six feature buttons: it hands the
 * navigation lambda to the ad helpers as their close and fail callbacks, or runs it directly when
 * ads are off. It also reads and writes the static SplashActivity.isInterstitialShowedOnSplash
 * flag.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivityMainBinding
import com.example.wifianalyzerinfinitum.databinding.ExitDialogBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutMainBinding
import com.example.wifianalyzerinfinitum.new_admob_ads.showPriorityAdmobInterstitial
import com.example.wifianalyzerinfinitum.new_admob_ads.showPriorityInterstitialAdWithCounter
import com.example.wifianalyzerinfinitum.ui.viewmodels.WifiInfoViewModel
import com.example.wifianalyzerinfinitum.utils.FirebaseEvents
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.NetworkStatus
import com.example.wifianalyzerinfinitum.utils.NetworkStatusHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.setSplash
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    /**
     * Resolved through Koin's viewModel delegate on first access, so the same instance lives as
     * long as this activity's view-model scope.
     */
    private val mViewModel by viewModel<WifiInfoViewModel>()
    /**
     * Assigned only in onCreate; onBackPressed dereferences it, so a back press must never reach
     * this activity before onCreate has run.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: ExitDialogBinding
    /**
     * Created lazily with this activity as constructor argument, on first use in onResume.
     */
    private val networkStatusHelper by lazy { NetworkStatusHelper(this) }
    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every other method
     * reads this same instance.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Chooses one of four paths before running action. For example, if ads are allowed, the splash
     * interstitial has not been shown and interSplash is on, the priority interstitial is tried.
     * Closing it sets the flag to true, so the next click takes the counter path. A failure leaves
     * the flag false, so the next click tries the splash interstitial again.
     */
    private fun showInterstitialAndNavigate(
        remoteConfig: Boolean, action: () -> Unit
    ) {
        // The per-screen remote-config flag is the outer gate; when it is off, the flag is not
        // touched and navigation happens at once.
        if (canWeShowAds(this, remoteConfig)) {

            // The splash interstitial is retried until it has been shown once
            if (!SplashActivity.isInterstitialShowedOnSplash) {
                // A second check uses the splash flag; when it is off, the counter variant is used
                // even though the splash interstitial never showed.
                if (canWeShowAds(this, RemoteConfig2.interSplash)) {
                    showPriorityAdmobInterstitial(false, closeListener = {
                        SplashActivity.isInterstitialShowedOnSplash = true
                        action()
                    }, failListener = {
                        SplashActivity.isInterstitialShowedOnSplash = false
                        action()
                    })
                } else {
                    // Both listeners navigate, so the user moves on whether the ad closes or
                    // fails.
                    showPriorityInterstitialAdWithCounter(failListener = {
                        action()
                    }, closeListener = {
                        action()
                    })
                }
            } else {
                // Reached once the splash interstitial has closed at least once in this process,
                // because the flag is static and never reset here.
                showPriorityInterstitialAdWithCounter(failListener = {
                    action()
                }, closeListener = {
                    action()
                })
            }
        } else {
            action()
        }

    }

    /**
     * The language helper is skipped when the base context is null; super receives newBase
     * unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }

    /**
     * Called on every resume, so labels are read again from the current resources each time the
     * screen returns to the foreground.
     */
    private fun setStrings() {
        binding.tvWiFiAnaylzer.text = getString(R.string.wi_fi_anaylzer)
        binding.tvConnectedDevices.text = getString(R.string.connected_devices)
        binding.tvSignalStrength.text = getString(R.string.signal_strength)
        binding.tvWiFiQr.text = getString(R.string.wi_fi_qr)
        binding.tvSpeedTest.text = getString(R.string.speed_test)
        binding.tvAvailableNetworks.text = getString(R.string.available_networks)
        binding.tvPasswordGenerator.text = getString(R.string.password_generator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        screenEventAnalytics(this, "Main Screen")
        setSplash(false)

        with(binding) {
            // Inflated with root as parent only to resolve layout params; attachToRoot is false,
            // so the sheet is not added to the main layout and becomes the dialog's content
            // instead.
            bottomSheetBinding = ExitDialogBinding.inflate(layoutInflater, root, false)
            dialog = BottomSheetDialog(this@MainActivity)
            dialog.setContentView(bottomSheetBinding.root)

            // Observers are bound to this activity, so updates reach the views only while it is
            // started and are dropped when it is destroyed.
            mViewModel.currentWifiName.observe(this@MainActivity) {
                tvWifiName.text = it
            }
            mViewModel.currentWifiLinkSpeed.observe(this@MainActivity) {
                // The observed value is shown as-is with "kbps" appended; a value of 72 displays
                // as "72kbps", with no unit conversion here.
                wifiSpeed.text = "${it}kbps"
            }

            // Each feature button follows the same pattern: log an event whose name and value are
            // the same string, then pass its own remote-config flag to showInterstitialAndNavigate
            // with the activity start as action.
            btnConnectedDevices.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_connected_devices", "home_click_connected_devices"
                )
                showInterstitialAndNavigate(
                    RemoteConfig2.interConnectedDevices
                ) {
                    startActivity(
                        Intent(
                            this@MainActivity, ConnectedDevicesActivity::class.java
                        )
                    )
                }
            }
            btnSingalStrength.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_signal_strength", "home_click_signal_strength"
                )
                showInterstitialAndNavigate(
                    RemoteConfig2.interSignalStrength
                ) {
                    startActivity(
                        Intent(
                            this@MainActivity, SignalStrengthActivity::class.java
                        )
                    )
                }
            }
            btnAvailable.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_available_devices",
                    "home_click_available_devices",
                )
                showInterstitialAndNavigate(
                    RemoteConfig2.interAvailableDevices
                ) {
                    startActivity(
                        Intent(
                            this@MainActivity, AvailableNetworksActivity::class.java
                        )
                    )
                }
            }
            btnPasswordGenerator.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_password_generator", "home_click_password_generator"
                )
                showInterstitialAndNavigate(
                    RemoteConfig2.interPasswordGenerator
                ) {
                    startActivity(
                        Intent(
                            this@MainActivity, PasswordGenerateActivity::class.java
                        )
                    )
                }
            }
            btnWifiQR.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_wifi_qr", "home_click_wifi_qr"
                )
                showInterstitialAndNavigate(
                    RemoteConfig2.interWifiQR
                ) {
                    startActivity(
                        Intent(
                            this@MainActivity, QRScanActivity::class.java
                        )
                    )
                }
            }
            btnSpeedTest.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_speed_test", "home_click_speed_test"
                )
                showInterstitialAndNavigate(
                    RemoteConfig2.interSpeedTest
                ) {
                    startActivity(
                        Intent(
                            this@MainActivity, ActivitySpeedTest::class.java
                        )
                    )
                }
            }
            // Settings, language and premium open directly, with no interstitial gate.
            btnSettings.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_setting", "home_click_setting"
                )
                startActivity(
                    Intent(
                        this@MainActivity, SettingsActivity::class.java
                    )
                )
            }
            btnLanguage.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_language", "home_click_language"
                )
                startActivity(
                    Intent(
                        this@MainActivity, LanguageActivity::class.java
                    )
                )
            }
            btnPro.setOnClickListener {
                FirebaseEvents.logEvent(
                    "home_click_premium", "home_click_premium"
                )
                startActivity(
                    Intent(
                        this@MainActivity, SubscriptionActivity::class.java
                    )
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The helper is observed again on every resume, bound to this activity as lifecycle
        // owner; the previous resume's observer goes first, so only one stays. Available
        // refreshes network info. Unavailable leaves the last shown values in place.
        networkStatusHelper.removeObservers(this)
        networkStatusHelper.observe(this) { status ->
            when (status) {
                NetworkStatus.Available -> mViewModel.getNetworkInfo()
                NetworkStatus.Unavailable -> {}
            }
        }
        // Labels and the home native ad are refreshed on every resume, not only on first creation.
        setStrings()
        // Each call builds a new NativeAdUtils and inflates a new ad layout.
        loadAds()
    }

    /**
     * super is never called, so back never finishes this activity by itself; leaving happens only
     * through the dialog's exit button. Each press shows the dialog again and may start another
     * native ad load into the same container.
     */
    override fun onBackPressed() {
        dialog.show()
        // The exit-dialog ad has its own flag, separate from the home screen ad's flag.
        if (canWeShowAds(this, RemoteConfig2.nativeExit)) {
            bottomSheetBinding.layoutNative.visibility = View.VISIBLE
            val nativeBinding = NativeAdLayoutMainBinding.inflate(layoutInflater)
            NativeAdUtils(application, "home").loadNativeAd(
                getString(R.string.mainScreenNativeId_normal),
                RemoteConfig2.nativeExit,
                bottomSheetBinding.layoutNative,
                nativeBinding.root,
                nativeBinding.adIcon,
                nativeBinding.adHeadline,
                nativeBinding.adBody,
                nativeBinding.callToAction,
                nativeBinding.adMedia,
                null,
                {},
                { _, _ -> },
                {
                    // This callback hides the dialog's ad container, which was made visible just
                    // before the load began.
                    bottomSheetBinding.layoutNative.visibility = View.GONE
                },
                {},
                {},
                NativeAdType.DEFAULT_AD
            )

        } else {
            bottomSheetBinding.layoutNative.visibility = View.GONE

        }
        // setOnClickListener replaces any earlier listener, so repeated back presses do not stack
        // handlers.
        bottomSheetBinding.cancel.setOnClickListener {
            FirebaseEvents.logEvent("exit_dialog_cancel", "exit_dialog_cancel")
            dialog.dismiss()
        }
        bottomSheetBinding.exit.setOnClickListener {
            FirebaseEvents.logEvent("exit_dialog_exit", "exit_dialog_exit")
            dialog.dismiss()
            // finishAffinity closes this activity and every activity below it in the same task,
            // not just the home screen.
            finishAffinity()
        }
    }

    /**
     * Same loading pattern as the exit dialog, but into the home layout under the nativeHome flag.
     * The container is made visible before the load starts and is hidden at once when the flag is
     * off.
     */
    private fun loadAds() {
        if (canWeShowAds(this, RemoteConfig2.nativeHome)) {
            binding.layoutNative.visibility = View.VISIBLE
            val nativeBinding = NativeAdLayoutMainBinding.inflate(layoutInflater)
            NativeAdUtils(application, "home").loadNativeAd(
                getString(R.string.mainScreenNativeId_normal),
                RemoteConfig2.nativeHome,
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
                {
                    // This callback hides the home ad container.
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
}
