/*
 * Keeps app-wide ad switches in a singleton and refreshes them from Firebase Remote Config. A
 * caller runs fetchRecord with an Activity. When the fetch-and-activate task completes, the ad
 * counter is read from its own key and the per-screen flags are copied from a JSON string that
 * Gson parses into RemoteConfigModel. The callback then learns whether the fetch succeeded. Other
 * code reads the public fields directly, and they hold their defaults until a fetch completes.
 */
package com.example.wifianalyzerinfinitum.utils

import android.app.Activity
import com.example.wifianalyzerinfinitum.ui.models.RemoteConfigModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson

object RemoteConfig2 {
    /**
     * Read only when configSettings is built at object initialization; assigning it afterwards
     * does not change the interval already captured there.
     */
    internal var interval: Long = 0

    /**
     * Every flag starts true, so ads stay enabled until fetchRecord copies values from the parsed
     * JSON.
     */
    var appOpen: Boolean = true
    var interSplash: Boolean = true
    var interLanguage: Boolean = true
    var interPermission: Boolean = true
    var interConnectedDevices: Boolean = true
    var interSignalStrength: Boolean = true
    var interWifiQR: Boolean = true
    var interPasswordGenerator: Boolean = true
    var interAvailableDevices: Boolean = true
    var interSpeedTest: Boolean = true
    var interScanResult: Boolean = true
    var nativeSplash: Boolean = true
    var nativeLanguage: Boolean = true
    var nativeOnBoarding: Boolean = true
    var nativePermission: Boolean = true
    var nativeHome: Boolean = true
    var nativeExit: Boolean = true
    var nativeConnectedDevices: Boolean = true
    var nativeSignalStrength: Boolean = true
    var nativePasswordGenerator: Boolean = true
    var nativeAvailableDevices: Boolean = true
    var nativeNetworkInfo: Boolean = true
    var nativeSpeedTest: Boolean = true
    var nativeScanResult: Boolean = true
    var nativeSetting: Boolean = true
    /**
     * Starts at 3 and is replaced from the remote adCounter key on every completed fetch, success
     * or failure.
     */
    var adCounter: Long = 3



    private val remoteConfig = Firebase.remoteConfig
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }




    // Applies the fetch settings each time the config is requested
    fun getRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig.setConfigSettingsAsync(configSettings)
        return remoteConfig
    }

    fun fetchRecord(activity: Activity, callBack: (Boolean) -> Unit) {
        val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
        // The listener is scoped to the activity, so it is dropped if the activity stops before
        // the task completes, and then neither the fields nor the callback are updated.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            adCounter = remoteConfig["adCounter"].asLong()
            try {
                // This block also runs after a failed fetch, reading whatever values were last
                // activated.
                val json = remoteConfig["ads_json_from_v43"].asString()

                val model = Gson().fromJson(json, RemoteConfigModel::class.java)


                appOpen = model.appOpen
                interSplash = model.interSplash
                interLanguage = model.interLanguage
                interPermission = model.interPermission
                interConnectedDevices = model.interConnectedDevices
                interSignalStrength = model.interSignalStrength
                interWifiQR = model.interWifiQR
                interPasswordGenerator = model.interPasswordGenerator
                interAvailableDevices = model.interAvailableDevices
                interSpeedTest = model.interSpeedTest
                interScanResult = model.interScanResult
                nativeSplash = model.nativeSplash
                nativeLanguage = model.nativeLanguage
                nativeOnBoarding = model.nativeOnBoarding
                nativePermission = model.nativePermission
                nativeHome = model.nativeHome
                nativeExit = model.nativeExit
                nativeConnectedDevices = model.nativeConnectedDevices
                nativeSignalStrength = model.nativeSignalStrength
                nativePasswordGenerator = model.nativePasswordGenerator
                nativeAvailableDevices = model.nativeAvailableDevices
                nativeNetworkInfo = model.nativeNetworkInfo
                nativeSpeedTest = model.nativeSpeedTest
                nativeScanResult = model.nativeScanResult
                nativeSetting = model.nativeSetting


            } catch (e: Exception) {
                // A parse or copy failure is logged and swallowed, so the flags keep their earlier
                // values and the callback still fires.
                e.printStackTrace()
            }
            // Reports only the fetch outcome; true does not mean the JSON parsed.
            callBack.invoke(task.isSuccessful)
        }
    }
}
