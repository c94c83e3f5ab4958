/*
 * Builds the remote configuration client with defaults for the keys the app reads. The remoteTopic
 * key holds a JSON string that RemoteConfig models, and adCounter holds a number.
 */
package com.example.wifianalyzerinfinitum.utils

import android.content.Context
import com.example.wifianalyzerinfinitum.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Gives the app's FirebaseRemoteConfig with the defaults of the keys the app reads, so they answer
 * until a fetch brings other values.
 */
class RemoteClient {
    fun init(context: Context): FirebaseRemoteConfig {
        // getInstance returns a shared instance, so calling init again sets the defaults on that
        // same object.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The defaults are applied asynchronously; init returns without waiting for them.
        remoteConfig.setDefaultsAsync(
            mapOf(
                // Parsed into RemoteConfig; a value of 0 turns the available networks native ad off.
                context.getString(R.string.remoteTopic) to """{"availableNetworkNativeId":{"value":1}}""",
                "adCounter" to 3L
            )
        )
        // The defaults alone do not fetch anything; getting remote values needs a separate fetch
        // and activate.
        return remoteConfig
    }
}
