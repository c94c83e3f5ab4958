/*
 * Models a test API call as loading, a result list, or an error message.
 */
package com.example.wifianalyzerinfinitum.utils

sealed class TestApiStatus {

    data class Success(val list: List<Any>) : TestApiStatus()
    data class Error(val error: String) : TestApiStatus()

    object Loading : TestApiStatus()

}
