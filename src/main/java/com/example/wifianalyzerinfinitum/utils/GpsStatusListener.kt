/*
 * Publishes whether the GPS location provider is on, as a LiveData of two singleton states.
 * Observers being present starts a broadcast receiver for provider changes, and every broadcast
 * rereads the state through isLocationEnable.
 */
package com.example.wifianalyzerinfinitum.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

sealed class GpsStatus {
    object isEnabled : GpsStatus()
    object isDisabled : GpsStatus()
}

/**
 * While observed, gives the GPS provider's state at once and again on every providers change.
 */
class GpsStatusListener(private val context: Context) : LiveData<GpsStatus>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast does not say which provider changed, so the state is simply read
            // again.
            checkGpsStatus()
        }
    }

    private fun checkGpsStatus() {
        value = if (isLocationEnable(context)) GpsStatus.isEnabled else GpsStatus.isDisabled
    }

    override fun onActive() {
        // Reading first gives a new observer a value before any broadcast arrives.
        checkGpsStatus()
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    /**
     * Unregistering when the last observer leaves stops receiver calls while no observer is
     * listening.
     */
    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }
}
