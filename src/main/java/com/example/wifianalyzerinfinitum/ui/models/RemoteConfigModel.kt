package com.example.wifianalyzerinfinitum.ui.models

/**
 * The ad flags of the remote JSON that RemoteConfig2.fetchRecord copies. Every field has a
 * default, so Gson uses the no-arg constructor and a missing key stays true.
 */
data class RemoteConfigModel(
    val appOpen: Boolean = true,
    val interSplash: Boolean = true,
    val interLanguage: Boolean = true,
    val interPermission: Boolean = true,
    val interConnectedDevices: Boolean = true,
    val interSignalStrength: Boolean = true,
    val interWifiQR: Boolean = true,
    val interPasswordGenerator: Boolean = true,
    val interAvailableDevices: Boolean = true,
    val interSpeedTest: Boolean = true,
    val interScanResult: Boolean = true,
    val nativeSplash: Boolean = true,
    val nativeLanguage: Boolean = true,
    val nativeOnBoarding: Boolean = true,
    val nativePermission: Boolean = true,
    val nativeHome: Boolean = true,
    val nativeExit: Boolean = true,
    val nativeConnectedDevices: Boolean = true,
    val nativeSignalStrength: Boolean = true,
    val nativePasswordGenerator: Boolean = true,
    val nativeAvailableDevices: Boolean = true,
    val nativeNetworkInfo: Boolean = true,
    val nativeSpeedTest: Boolean = true,
    val nativeScanResult: Boolean = true,
    val nativeSetting: Boolean = true
)
