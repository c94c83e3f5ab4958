/*
 * Holds the FirebaseRemoteConfig passed in and returns that same instance to RemoteViewModel.
 */
package com.example.wifianalyzerinfinitum.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository(private val remoteData: FirebaseRemoteConfig) {
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return remoteData
    }
}
