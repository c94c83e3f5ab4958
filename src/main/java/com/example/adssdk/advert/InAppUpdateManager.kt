/*
 * Asks Google Play whether an app update is available and allowed for the chosen type, which
 * defaults to flexible. If it is, the update flow starts from the given activity. A listener
 * registered at construction calls completeUpdate once the download finishes. Call
 * unregisterAppUpdate when the manager is no longer needed so the listener is removed.
 */
package com.example.adssdk.advert

import android.app.Activity
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateManager(private val activity: Activity, private var updateType: Int = AppUpdateType.FLEXIBLE) {

    companion object {
        var IS_AD_CLOSE = false
        private const val TAG = "InAppUpdateManager"

    }

    private var updateInfo: AppUpdateInfo? = null
    private val updateAvailable = MutableLiveData<Boolean>()
    /**
     * Passed to startUpdateFlowForResult, so the flow's result reaches the activity under this
     * request code.
     */
    private val MY_REQUEST_CODE = 493

    init {
        // LiveData setValue must run on the main thread, so construct this class there.
        updateAvailable.value = false
    }

    // Declared before the manager is created so that a non-null listener gets registered
    private val updateListener = InstallStateUpdatedListener { state ->
        Log.d(TAG, "update01:$state")
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                // Only DOWNLOADED acts; every other status is just logged.
                appUpdateManager?.completeUpdate()
            }
        }
    }

    private var appUpdateManager: AppUpdateManager? = null

    init {
        // Kotlin runs initializers in declaration order, so updateListener is already set here.
        appUpdateManager = AppUpdateManagerFactory.create(activity).apply {
            registerListener(updateListener)
        }
    }


    fun unregisterAppUpdate() {
        appUpdateManager?.unregisterListener(updateListener)
    }

    fun checkUpdate(isUpdateAvailable: ((Boolean) -> Unit)? = null) {

        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d(TAG, "Checking for updates")
        // Only success is handled; if the task fails, isUpdateAvailable is never invoked.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                isUpdateAvailable?.invoke(true)
                updateInfo = appUpdateInfo
                updateAvailable.value = true


                Log.e(TAG, "Update available")
                // Every successful check that finds an update starts the flow again right away.
                startForInAppUpdate(updateInfo)

            }
            else {
                isUpdateAvailable?.invoke(false)
                updateAvailable.value = false

                Log.e(TAG, "No Update available")
            }
        }

    }
    private fun startForInAppUpdate(appUpdateInfo: AppUpdateInfo?) {
        appUpdateInfo?.let {
            appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, updateType, activity, MY_REQUEST_CODE)
        }
    }



}
