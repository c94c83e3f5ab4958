package com.example.wifianalyzerinfinitum.utils

import com.google.gson.annotations.SerializedName

/**
 * The JSON under the remoteTopic key. A missing field stays null.
 */
data class RemoteConfig(
    @SerializedName("availableNetworkNativeId")
    val availableNetworkNativeId: RemoteDefaultVal? = null
)
