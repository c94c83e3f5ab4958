/*
 * All states are nested in this sealed class, so a when over SpeedTestingStatus needs no else
 * branch.
 */
package com.example.wifianalyzerinfinitum.ui.models

/**
 * State of a speed test run; testtype is "download" or "upload".
 */
sealed class SpeedTestingStatus {
    object Idle : SpeedTestingStatus()
    data class Testing(val testing: Boolean, val testtype: String) : SpeedTestingStatus()
    data class Error(val error: String) : SpeedTestingStatus()
    object Canceled : SpeedTestingStatus()
    data class Finished(val testtype: String) : SpeedTestingStatus()
}
