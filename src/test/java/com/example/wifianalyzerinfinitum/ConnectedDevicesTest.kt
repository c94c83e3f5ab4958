/*
 * Robolectric tests of the connected-devices screen, each started with AppTest's launch after the
 * Wi-Fi state is set through connectWifi or wifi.isWifiEnabled. The first test waits for the
 * scan's progress bar to disappear. It then checks the header and the adapter's address list,
 * pulls to refresh, and checks that the list empties and is rebuilt. The second test covers two
 * cases: with Wi-Fi off, the dialog's Yes opens the system Wi-Fi panel; with Wi-Fi on but not
 * connected, a toast shows and a pull does not leave the spinner running.
 */
package com.example.wifianalyzerinfinitum

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.wifianalyzerinfinitum.ui.activites.ConnectedDevicesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ConnectedDevicesTest : AppTest() {
    @Test
    fun subnetScanListsOwnIpFirstAndRescansOnPull() {
        // The scan covers 127.0.0.1..254 (networktools.localAddress); this device is .9, so it
        // is listed first only through the screen's own ordering.
        connectWifi(ssid = "HomeNet", ip = "127.0.0.9")
        val activity = launch(ConnectedDevicesActivity::class.java).get()
        val progress = activity.findViewById<View>(R.id.progressBar)
        idleUntil { progress.visibility == View.GONE }
        assertEquals("\"HomeNet\"", activity.findViewById<TextView>(R.id.tvWifiName).text.toString())
        assertEquals("127.0.0.9", activity.findViewById<TextView>(R.id.tvWifiIp).text.toString())
        fun checkList() {
            val ips = activity.adapter.itemList
            assertEquals("127.0.0.9", ips[0])
            assertTrue(ips.size > 1 && ips.toSet().size == ips.size && "127.0.0.1" in ips)
            assertEquals("Connected Devices: ${ips.size}", activity.findViewById<TextView>(R.id.tvConnectedDevices).text.toString())
        }
        checkList()

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pull(swipe)
        // The pull clears the adapter at once, before the rescan ends; idleUntil then waits for
        // the refresh spinner to stop before the list is read again.
        assertEquals(0, activity.adapter.itemCount)
        idleUntil { !swipe.isRefreshing }
        checkList()
    }

    @Test
    fun wifiOffAsksToTurnItOnAndNotConnectedToasts() {
        wifi.isWifiEnabled = false
        launch(ConnectedDevicesActivity::class.java)
        assertEquals(listOf("WiFi turned-off", "Do you want to turn it on?", "No", "Yes"), dialogTexts())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.Panel.ACTION_WIFI, nextStarted()!!.action)

        wifi.isWifiEnabled = true
        val activity = launch(ConnectedDevicesActivity::class.java).get()
        assertEquals("Not Connected to any WiFi", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        // a pull while not connected stops the spinner
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pull(swipe)
        assertFalse(swipe.isRefreshing)
    }
}
