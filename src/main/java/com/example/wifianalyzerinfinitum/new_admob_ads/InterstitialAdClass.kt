/*
 * Keeps at most one loading dialog in a process-wide instance reached through getInstance, so the
 * dialog can be shown at one point of the ad flow and dismissed at another. Showing first
 * dismisses any dialog still held, and dismissing forgets the reference before touching the
 * window.
 */
package com.example.wifianalyzerinfinitum.new_admob_ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.example.wifianalyzerinfinitum.databinding.AdLoadingDialogBinding

/**
 * One shared holder of the "loading ad" dialog shown just before an interstitial appears.
 */
class InterstitialAdClass private constructor() {

    private var loadingDialog: Dialog? = null

    /** Shows a non-cancelable loading dialog over activity, replacing any dialog still held. */
    fun showLoadingDialog(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        dismissLoadingDialog(activity)
        val dialog = Dialog(activity)
        dialog.setContentView(AdLoadingDialogBinding.inflate(activity.layoutInflater).root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        loadingDialog = dialog
    }

    /** Dismisses the held dialog, if any, while activity's window still exists. */
    fun dismissLoadingDialog(activity: Activity) {
        val dialog = loadingDialog ?: return
        // Cleared before dismissal, so after a second call, or a call with a destroyed activity,
        // nothing is held; in the destroyed case the dialog is simply dropped.
        loadingDialog = null
        if (!activity.isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    companion object {
        private var instance: InterstitialAdClass? = null

        fun getInstance(): InterstitialAdClass =
            instance ?: InterstitialAdClass().also { instance = it }
    }
}
