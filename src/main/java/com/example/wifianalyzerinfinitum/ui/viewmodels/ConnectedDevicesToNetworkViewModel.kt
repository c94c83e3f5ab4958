/*
 * Reads the current Wi-Fi connection from the repository and republishes its fields as LiveData.
 * Nothing is filled until getCurrentNetworkInfo runs, and only the network name and IP address can
 * be read from outside.
 */
package com.example.wifianalyzerinfinitum.ui.viewmodels

import android.net.wifi.WifiInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.wifianalyzerinfinitum.repository.WifiNetworkRepository
import com.example.wifianalyzerinfinitum.utils.getIPAddressFrom

class ConnectedDevicesToNetworkViewModel(private val repository: WifiNetworkRepository) : ViewModel(){
    private val _currentWifiName = MutableLiveData<String>()
    private val _currentWifiMacAddress = MutableLiveData<String>()
    private val _currentIpAddress = MutableLiveData<String>()
    private val _currentWifiLinkSpeed = MutableLiveData<String>()
    val currentWifiName :LiveData<String> = _currentWifiName
    val currentIpAddress :LiveData<String> = _currentIpAddress
    private var mWifiInfo : WifiInfo? = null

    private val _currentWifiStatus = MutableLiveData<Boolean>()

    /**
     * Sets LiveData.value directly, so it must be called on the main thread. A null WifiInfo makes
     * the name and IP null.
     */
    fun getCurrentNetworkInfo(){
        mWifiInfo = repository.getCurrentNetworkInfo()
        _currentWifiName.value = mWifiInfo?.ssid
        _currentIpAddress.value = mWifiInfo?.getIPAddressFrom()
        _currentWifiMacAddress.value = mWifiInfo?.bssid
        // With a null WifiInfo, toString on the null link speed stores the text "null".
        _currentWifiLinkSpeed.value = mWifiInfo?.linkSpeed.toString()
        _currentWifiStatus.value = repository.getCurrentWifiStatus()
    }

}
