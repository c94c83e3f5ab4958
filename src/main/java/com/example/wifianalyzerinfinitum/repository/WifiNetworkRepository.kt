/*
 * Turns the device's Wi-Fi scan results into AvailableWifiModel lists, emitted through a Flow on
 * the IO dispatcher and sorted strongest first. It also reports whether Wi-Fi is on and connected,
 * and whether GPS location is enabled. getWifiNetwork drives startScan, which refills one list
 * that is kept across calls.
 */
package com.example.wifianalyzerinfinitum.repository

import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.util.Log
import android.widget.Toast

import com.example.wifianalyzerinfinitum.ui.models.AvailableWifiModel
import com.example.wifianalyzerinfinitum.utils.getWifiScanResults
import com.example.wifianalyzerinfinitum.utils.isWifiConnected
import com.example.wifianalyzerinfinitum.utils.isWifiEnabled
import com.example.wifianalyzerinfinitum.utils.wifiConnectionInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class WifiNetworkRepository(val context: Context) {

    /**
     * Every scan reuses and returns this same instance, so a list already emitted is cleared and
     * refilled by later scans.
     */
    private val networkList: ArrayList<AvailableWifiModel> = arrayListOf()

    fun getWifiNetwork(): Flow<ArrayList<AvailableWifiModel>> = flow<ArrayList<AvailableWifiModel>> {
        val wifiList = startScan()
        try {
            // Sorts the shared list in place, descending, so wifiStrength values 1, 3, 2 become 3,
            // 2, 1.
            if (wifiList.size > 1)
            wifiList.sortByDescending { it.wifiStrength }
        } catch (e: Exception) {
            // A failed sort leaves the list in scan order.
        }
        emit(wifiList)
    }.flowOn(Dispatchers.IO)


    private suspend fun startScan(): ArrayList<AvailableWifiModel> {
        val wifiScanResult = context.getWifiScanResults()
        if (wifiScanResult.isNotEmpty()) {
            Log.i("startScan", "Found ${wifiScanResult.size} wifi-networks")
            // The list is cleared only when the new scan found networks; an empty scan keeps the
            // earlier results.
            networkList.clear()
            for (wifiResult in wifiScanResult)
                networkList.add(AvailableWifiModel(wifiResult.SSID, wifiResult.BSSID, wifiResult.capabilities,
                    wifiResult.level,wifiResult.frequency,wifiResult.channelWidth ,
                    wifiResult.centerFreq0,wifiResult.centerFreq1 , wifiResult.timestamp))
        } else {
            Log.i("startScan", "No wifi-networks found")
            // The scan runs on Dispatchers.IO, and a toast needs a Looper thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "No Wifi Found", Toast.LENGTH_SHORT).show()
            }
        }
        // On an empty scan this returns the previous results, or an empty list on the first call.
        return networkList
    }

    fun getCurrentNetworkInfo(): WifiInfo {
        return  context.wifiConnectionInfo()
    }

    fun getCurrentWifiStatus() : Boolean{
        // True only when Wi-Fi is both enabled and connected.
        return isWifiEnabled(context) && isWifiConnected(context)
    }
    fun isLocationEnable() : Boolean{
        val locationManager= context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so network-based location alone yields false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

}
