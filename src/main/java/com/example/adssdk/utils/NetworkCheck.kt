/*
 * Asks the connectivity service whether a network is connected at this moment.
 */
package com.example.adssdk.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the device has a connected network, so an ad request can be made.
 */
@Suppress("DEPRECATION")
internal fun isNetworkConnected(context: Context): Boolean {
    // A missing service or no active network gives false, not an exception.
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}
