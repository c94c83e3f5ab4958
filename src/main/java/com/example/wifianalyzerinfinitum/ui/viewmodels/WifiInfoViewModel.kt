package com.example.wifianalyzerinfinitum.ui.viewmodels

import android.net.wifi.WifiInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.wifianalyzerinfinitum.repository.WifiNetworkRepository
import com.example.wifianalyzerinfinitum.utils.getIPAddressFrom
import com.example.wifianalyzerinfinitum.utils.WifiScannerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/*
* this class used to display wifi info
* */
class WifiInfoViewModel(private val repository: WifiNetworkRepository) : ViewModel() {

    /*
    * wifiInfo give details about
    * current connect wifi information
    * */
    private var wifiInfo: WifiInfo? = null


    /**
     * This stays Empty until getNetworkList runs.
     */
    private val _apiStateFlow = MutableStateFlow<WifiScannerState>(WifiScannerState.Empty)
    val apiStateFlow: StateFlow<WifiScannerState> = _apiStateFlow

    /*
    * these variable are used for a fragment or activity variable
    * */

    private val _currentWifiName = MutableLiveData<String>()
    private val _currentWifiMacAddress = MutableLiveData<String>()
    private val _currentIpAddress = MutableLiveData<String>()
    private val _currentWifiLinkSpeed = MutableLiveData<String>()
    private val _currentWifiStatus = MutableLiveData<Boolean>()
    private val _currentLocation = MutableLiveData<Boolean>()

    val currentWifiName: LiveData<String> = _currentWifiName
    val currentWifiLinkSpeed: LiveData<String> = _currentWifiLinkSpeed
    val currentLocationStatus: LiveData<Boolean> = _currentLocation


    /*
    * using Kotlin Flow and collect the wifi network list
    * using repository pattern
    * */
    fun getNetworkList(): Job = viewModelScope.launch {
        // Each call starts a new collection. onStart sets Loading before the first list, and catch
        // turns upstream errors into Failure.
        repository.getWifiNetwork()
            .onStart { _apiStateFlow.value = WifiScannerState.Loading }
            .catch { e -> _apiStateFlow.value = WifiScannerState.Failure(e) }
            .collect {
                // An empty scan result is reported as Empty, not as Success with an empty list.
                if (it.isEmpty()) _apiStateFlow.value = WifiScannerState.Empty
                else _apiStateFlow.value = WifiScannerState.Success(it)
            }
    }

    /*
    * get the connected network details
    * using repository
    * */
    fun getNetworkInfo() {
        // All fields below read this one snapshot. If it is null, each of them is set to null.
        wifiInfo = repository.getCurrentNetworkInfo()

        // Setting value needs the main thread, so getNetworkInfo must be called from it.
        _currentWifiName.value = wifiInfo?.ssid

        /**
         * here a custom function is used
         * this converts IP address to readable format
         */
        _currentIpAddress.value = wifiInfo?.getIPAddressFrom()


        _currentWifiMacAddress.value = wifiInfo?.bssid

        // When wifiInfo is null this yields the text "null", not a null value; otherwise the Mbps
        // number, e.g. 72 becomes "72".
        _currentWifiLinkSpeed.value = wifiInfo?.linkSpeed.toString()

        _currentWifiStatus.value = repository.getCurrentWifiStatus()

        _currentLocation.value = repository.isLocationEnable()

    }

    fun getWifiInfo(): WifiInfo? {
        return repository.getCurrentNetworkInfo()
    }
}
