package com.example.wifianalyzerinfinitum

import com.example.wifianalyzerinfinitum.ui.activites.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeTest : AppTest() {
    @Test
    fun showsConnectedWifi() {
        connectWifi(ssid = "HomeNet", linkSpeed = 72)
        val activity = launch(MainActivity::class.java).get()
        println(shownTexts(activity.window.decorView))
        assertEquals("\"HomeNet\"", activity.findViewById<android.widget.TextView>(R.id.tvWifiName).text.toString())
    }
}
