package com.example.wifianalyzerinfinitum.ui.models

/**
 * One speed-test server of the service's list (Gson model). url is the server's upload address;
 * TestActivity strips its last path segment to get the base of the test paths.
 */
data class STServerModel(
    val sponsor: String? = null,
    val name: String? = null,
    val distance: Int = 0,
    val url: String? = null
)
