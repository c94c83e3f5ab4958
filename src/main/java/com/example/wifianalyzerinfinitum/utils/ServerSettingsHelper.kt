/*
 * Reads which speed-test server type is selected, from a private preferences file. Nothing here
 * writes the value, so the flow yields the default until some other code stores one.
 */
package com.example.wifianalyzerinfinitum.utils

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The speed-test server settings, kept in the "server_settings" preferences. servertype emits the
 * stored server type once per collection; servers_PUBLIC until one is stored.
 */
class ServerSettingsHelper(private val app: Context) {

    companion object {
        const val servers_PUBLIC = "servers_PUBLIC"
        private const val PREFS_NAME = "server_settings"
        private const val KEY_SERVER_TYPE = "servertype"
    }

    /**
     * The flow is cold: each collection opens the preferences and reads the value again, on the
     * collector's dispatcher.
     */
    val servertype: Flow<String> = flow {
        val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // getString is typed as nullable on the platform side, so the elvis makes the emitted
        // value always non-null.
        emit(prefs.getString(KEY_SERVER_TYPE, servers_PUBLIC) ?: servers_PUBLIC)
    }
}
