package com.example.wifianalyzerinfinitum.ui.models

/**
 * The network provider the service reports for this connection (Gson model).
 */
data class STProviderModel(
    val providername: String? = null
)
