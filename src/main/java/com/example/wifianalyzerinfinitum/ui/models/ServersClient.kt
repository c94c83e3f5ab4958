/*
 * Builder fixes the server type, defaulting to ServerSettingsHelper.servers_PUBLIC. listServers
 * reports through the listener: onLoading first, then exactly one of onSuccess or onError. All
 * network work sits in fetch, which builds the URL, checks the status and parses the body,
 * throwing on any failure so that listServers can turn it into onError.
 */
package com.example.wifianalyzerinfinitum.ui.models

import com.example.wifianalyzerinfinitum.utils.ServerSettingsHelper
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Loads the provider and the list of speed-test servers of one server type from the speed-test
 * service: GET {speedtest.url}/servers?type={type}, answered with a ServersResponseModel as JSON.
 * The service's base URL is the system property speedtest.url (default http://127.0.0.1:8080).
 * listServers blocks, so callers run it off the main thread.
 */
class ServersClient private constructor(private val serverType: String) {

    interface ServerStatusListener {
        fun onLoading()
        fun onSuccess(response: ServersResponseModel)
        fun onError(error: String)
    }

    class Builder {
        private var serverType: String = ServerSettingsHelper.servers_PUBLIC

        fun setServerType(type: String): Builder {
            serverType = type
            return this
        }

        fun build(): ServersClient = ServersClient(serverType)
    }

    companion object {
        const val URL_PROPERTY = "speedtest.url"
        const val DEFAULT_URL = "http://127.0.0.1:8080"
        private const val TIMEOUT_MS = 10_000
    }

    fun listServers(listener: ServerStatusListener) {
        listener.onLoading()
        val response = try {
            fetch()
        } catch (e: Exception) {
            // A null message falls back to toString, so onError always gets non-null text.
            listener.onError(e.message ?: e.toString())
            return
        }
        // onSuccess is called outside the try, so an exception thrown by the listener propagates
        // instead of becoming onError.
        listener.onSuccess(response)
    }

    private fun fetch(): ServersResponseModel {
        // Trailing slashes are trimmed, so a base ending in / does not produce //servers.
        val base = System.getProperty(URL_PROPERTY, DEFAULT_URL).trimEnd('/')
        val type = URLEncoder.encode(serverType, "UTF-8")
        val connection = URL("$base/servers?type=$type").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // Both timeouts are set before responseCode, which is what opens the connection; any
            // status other than 200 becomes an IOException.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} from the speed-test service")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            return Gson().fromJson(body, ServersResponseModel::class.java)
                ?: throw IOException("Empty answer from the speed-test service")
        } finally {
            connection.disconnect()
        }
    }
}
