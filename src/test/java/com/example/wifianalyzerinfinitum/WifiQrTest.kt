/*
 * Checks how the QR screen turns a capture result into the next step. scan() opens QRScanActivity
 * and confirms it asked PotraitActivity for a result under IntentIntegrator's request code. It
 * then feeds back either a cancel or a QR_CODE result carrying the given text. A wifi code must
 * yield ssid, encryption and password extras: fields may come in any order, escapes are undone and
 * missing fields become empty strings. Any other text only toasts.
 */
package com.example.wifianalyzerinfinitum

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.example.wifianalyzerinfinitum.ui.activites.PotraitActivity
import com.example.wifianalyzerinfinitum.ui.activites.QRScanActivity
import com.example.wifianalyzerinfinitum.ui.activites.ResultActivity
import com.google.zxing.integration.android.IntentIntegrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WifiQrTest : AppTest() {
    /** Opens the QR screen and hands it the capture screen's result, as the host does. */
    private fun scan(contents: String?): QRScanActivity {
        val activity = launch(QRScanActivity::class.java).get()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IntentIntegrator.REQUEST_CODE, capture.requestCode)
        assertEquals(PotraitActivity::class.java.name, capture.intent.component!!.className)
        // Empties the started-intent queue, so later checks see only what the scan result starts.
        while (nextStarted() != null) Unit // the capture intent
        // A null text stands for backing out: RESULT_CANCELED with no data. Otherwise the text
        // goes in the SCAN_RESULT and SCAN_RESULT_FORMAT extras that IntentIntegrator reads.
        if (contents == null) shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null)
        else shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
        idle()
        // Every outcome (wifi code, other text or cancel) is expected to close the QR screen.
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun wifiCodeOpensResultAndCopiesPassword() {
        scan("WIFI:S:HomeNet;T:WPA;P:s3cret!;;")
        // Robolectric records a started intent without running it, so the result screen is built
        // here from that intent.
        val result = launch(ResultActivity::class.java, nextStarted()).get()
        assertEquals(
            listOf("HomeNet", "WPA", "s3cret!"),
            listOf(R.id.tvName, R.id.tvEncryption, R.id.tvPassword).map { result.findViewById<TextView>(it).text.toString() }
        )
        // Opening the result screen is expected to copy the password to the clipboard and toast
        // Copied.
        assertEquals("s3cret!", clipText())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fieldsInAnyOrderNonWifiAndCancelled() {
        fun fields(code: String): List<String?> {
            scan(code)
            val extras = nextStarted()!!.extras!!
            return listOf("ssid", "encryption", "password").map { extras.getString(it) }
        }
        // The same three fields, written in all six orders, must give the same values.
        for (code in listOf("WIFI:S:Home;T:WEP;P:pw;;", "WIFI:S:Home;P:pw;T:WEP;;", "WIFI:T:WEP;S:Home;P:pw;;",
                "WIFI:T:WEP;P:pw;S:Home;;", "WIFI:P:pw;S:Home;T:WEP;;", "WIFI:P:pw;T:WEP;S:Home;;")) {
            assertEquals(code, listOf("Home", "WEP", "pw"), fields(code))
        }
        // an open network has no password field, and a short code may end after any field
        for (code in listOf("WIFI:S:Cafe;T:nopass;;", "WIFI:T:nopass;S:Cafe;;", "WIFI:S:Cafe;T:nopass")) {
            assertEquals(code, listOf("Cafe", "nopass", ""), fields(code))
        }
        // Without T or P, both encryption and password come back as empty strings, not null.
        assertEquals(listOf("Cafe", "", ""), fields("WIFI:S:Cafe"))
        // colons stay in a value, and a backslash escapes ";", ":" and itself
        assertEquals(listOf("My;Net", "WPA", "a:b;c\\"), fields("WIFI:S:My\\;Net;T:WPA;P:a:b\\;c\\\\;;"))

        // Text without the WIFI: prefix is rejected even when it contains the word WIFI.
        for (code in listOf("https://example.com/menu", "Free WIFI at the bar")) {
            scan(code)
            assertNull(nextStarted())
            assertEquals("Not a wifi QR", ShadowToast.getTextOfLatestToast())
        }

        scan(null)
        assertNull(nextStarted())
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast())
    }
}
