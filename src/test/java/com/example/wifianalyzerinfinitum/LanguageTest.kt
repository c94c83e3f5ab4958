/*
 * Robolectric tests of the language screen, opened from home as a user would. The checked row is
 * found by its radio drawable's resource, a row tap moves the check, and Done saves the choice and
 * finishes. The first test picks French and checks that it reaches baseConfig, the "Settings"
 * preferences under app_lang, and the locale of a later screen. The second test stores French in
 * both places beforehand and checks that Done without a tap keeps it.
 */
package com.example.wifianalyzerinfinitum

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzerinfinitum.ui.activites.LanguageActivity
import com.example.wifianalyzerinfinitum.ui.activites.MainActivity
import com.example.wifianalyzerinfinitum.ui.activites.SettingsActivity
import com.example.wifianalyzerinfinitum.ui.activites.SplashActivity
import com.example.wifianalyzerinfinitum.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LanguageTest : AppTest() {
    private fun rows(language: LanguageActivity) = language.findViewById<RecyclerView>(R.id.language_rv)

    /**
     * Reads each visible row's radio image and requires exactly one to come from ic_chk. single
     * fails when zero or two rows are checked; otherwise the name text of that row is returned.
     */
    private fun checkedRow(language: LanguageActivity): String {
        val rv = rows(language)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.single {
            shadowOf(it.findViewById<ImageView>(R.id.radio_btn).drawable).createdFromResId == R.drawable.ic_chk
        }.findViewById<android.widget.TextView>(R.id.name).text.toString()
    }

    /** Opens the language screen from home, as a user does after the first run. */
    private fun openFromHome(): LanguageActivity {
        // Home starts the language screen from the btnLanguage tap, and launchNext builds that
        // started screen, so the screen gets the intent home gave it.
        tap(launch(MainActivity::class.java).get(), R.id.btnLanguage)
        return launchNext(LanguageActivity::class.java)
    }

    @Test
    fun choosingALanguageSavesItClosesAndLaterScreensUseIt() {
        SplashActivity.isInterstitialShowedOnSplash = true
        val language = openFromHome()
        assertEquals("English", checkedRow(language))
        assertEquals(listOf("English", "Arabic", "French"), (0..2).map {
            rows(language).findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.name).text.toString()
        })
        rows(language).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals("French", checkedRow(language))
        tap(language, R.id.btnDone)

        assertTrue(language.isFinishing)
        // Done only finishes on this path; no new screen is started.
        assertNull(nextStarted())
        assertEquals("fr", app.baseConfig.selectedLanguageCode)
        assertEquals("French", app.baseConfig.selectedLanguage)
        assertTrue(app.baseConfig.languageDone)
        assertEquals("fr", app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("app_lang", null))

        val settings = launch(SettingsActivity::class.java).get()
        assertEquals("fr", settings.resources.configuration.locales[0].language)
    }

    @Test
    fun doneWithoutTappingARowKeepsTheSavedLanguage() {
        SplashActivity.isInterstitialShowedOnSplash = false
        app.baseConfig.selectedLanguageCode = "fr"
        app.baseConfig.selectedLanguage = "French"
        // Seeds both stores by hand so the screen opens already in French, as it would after an
        // earlier choice.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("app_lang", "fr").apply()
        val language = openFromHome()
        assertEquals("fr", language.resources.configuration.locales[0].language)
        assertEquals("French", checkedRow(language))
        tap(language, R.id.btnDone)

        assertTrue(language.isFinishing)
        assertEquals("fr", app.baseConfig.selectedLanguageCode)
        assertEquals("French", app.baseConfig.selectedLanguage)
        assertEquals("fr", app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("app_lang", null))
    }
}
