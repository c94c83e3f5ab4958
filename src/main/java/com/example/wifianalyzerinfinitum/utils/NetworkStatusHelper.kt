/*
 * Publishes whether a default network is present, as a LiveData of Available or Unavailable. When
 * observers arrive it sets the current state synchronously and registers a default-network
 * callback. From then on the callback posts each change until the last observer leaves and it is
 * unregistered.
 */
package com.example.wifianalyzerinfinitum.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}

/**
 * While observed, gives the current state at once and then each change of the default network.
 */
class NetworkStatusHelper(context: Context) : LiveData<NetworkStatus>() {

    /**
     * The application context is used, so the service does not hold on to a shorter-lived context.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Callbacks arrive on a binder thread, so they post.
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(NetworkStatus.Available)
        }

        override fun onLost(network: Network) {
            postValue(NetworkStatus.Unavailable)
        }
    }

    override fun onActive() {
        // onActive runs on the main thread, so the value is set directly and is ready before the
        // callback's first post.
        value = if (connectivityManager.activeNetwork != null) NetworkStatus.Available
        else NetworkStatus.Unavailable
        // Registering also reports the current default network through onAvailable, so Available
        // may be posted straight after the value set above.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * The same callback object must be passed back, which is why it is kept in a field.
     */
    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
