/*
 * Robolectric test that each settings row starts the expected intent: the Language screen, the
 * privacy link, a share chooser wrapping a plain-text send, and the market page for this package.
 * Back finishes the screen.
 */
package com.example.wifianalyzerinfinitum

import android.content.Intent
import com.example.wifianalyzerinfinitum.ui.activites.LanguageActivity
import com.example.wifianalyzerinfinitum.ui.activites.SettingsActivity
import com.example.wifianalyzerinfinitum.utils.PRIVACY_POLICY_URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTest() {
    @Test
    fun rowsOpenLanguagePrivacyShareAndStore() {
        val activity = launch(SettingsActivity::class.java).get()
        // This local tap clicks the view and returns the intent it started; the non-null assertion
        // fails if nothing started.
        fun tap(id: Int): Intent { activity.findViewById<android.view.View>(id).performClick(); return nextStarted()!! }

        assertEquals(LanguageActivity::class.java.name, tap(R.id.btnLang).component!!.className)
        tap(R.id.btnPrivacy).let { assertEquals(Intent.ACTION_VIEW to PRIVACY_POLICY_URL, it.action to it.dataString) }
        val send = tap(R.id.btnShare).let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The typed getParcelableExtra overload needs a newer API level, so the deprecated
            // form is used and its warning suppressed.
            @Suppress("DEPRECATION") it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        }
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "Check out this free amazing app"),
            listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
        tap(R.id.btnRateUs).let {
            assertEquals(Intent.ACTION_VIEW to "market://details?id=${app.packageName}", it.action to it.dataString)
        }
        activity.findViewById<android.view.View>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
