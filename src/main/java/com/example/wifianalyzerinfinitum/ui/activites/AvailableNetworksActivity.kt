/*
 * Lists the Wi-Fi networks found by a scan and opens a detail screen for the network the user
 * taps. onCreate reads the ad flags from remote config before any list data arrives, then starts
 * the state collector in getNetworks and after that requests a scan through updateNetworks. A scan
 * is requested only when both Wi-Fi and location are on; otherwise a dialog asks the user to
 * enable the missing one. The swipe spinner follows the view model's scan state, and every dialog
 * button clears it because those paths never start a scan.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.example.wifianalyzerinfinitum.adapters.AvailablWifiAdapter
import com.example.wifianalyzerinfinitum.databinding.ActivityAvailableNetworksBinding
import com.example.wifianalyzerinfinitum.ui.viewmodels.WifiInfoViewModel
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.isLocationEnable
import com.example.wifianalyzerinfinitum.utils.isWifiEnabled
import com.example.wifianalyzerinfinitum.utils.mNetwork
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.turnOnWifi
import com.example.wifianalyzerinfinitum.utils.WifiScannerState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AvailableNetworksActivity : BaseActivity() {
    /**
     * Injected by Koin; its apiStateFlow is the only source of list data on this screen.
     */
    private val availableViewModel: WifiInfoViewModel by viewModel()
    internal val binding by lazy { ActivityAvailableNetworksBinding.inflate(layoutInflater) }
    lateinit var adapter: AvailablWifiAdapter
    /**
     * Both ad flags are passed to the adapter with every Success, so their values must be settled
     * in onCreate before the first result arrives.
     */
    internal var isNativeEnable=true
    internal var isRemoveAd=false

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Created before getNetworks attaches it to the RecyclerView and before the click handler
        // is registered.
        adapter = AvailablWifiAdapter(this)
        screenEventAnalytics(this, "Available Network Screen")
      // A native ad id value of 0 in the remote config turns the ads off
      firebaseRemoteViewModel.getRemoteConfig(this)?.availableNetworkNativeId?.let {
          if (it.value==0){
              isNativeEnable=false
              isRemoveAd=true
          }
      }

        // getNetworks runs first so the collector is already launched when updateNetworks asks for
        // a scan.
        getNetworks()
        updateNetworks()
        binding.btnBack.setOnClickListener { finish() }

        binding.swipeRefresh.setOnRefreshListener { updateNetworks() }
        adapter.onClick {
            // The tapped network is passed through the shared mNetwork value, because the Intent
            // below carries no extras.
            mNetwork = it
            startActivity(Intent(this@AvailableNetworksActivity, InfoActivity::class.java))
        }
    }

    private fun getNetworks() {
        binding.rvAvailables.adapter = adapter
        // collect does not return while the activity is alive; it ends when lifecycleScope is
        // cancelled on destroy.
        lifecycleScope.launch {

                availableViewModel.apiStateFlow.collect {
                    when (it) {
                        is WifiScannerState.Success -> {
                            // Each Success replaces the adapter's data and redraws the whole list.
                            adapter.setData(isNativeEnable,isRemoveAd,it.response, true,this@AvailableNetworksActivity)
                            adapter.notifyDataSetChanged()
                            binding.swipeRefresh.isRefreshing = false
                        }
                        is WifiScannerState.Empty -> {
                            // Empty and Failure keep the previous list on screen and only stop the
                            // spinner.
                            binding.swipeRefresh.isRefreshing = false
                        }
                        is WifiScannerState.Failure -> {
                            binding.swipeRefresh.isRefreshing = false
                        }
                        is WifiScannerState.Loading -> {
                            // Loading shows the spinner even when the scan did not come from a
                            // swipe.
                            binding.swipeRefresh.isRefreshing = true
                        }
                    }



            }
        }

    }

    private fun updateNetworks() {
        lifecycleScope.launch {
            // Wi-Fi is checked before location, so with both off only the Wi-Fi dialog appears.
            if (isWifiEnabled(this@AvailableNetworksActivity)) {
                if (isLocationEnable(this@AvailableNetworksActivity)) {
                    availableViewModel.getNetworkList()
                } else {
                    dialogNoLocation()
                }
            } else {
                // The dialog cannot be cancelled, so one of its buttons always runs and clears any
                // spinner a swipe started.
                AlertDialog.Builder(this@AvailableNetworksActivity)
                    .setTitle("WiFi turned-off")
                    .setMessage("Do you want to turn it on?")
                    .setPositiveButton("Enable") { _, _ ->
                        turnOnWifi(this@AvailableNetworksActivity)
                        // No scan runs here either, so the spinner a swipe started is cleared.
                        binding.swipeRefresh.isRefreshing = false
                    }.setNegativeButton("Dismiss") { dialog, _ ->
                        dialog.dismiss()
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }
                    }.setCancelable(false)
                    .show()
            }
        }



    }

    private fun dialogNoLocation() {
        // Nothing in this class rescans after the user returns from settings, so the list updates
        // only on a later swipe.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Your Location is disabled, to show available networks please turn on location ")
            .setCancelable(false)
            .setPositiveButton("Enable") { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                binding.swipeRefresh.isRefreshing = false
            }
            .setNegativeButton("Dismiss") { dialog, _ ->
                dialog.cancel()
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }

            }
        val alert = builder.create()
        alert.show()


    }
}
