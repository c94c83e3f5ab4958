/*
 * Mutable, Serializable record of one Wi-Fi network's readings; as a data class, its equality and
 * hash code change whenever any var field is reassigned.
 */
package com.example.wifianalyzerinfinitum.ui.models

import java.io.Serializable

data class AvailableWifiModel(

    var wifiName: String,
    var wifiMac: String,
    var wifiEnycryption: String,
    var wifiStrength: Int,
    var wififrequency: Int,
    var wifichannelWidth: Int,
    var wificenterFreq0: Int,
    var wificenterFreq1: Int,
    var wifitimestamp: Long
) : Serializable
