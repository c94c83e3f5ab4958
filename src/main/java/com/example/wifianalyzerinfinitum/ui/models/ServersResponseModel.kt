package com.example.wifianalyzerinfinitum.ui.models

/**
 * The service's answer to a server list request (Gson model).
 */
data class ServersResponseModel(
    val provider: STProviderModel? = null,
    val servers: List<STServerModel>? = null
)
