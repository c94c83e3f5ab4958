/*
 * Turns the repository's Remote Config into RemoteConfig objects by parsing the JSON string stored
 * under the key named by the remoteTopic string resource. The splash path fetches and activates
 * first, then publishes the result through LiveData. getRemoteConfig parses the active values at
 * once without fetching.
 */
package com.example.wifianalyzerinfinitum.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.wifianalyzerinfinitum.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class RemoteViewModel(
    application: Application,
    private val repository: RemoteRepository,
) :
    AndroidViewModel(application) {

    private val TAG = "RemoteViewModel"

    /**
     * Set only after a successful fetch; a failure leaves the previous value, or none.
     */
    var remoteConfig = MutableLiveData<RemoteConfig>()
    fun getRemoteConfigSplash(context: Activity) {
        val firebaseRemoteConfig: FirebaseRemoteConfig = repository.getFirebaseRemoteConfig()
        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                if (task.isSuccessful) {
                    val json = firebaseRemoteConfig.getString(context.getString(R.string.remoteTopic))
                    val config = Gson().fromJson(json, RemoteConfig::class.java)
                    remoteConfig.value = config
                }
            }.addOnFailureListener {

            }
    }

    /**
     * Uses values already activated, or defaults, so it reflects the last completed fetch.
     */
    fun getRemoteConfig(context: Context): RemoteConfig {
        val firebaseRemoteConfig: FirebaseRemoteConfig = repository.getFirebaseRemoteConfig()
        return Gson().fromJson(
            firebaseRemoteConfig.getString(context.getString(R.string.remoteTopic)),
            RemoteConfig::class.java
        )
    }

}
