/*
 * Gson model holding one integer from a "value" JSON key, 0 when absent.
 */
package com.example.wifianalyzerinfinitum.utils

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(
    @SerializedName("value")
    val value: Int = 0

)
