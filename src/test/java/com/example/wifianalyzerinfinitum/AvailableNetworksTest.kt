/*
 * Tests the available networks screen end to end: scan results, list order and strength labels,
 * pull-to-refresh, the empty-scan toast, the info screen, and the prompts shown when Wi-Fi or
 * location is off. Scan results are set through the Wi-Fi shadow before each pull, and the list is
 * read from the RecyclerView's laid-out rows.
 */
package com.example.wifianalyzerinfinitum

import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.wifianalyzerinfinitum.ui.activites.AvailableNetworksActivity
import com.example.wifianalyzerinfinitum.ui.activites.InfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AvailableNetworksTest : AppTest() {
    /**
     * Each network's BSSID ends in its level without the sign, so a level of -50 gives
     * 00:11:22:33:44:50, and every entry in one scan needs a different level.
     */
    private fun scan(vararg networks: Pair<String, Int>) = shadowOf(wifi).setScanResults(networks.map { (name, level) ->
        @Suppress("DEPRECATION")
        ScanResult().apply {
            SSID = name; BSSID = "00:11:22:33:44:${-level}"; capabilities = "[WPA2-PSK-CCMP][ESS]"
            this.level = level; frequency = 5180; channelWidth = ScanResult.CHANNEL_WIDTH_80MHZ
        }
    })

    /**
     * Only the GPS provider is set, since that is the one isLocationEnable checks.
     */
    private fun location(on: Boolean) = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    /** The network rows shown, as name and strength label (the ad row shows neither). */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .mapNotNull { row -> row.findViewById<TextView>(R.id.tv_name)?.let { it.text.toString() to row.findViewById<TextView>(R.id.tv_strength).text.toString() } }

    @Test
    @Config(qualifiers = "h1200dp") // room for every row
    fun listsStrongestFirstAndTapOpensInfo() {
        // Wi-Fi is connected and location is on, so the screen scans instead of showing a prompt.
        connectWifi()
        location(true)
        scan("Weak" to -71, "" to -60, "Mid" to -70, "Edge" to -61)
        val activity = launch(AvailableNetworksActivity::class.java).get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_Availables)
        // The list is filled from a background thread, so the test polls until the adapter has
        // items.
        idleUntil { activity.adapter.itemCount > 0 }
        // The order follows the levels, strongest first: -60, -61, -70, -71; the empty SSID is
        // shown as Unknown, and -61 and -70 both count as Medium.
        assertEquals(listOf("Unknown" to "Strong", "Edge" to "Medium", "Mid" to "Medium", "Weak" to "Weak"), rows(list))

        scan("Cafe" to -50)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pull(swipe)
        idleUntil { !swipe.isRefreshing }
        // A refresh replaces the old rows instead of adding to them.
        assertEquals(listOf("Cafe" to "Strong"), rows(list))

        // a scan that finds nothing says so and keeps the last list
        scan()
        pull(swipe)
        idleUntil { !swipe.isRefreshing }
        assertEquals("No Wifi Found", ShadowToast.getTextOfLatestToast())
        // The last list stays because an empty scan result does not replace it.
        assertEquals(listOf("Cafe" to "Strong"), rows(list))

        list.getChildAt(0).findViewById<android.view.View>(R.id.cardLayoutItem).performClick()
        // The info screen is started with the intent the tap produced, so it receives the tapped
        // network.
        val info = launch(InfoActivity::class.java, nextStarted()).get()
        assertEquals(
            listOf("Cafe", "00:11:22:33:44:50", "5180", "${ScanResult.CHANNEL_WIDTH_80MHZ}", "[WPA2-PSK-CCMP][ESS]", "-50"),
            listOf(R.id.tvName, R.id.tvMac, R.id.frequency_info, R.id.tv_ChannelWidth, R.id.tvSecurity, R.id.tvSignalStrength)
                .map { info.findViewById<TextView>(it).text.toString() }
        )
    }

    @Test
    fun wifiOffAndLocationOffAskToTurnThemOn() {
        wifi.isWifiEnabled = false
        val activity = launch(AvailableNetworksActivity::class.java).get()
        // Dismiss and Enable appear because dialog buttons are TextViews too.
        assertEquals(listOf("WiFi turned-off", "Do you want to turn it on?", "Dismiss", "Enable"), dialogTexts())
        // a pull asks again; Enable opens the Wi-Fi panel and stops the spinner
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pull(swipe)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The assertion needs the Wi-Fi panel action, which turnOnWifi uses from Android 10 on.
        assertEquals(Settings.Panel.ACTION_WIFI, nextStarted()!!.action)
        assertFalse(swipe.isRefreshing)

        connectWifi()
        // Wi-Fi is now on, so the screen moves on to the location check.
        location(false)
        launch(AvailableNetworksActivity::class.java)
        assertEquals(listOf("Your Location is disabled, to show available networks please turn on location ", "Dismiss", "Enable"), dialogTexts())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Enable on the location prompt opens the location source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted()!!.action)
    }
}
