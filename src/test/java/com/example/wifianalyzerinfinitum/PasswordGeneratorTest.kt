/*
 * Robolectric tests of the password generator. The seekbar sets the length, toggles choose
 * character classes, and Generate fills the password text. With auto-copy on, the password also
 * reaches the clipboard. The screen opens with upper case, symbols and auto-copy on, so the tests
 * switch classes from that start.
 */
package com.example.wifianalyzerinfinitum

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.example.wifianalyzerinfinitum.ui.activites.PasswordGenerateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class PasswordGeneratorTest : AppTest() {
    private lateinit var activity: PasswordGenerateActivity

    /**
     * A one-argument tap for this screen. It requires the button to be enabled, clicks it, then
     * runs the main clock for one second to cover any delayed work after the click.
     */
    private fun tap(id: Int) {
        val button = activity.findViewById<View>(id)
        assertTrue(button.isEnabled)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun password() = activity.findViewById<TextView>(R.id.tvPassword).text.toString()

    @Test
    fun generatesPasswordOfChosenLengthAndCopiesIt() {
        activity = launch(PasswordGenerateActivity::class.java).get()
        activity.findViewById<SeekBar>(R.id.seekbar).progress = 20
        assertEquals("20", activity.findViewById<TextView>(R.id.currentValue).text.toString())
        tap(R.id.btnLowerCase)
        tap(R.id.btnDigit)
        tap(R.id.btnGenerate)
        val password = password()
        assertEquals(20, password.length)
        // With lower case and digits added, all four classes are on, so each pattern must find at
        // least one character. The last pattern matches any character that is neither a letter nor
        // a digit.
        for (chars in listOf("A-Z", "a-z", "0-9", "^A-Za-z0-9")) assertTrue(password, Regex("[$chars]") in password)
        assertEquals(password, clipText())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachClassAloneAndAllOff() {
        activity = launch(PasswordGenerateActivity::class.java).get()
        activity.findViewById<SeekBar>(R.id.seekbar).progress = 8
        tap(R.id.btnAutoCopy)
        // Starts with upper case and symbols on; each step leaves one class on.
        val steps = listOf(
            listOf(R.id.btnSymbol) to "[A-Z]{8}",
            listOf(R.id.btnUpperCase, R.id.btnLowerCase) to "[a-z]{8}",
            listOf(R.id.btnLowerCase, R.id.btnDigit) to "[0-9]{8}",
            listOf(R.id.btnDigit, R.id.btnSymbol) to "[^A-Za-z0-9]{8}",
        )
        for ((toggles, pattern) in steps) {
            toggles.forEach(::tap)
            tap(R.id.btnGenerate)
            assertTrue(password(), password().matches(Regex(pattern)))
        }
        // Auto-copy was turned off at the start of this test, so none of the four passwords
        // reached the clipboard.
        assertNull(clipText())

        // Turning symbols off leaves no class on. Generate then keeps the previous password and
        // shows the length toast.
        tap(R.id.btnSymbol)
        val last = password()
        tap(R.id.btnGenerate)
        assertEquals(last, password())
        assertEquals("Password length should be greater than 0 and Less then 33", ShadowToast.getTextOfLatestToast())
    }
}
