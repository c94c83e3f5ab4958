/*
 * Robolectric tests of the signal strength screen. With a connection set up, it shows a level
 * percent, a progress bar and the network's details. With Wi-Fi off, it offers to enable Wi-Fi;
 * with Wi-Fi on but not connected, it shows a toast.
 */
package com.example.wifianalyzerinfinitum

import android.widget.ProgressBar
import android.widget.TextView
import com.example.wifianalyzerinfinitum.ui.activites.SignalStrengthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiManager

class SignalStrengthTest : AppTest() {
    @Test
    fun showsLevelAndDetailsOfConnectedNetwork() {
        // The host maps any RSSI to this share of the levels asked for: half of 0..99 is 49.
        ShadowWifiManager.setSignalLevelInPercent(0.5f)
        connectWifi(ssid = "HomeNet", ip = "192.168.1.23", rssi = -70, linkSpeed = 72)
        val controller = launch(SignalStrengthActivity::class.java)
        val activity = controller.get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // The label and the bar both show 49, which comes from the fixed 0.5 share set above, not
        // from the -70 RSSI.
        assertEquals("49 %", text(R.id.signal_per_tv))
        assertEquals(49, activity.findViewById<ProgressBar>(R.id.signal_progressbar).progress)
        // MAC and frequency are not passed to connectWifi, so these two expected values come from
        // its defaults.
        assertEquals(
            listOf("\"HomeNet\"", "49", "192.168.1.23", "72", "02:00:00:00:00:01", "2437"),
            listOf(R.id.wifi_name_tv, R.id.tv_signal, R.id.tv_ip, R.id.tv_speed, R.id.tv_mac, R.id.tv_frequency).map(::text)
        )

        // coming back to the screen keeps one network observer
        val callbacks = networkCallbacks()
        // Pausing and resuming twice must leave the network callback list exactly as it was.
        repeat(2) { controller.pause().resume() }
        assertEquals(callbacks, networkCallbacks())
    }

    @Test
    fun wifiOffAsksToEnableAndNotConnectedToasts() {
        wifi.isWifiEnabled = false
        launch(SignalStrengthActivity::class.java)
        assertEquals(listOf("WiFi turned-off", "Do you want to turn it on?", "Dismiss", "Enable"), dialogTexts())

        wifi.isWifiEnabled = true
        launch(SignalStrengthActivity::class.java)
        assertEquals("Not Connected to any WiFi", ShadowToast.getTextOfLatestToast())
    }
}
