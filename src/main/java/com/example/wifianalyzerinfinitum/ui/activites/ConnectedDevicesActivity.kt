/*
 * Shows the current Wi-Fi name, this device's IP and the addresses found by scanning the local
 * subnet, using the view model for network info and SubnetDevices for the scan. onCreate sets up
 * the layout, ads and an empty adapter, starts a scan, and registers observers that fill the
 * labels and keep myIpAddress current. When the scan finishes, its callback rebuilds
 * adapter.itemList on the UI thread and puts this device's address first. A swipe clears the list
 * and scans again. Network-status and GPS observers only ask the view model for fresh network
 * info; they never start a new scan.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.adapters.MyConnectedDevicesAdapter
import com.example.wifianalyzerinfinitum.databinding.ActivityConnectedDevicesBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutSmallBinding
import com.example.wifianalyzerinfinitum.ui.viewmodels.ConnectedDevicesToNetworkViewModel
import com.example.wifianalyzerinfinitum.utils.GpsStatus
import com.example.wifianalyzerinfinitum.utils.GpsStatusListener
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.NetworkStatus
import com.example.wifianalyzerinfinitum.utils.NetworkStatusHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.isWifiConnected
import com.example.wifianalyzerinfinitum.utils.isWifiEnabled
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.showToast
import com.example.wifianalyzerinfinitum.utils.turnOnWifi
import com.stealthcopter.networktools.SubnetDevices
import com.stealthcopter.networktools.subnet.Device
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectedDevicesActivity : BaseActivity() {
    /**
     * Inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivityConnectedDevicesBinding.inflate(layoutInflater) }
    private val myViewModel: ConnectedDevicesToNetworkViewModel by viewModel()
    /**
     * Assigned in onCreate before rvDevices or any scan callback uses it; its itemList is edited
     * directly here, so every change is followed by notifyDataSetChanged.
     */
    lateinit var adapter: MyConnectedDevicesAdapter
    private val gpsStatusListener by lazy { GpsStatusListener(this) }
    /**
     * Set only by the currentIpAddress observer and read in onFinished to pick the entry that goes
     * to the front of the list.
     */
    var myIpAddress:String=""

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The null check skips LanguageHelper when no base context is given.
        if (newBase != null) {
            LanguageHelper.onAttach(newBase)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        screenEventAnalytics(this,"Connected Devices Screen")
        loadAds()
        adapter = MyConnectedDevicesAdapter(this, arrayListOf())

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.rvDevices.adapter = adapter

        // The scan runs in the background, so registering the observers after starting it still
        // lets the IP arrive before onFinished reads myIpAddress.
        connetedDevicesToNetwork()
        getConnectedDevices()

        val networkStatusHelper = NetworkStatusHelper(this)
        // Losing the network only changes the name label; the device list shown stays as it was.
        networkStatusHelper.observe(this, Observer {
            if (it == NetworkStatus.Available) {
                myViewModel.getCurrentNetworkInfo()
            } else if (it == NetworkStatus.Unavailable) {
                binding.tvWifiName.text = "Not Connected"
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            // The old list is cleared before the rescan so stale entries don't stay on screen
            // while the scan runs.
            adapter.itemList.clear()
            adapter.notifyDataSetChanged()
            connetedDevicesToNetwork()
        }
    }

    private fun getConnectedDevices() {

        // Info is requested only when Wi-Fi is on and connected, but the observers below are
        // registered in every case, so later requests from the status observers still reach the
        // labels.
        if (isWifiEnabled(this)) {
            if (isWifiConnected(this)) {
                myViewModel.getCurrentNetworkInfo()

            } else {
                showToast(this, "Not Connected to any WiFi")
            }
        }


        myViewModel.currentWifiName.observe(this, Observer {
            binding.tvWifiName.text = it
        })

        myViewModel.currentIpAddress.observe(this, Observer {
            // A null IP keeps the previous myIpAddress, though the label is still set to it.
            if (it != null) {
                myIpAddress = it
            }
            binding.tvWifiIp.text = it

        })

    }

    /**
     * Each exit branch stops the swipe spinner, because a swipe refresh calls this method and
     * relies on it to do so.
     */
    private fun connetedDevicesToNetwork() {
        if (isWifiEnabled(this)) {
            if (isWifiConnected(this)) {

                binding.progressBar.visibility = View.VISIBLE

                try {
                    // fromLocalAddress scans the subnet of this device's address with a 5000 ms
                    // timeout per probe. onDeviceFound does nothing, so the list is filled only
                    // once, in onFinished.
                    SubnetDevices.fromLocalAddress().setTimeOutMillis(5000).findDevices(object :
                        SubnetDevices.OnSubnetDeviceFound {
                        override fun onDeviceFound(device: Device) {
                        }

                        override fun onFinished(devicesFound: ArrayList<Device>) {
                            // The callback may come from a scanning thread, and views and the
                            // adapter must only be touched on the main thread.
                            runOnUiThread {
                                binding.progressBar.visibility = View.GONE

                                adapter.itemList.clear()

                                // This device's own address is listed first
                                for (device in devicesFound) {
                                    if (device.ip.equals(myIpAddress)) {
                                        adapter.itemList.add(0, device.ip)
                                    } else {
                                        adapter.itemList.add(device.ip)
                                    }
                                }


                                // The count includes this device when the scan found it.
                                binding.tvConnectedDevices.text =
                                    "Connected Devices: ${adapter.itemList.size}"

                                adapter.notifyDataSetChanged()
                                // isRefreshing is true only when a swipe started this scan.
                                if(binding.swipeRefresh.isRefreshing){
                                    binding.swipeRefresh.isRefreshing =false
                                }

                            }
                        }

                    })
                } catch (e: IllegalAccessError) {
                    showToast(this, "Something went wrong, Please try again!")
                    // onFinished never runs after this error, so both spinners have to be hidden
                    // here.
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                }


            } else {
                showToast(this, "Not Connected to any WiFi")
                // The progress bar was never shown in this branch, so only the swipe spinner needs
                // stopping.
                binding.swipeRefresh.isRefreshing = false
            }

        } else {
            binding.swipeRefresh.isRefreshing = false
            // The dialog can't be cancelled, so the user must choose Yes or No. Choosing Yes calls
            // turnOnWifi but starts no scan; the list fills only after another swipe.
            AlertDialog.Builder(this).setTitle("WiFi turned-off")
                .setMessage("Do you want to turn it on?")
                .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                    turnOnWifi(this)
                }).setNegativeButton(
                    "No",
                ) { dialog, which -> dialog.dismiss() }.setCancelable(false).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The previous resume's observer goes first, so only one stays.
        gpsStatusListener.removeObservers(this)
        gpsStatusListener.observe(this, Observer {

            // Turning GPS on asks the view model for network info again, which updates the name
            // and IP labels; the disabled branch does nothing.
            if (it == GpsStatus.isEnabled) {
                myViewModel.getCurrentNetworkInfo()
            } else if (it == GpsStatus.isDisabled) {

            }
        })

    }

    private fun loadAds() {
        if (canWeShowAds(this,RemoteConfig2.nativeConnectedDevices)) {
            // The container is shown before loading and hidden again by onAdFailed.
            binding.layoutNative.visibility = View.VISIBLE
            val nativeAdLayoutSmallBinding = NativeAdLayoutSmallBinding.inflate(layoutInflater)
            NativeAdUtils(this.application, "connectedDevices").loadNativeAd(
                adId = getString(R.string.connectedDevicesNativeId),
                adEnabled = RemoteConfig2.nativeConnectedDevices,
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
                onAdShow = { _, _ -> },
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
            // When canWeShowAds returns false, no ad request is made and the container is hidden.
            binding.layoutNative.visibility = View.GONE
        }
    }
}
