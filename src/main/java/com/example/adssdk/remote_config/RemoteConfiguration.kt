/*
 * Wraps the Firebase Remote Config singleton with typed getters. initializeConfig sets the fetch
 * interval and XML defaults, then fetches and activates. It then passes one key's string to
 * onSuccess or the task's exception to onFailure. The listener is bound to the activity, so it
 * runs on the main thread and is dropped once the activity stops.
 */
package com.example.adssdk.remote_config

import android.app.Activity
import android.util.Log
import com.example.adssdk.constants.AppUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfiguration(private val activity: Activity){

    private var remoteConfig : FirebaseRemoteConfig? = null

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
    }

    fun getRemoteConfigBoolean(booleanKey : String): Boolean ?{
        return remoteConfig?.getBoolean(booleanKey)
    }

    fun getRemoteConfigLong(stringKey: String): Long ?{
        return remoteConfig?.getLong(stringKey)
    }

    fun getRemoteConfigDouble(doubleKey: String): Double?{
        return remoteConfig?.getDouble(doubleKey)
    }

    fun getRemoteConfigString(stringKey: String): String?{
        return remoteConfig?.getString(stringKey)
    }

    fun initializeConfig(
        defaultXmlFile: Int,
        jsonKey: String,
        onSuccess: (jsonString: String) -> Unit,
        onFailure: (exception: Exception) -> Unit
    ) {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = AppUtils.fetchInterval
        }
        // Neither async call is awaited, so fetchAndActivate starts right after them.
        remoteConfig?.setConfigSettingsAsync(configSettings)
        remoteConfig?.setDefaultsAsync(defaultXmlFile)

        remoteConfig?.fetchAndActivate()?.addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Log.e("remoteConfig", "Config params updated: $updated")
                // This is read after activation, so it holds the fetched value, or the XML default
                // if the fetch brought none.
                val jsonString = remoteConfig?.get(jsonKey)?.asString()
                jsonString?.let {
                    onSuccess(it)
                }
            } else {
                // A failed task with no exception skips onFailure and only logs.
                task.exception?.let {
                    onFailure(it)
                }
                Log.e("RemoteConfig", "Fetch failed  " )
            }
        }
    }

}
