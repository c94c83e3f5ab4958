/*
 * Reports a Wi-Fi scan as loading, empty, succeeded with AvailableWifiModel entries, or failed
 * with its Throwable.
 */
package com.example.wifianalyzerinfinitum.utils

import com.example.wifianalyzerinfinitum.ui.models.AvailableWifiModel

sealed class WifiScannerState {
    class Success(val response: ArrayList<AvailableWifiModel> ) : WifiScannerState()
    class Failure(val error: Throwable) : WifiScannerState()
    object Loading : WifiScannerState()
    object Empty : WifiScannerState()
}
