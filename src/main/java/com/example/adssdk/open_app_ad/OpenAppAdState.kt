/*
 * Flips the app-wide open-app flag in AppUtils and records which screen last changed it.
 */
package com.example.adssdk.open_app_ad

import com.example.adssdk.constants.AppUtils

class OpenAppAdState {

    fun enabled(screenName:String) {
        TAG=screenName
        AppUtils.setOpenAppEnabled(true)
    }

    fun disabled(screenName: String) {
        TAG=screenName
        AppUtils.setOpenAppEnabled(false)
    }

    companion object {
        /**
         * Shared across instances; holds the last screen passed to enabled or disabled.
         */
        var TAG = "UN_DEFINED"
        // true if disabled
        val isAppOpenDisabled: Boolean get() = !AppUtils.isOpenAppEnabled
    }
}
