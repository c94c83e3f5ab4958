/*
 * Fetches speed-test servers for the configured server type and exposes the result as a
 * TestApiStatus StateFlow, with the provider and the chosen server kept as LiveData. getServerType
 * collects the settings flow and calls loadServers for every type it emits. loadServers builds a
 * ServersClient and maps its loading, success and error callbacks onto that state. Exceptions
 * thrown inside either coroutine reach the shared handler, which turns them into an Error state.
 */
package com.example.wifianalyzerinfinitum.ui.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.wifianalyzerinfinitum.ui.models.STProviderModel
import com.example.wifianalyzerinfinitum.ui.models.STServerModel
import com.example.wifianalyzerinfinitum.ui.models.ServersClient
import com.example.wifianalyzerinfinitum.ui.models.ServersResponseModel
import com.example.wifianalyzerinfinitum.utils.ServerSettingsHelper
import com.example.wifianalyzerinfinitum.utils.TestApiStatus

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class SpeedTestViewModel(private val mSettings : ServerSettingsHelper): ViewModel() {

    var serversList : List<STServerModel>? = null
    val stProvider : MutableLiveData<STProviderModel> by lazy { MutableLiveData(null) }
    /**
     * Starts as Loading, so collectors see a loading state before the first callback arrives.
     */
    val listSTServer: MutableStateFlow<TestApiStatus> by lazy { MutableStateFlow(TestApiStatus.Loading) }
    /**
     * Used until the settings flow emits its first value.
     */
    var serverType: String = ServerSettingsHelper.servers_PUBLIC
    val serverSelected : MutableLiveData<STServerModel> by lazy { MutableLiveData(null) }
    // Reports coroutine failures as an error state of the server list
    val exception: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        // A throwable with a null message leaves the current state unchanged.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let {
                listSTServer.value = TestApiStatus.Error(it)
            }
        }
    }
    /**
     * The collect never ends by itself, so this job lives until it is cancelled or the ViewModel
     * is cleared. Each new type starts another load without cancelling the previous one.
     */
    fun getServerType() : Job {
        return viewModelScope.launch(Dispatchers.IO+exception) {
            mSettings.servertype.collect {
                serverType = it
                loadServers()
            }
        }
    }

    /**
     * serverType is read when the coroutine runs, so a load started from getServerType uses the
     * type just stored.
     */
    fun loadServers() : Job {
        return viewModelScope.launch(Dispatchers.IO+exception) {
            ServersClient.Builder()
                .setServerType(serverType)
                .build()
                .listServers(object: ServersClient.ServerStatusListener {
                    override fun onLoading() {
                        // A StateFlow value can be set from any thread, unlike LiveData.value.
                        listSTServer.value = TestApiStatus.Loading
                    }

                    override fun onSuccess(response : ServersResponseModel){
                        // stProvider is set on the main thread before the list, so the screen's
                        // Success branch always reads this response's provider.
                        viewModelScope.launch(Dispatchers.Main) {
                            stProvider.value = response.provider
                            // If the response has no server list, the provider still changes but
                            // the list state stays as it was.
                            response.servers?.let {
                                listSTServer.value = TestApiStatus.Success(it)
                            }
                        }
                    }

                    // The detailed error goes only to the log, and the state always carries the
                    // same fixed message.
                    override fun onError(error: String) {
                        Log.e("TAG", "onError: $error", )
                        listSTServer.value = TestApiStatus.Error( "Unable to connect to the server. Kindly try again later")
                    }
                })
        }
    }





}
