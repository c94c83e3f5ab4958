/*
 * Robolectric tests of the home screen (MainActivity). It shows the connected network, each button
 * starts its screen, feature taps drive the interstitial counter, and Back opens an exit sheet.
 * homeController resets the shared ad state (RemoteConfig2.interSplash, adCounter and the
 * top-level interstitialAdCounter) and connects Wi-Fi before each launch, because that state
 * outlives a single test. No ad ever fills, so ad loads are counted from the "failed to load" log
 * lines and read as differences from a starting count.
 */
package com.example.wifianalyzerinfinitum

import android.app.Dialog
import android.view.KeyEvent
import android.widget.TextView
import com.example.wifianalyzerinfinitum.new_admob_ads.interstitialAdCounter
import com.example.wifianalyzerinfinitum.ui.activites.ActivitySpeedTest
import com.example.wifianalyzerinfinitum.ui.activites.AvailableNetworksActivity
import com.example.wifianalyzerinfinitum.ui.activites.ConnectedDevicesActivity
import com.example.wifianalyzerinfinitum.ui.activites.LanguageActivity
import com.example.wifianalyzerinfinitum.ui.activites.MainActivity
import com.example.wifianalyzerinfinitum.ui.activites.PasswordGenerateActivity
import com.example.wifianalyzerinfinitum.ui.activites.QRScanActivity
import com.example.wifianalyzerinfinitum.ui.activites.SettingsActivity
import com.example.wifianalyzerinfinitum.ui.activites.SignalStrengthActivity
import com.example.wifianalyzerinfinitum.ui.activites.SplashActivity
import com.example.wifianalyzerinfinitum.ui.activites.SubscriptionActivity
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class HomeTest : AppTest() {
    /**
     * These six feature screens have taps that go through the interstitial counter. The first test
     * adds Settings, Language and Premium to them only to check that each one opens.
     */
    private val featureButtons = listOf(
        R.id.btn_connected_devices to ConnectedDevicesActivity::class.java,
        R.id.btnSingalStrength to SignalStrengthActivity::class.java,
        R.id.btnAvailable to AvailableNetworksActivity::class.java,
        R.id.btn_password_generator to PasswordGenerateActivity::class.java,
        R.id.btnWifiQR to QRScanActivity::class.java,
        R.id.btn_speed_test to ActivitySpeedTest::class.java,
    )

    /**
     * Puts the shared ad state at a known start before every home launch: threshold 3, counter 0,
     * splash interstitial enabled. It also connects to HomeNet at link speed 72 so the header has
     * values to check.
     */
    private fun homeController(): ActivityController<MainActivity> {
        RemoteConfig2.interSplash = true
        RemoteConfig2.adCounter = 3
        interstitialAdCounter = 0
        connectWifi(ssid = "HomeNet", linkSpeed = 72)
        return launch(MainActivity::class.java)
    }

    private fun home(): MainActivity = homeController().get()

    /** Interstitial loads that the ad stand-in answered with no fill. */
    private fun adLoads() = ShadowLog.getLogsForTag("FullScreenHowToUse").count { "failed to load" in it.msg }

    @Test
    fun showsTheConnectedWifiAndEveryButtonOpensItsScreenOnTheFirstTap() {
        SplashActivity.isInterstitialShowedOnSplash = false
        val controller = homeController()
        val home = controller.get()
        assertEquals("\"HomeNet\"", home.findViewById<TextView>(R.id.tvWifiName).text.toString())
        // The speed text is the link speed with a kbps suffix, so connectWifi's 72 shows as
        // "72kbps".
        assertEquals("72kbps", home.findViewById<TextView>(R.id.wifi_speed).text.toString())
        val buttons = featureButtons + listOf(
            R.id.btnSettings to SettingsActivity::class.java,
            R.id.btnLanguage to LanguageActivity::class.java,
            R.id.btnPro to SubscriptionActivity::class.java,
        )
        // Each tap must start its screen on the first try, so neither an ad nor a delay may stand
        // between the tap and nextStarted.
        for ((id, screen) in buttons) {
            tap(home, id)
            assertEquals(screen.name, nextStarted()?.component?.className)
        }
        // no ad showed, so the splash interstitial is still to come
        assertFalse(SplashActivity.isInterstitialShowedOnSplash)

        // coming back to home keeps one network observer
        val callbacks = networkCallbacks()
        // Each pause and resume pair runs the screen's observer teardown and setup. Matching the
        // list taken before shows that callbacks are neither leaked nor doubled.
        repeat(2) { controller.pause().resume() }
        assertEquals(callbacks, networkCallbacks())
    }

    @Test
    fun featureTapsCountTowardsTheRemoteThresholdAndPreloadHalfway() {
        SplashActivity.isInterstitialShowedOnSplash = true
        val home = home()
        val (button, screen) = featureButtons[0]
        // After each tap, records the counter value and the number of new no-fill loads since the
        // start. A pair such as 3 to 1 means the third tap made one preload.
        fun tapCounting(adCounter: Long, taps: Int): List<Pair<Long, Int>> {
            RemoteConfig2.adCounter = adCounter
            interstitialAdCounter = 0
            val before = adLoads()
            return (1..taps).map {
                tap(home, button)
                assertEquals(screen.name, nextStarted()?.component?.className)
                interstitialAdCounter to adLoads() - before
            }
        }
        // Threshold 5: a preload on the third tap, a show try (no ad, so another load) on the fifth.
        assertEquals(listOf(1L to 0, 2L to 0, 3L to 1, 4L to 1, 5L to 2), tapCounting(5, 5))
        // A remote value of 0 falls back to 2: preload on the first tap, show try on the second.
        assertEquals(listOf(1L to 1, 2L to 2, 3L to 3), tapCounting(0, 3))
    }

    @Test
    fun backOpensTheExitSheetCancelClosesItExitFinishes() {
        val home = home()
        // Back is sent as a down then an up event, as a real key press arrives. idle lets the
        // sheet show before the test reads it.
        fun pressBack() {
            home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idle()
        }
        pressBack()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue("Do you want to exit?" in shownTexts(sheet.window!!.decorView))
        sheet.findViewById<TextView>(R.id.cancel).performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertFalse(home.isFinishing)

        // The second Back shows the same dialog object again, so the sheet is reused rather than
        // rebuilt on each press.
        pressBack()
        assertTrue(sheet.isShowing)
        sheet.findViewById<TextView>(R.id.exit).performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertTrue(home.isFinishing)
    }

    @Test
    fun premiumOpensTheSubscriptionScreen() {
        // launchNext builds the screen that the tap asked to start; its window must show exactly
        // one text, "Premium".
        tap(home(), R.id.btnPro)
        val premium = launchNext(SubscriptionActivity::class.java)
        assertEquals(listOf("Premium"), shownTexts(premium.window.decorView))
    }
}
