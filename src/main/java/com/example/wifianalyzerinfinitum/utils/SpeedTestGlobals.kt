/*
 * Holds the server and provider chosen for a speed test in process-wide top-level variables, so
 * one screen can set them and another can read them. The values live only as long as the process
 * and start empty or null.
 */
package com.example.wifianalyzerinfinitum.utils

import com.example.wifianalyzerinfinitum.ui.models.STProviderModel
import com.example.wifianalyzerinfinitum.ui.models.STServerModel

// The speed test's choices, handed from ActivitySpeedTest to TestActivity. Read-only values with
// private backing vars, so the getters don't clash with the set functions on the JVM.

private var mGlobalUrl: String = ""
/**
 * The misspelling is part of the public names built from it.
 */
private var mGloableStProvider: STProviderModel? = null
private var mGlobalStServer: STServerModel? = null

/** The chosen server's url. */
val globalUrl: String
    get() = mGlobalUrl

/** The provider the server list reported; null until a list has been chosen from. */
val gloableStProvider: STProviderModel?
    get() = mGloableStProvider

/**
 * The setters replace the value without any check, so the last caller wins.
 */
fun setGlobalUrl(url: String) {
    mGlobalUrl = url
}

fun setGloableStProvider(provider: STProviderModel?) {
    mGloableStProvider = provider
}

fun setGlobalStServer(server: STServerModel) {
    mGlobalStServer = server
}
