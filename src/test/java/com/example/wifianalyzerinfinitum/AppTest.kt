/*
 * Base class for the Robolectric tests, with helpers that drive activities and fake the device's
 * radios. Tests start screens with launch or launchNext and advance the main looper with idle or
 * idleUntil, since background work posts its results there. Wi-Fi, connectivity and location are
 * set through shadows before a screen starts. After each test, Koin and the default locale are
 * reset, because both are process-wide and would otherwise leak into the next test.
 */
package com.example.wifianalyzerinfinitum

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import java.util.Locale

/**
 * Base of the tests: the app as MyApplication joins it (Robolectric creates it from the manifest
 * for every test), with the host's Wi-Fi, network and location state set through its shadows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * A getter, not a stored field, so each test sees its own new application instance.
     */
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication
    val wifi: WifiManager get() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @After
    fun stopApp() {
        // Koin's global context must be stopped, or the next test's application cannot start it
        // again.
        GlobalContext.stopKoin()
        // Resets the default locale, since LanguageHelper.onAttach changes it for the whole
        // process.
        Locale.setDefault(Locale.US)
    }

    /**
     * setup drives the activity through create, start, resume and visible; idle then runs whatever
     * those posted.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, for work that background threads post back. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each pass drains the main looper first, so results already posted by background
            // threads are visible to done.
            idle()
            if (done()) return
            // check throws IllegalStateException once the deadline passes without done holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Checks that the app's next started activity is [cls] and starts it with the app's intent. */
    fun <T : Activity> launchNext(cls: Class<T>): T {
        val intent = nextStarted()
        // Comparing class names gives a readable failure that names the activity actually started.
        assertEquals(cls.name, intent?.component?.className)
        return launch(cls, intent).get()
    }

    /** Taps the view [id] of [activity] and runs what the tap posted. */
    fun tap(activity: Activity, id: Int) {
        // performClick returns false when the view has no click listener, so this also checks that
        // one is set.
        assertTrue(activity.findViewById<View>(id).performClick())
        idle()
    }

    /** Wi-Fi on and connected to [ssid] as the active network. */
    fun connectWifi(ssid: String = "HomeNet", ip: String = "127.0.0.1", rssi: Int = -55, linkSpeed: Int = 72) {
        wifi.isWifiEnabled = true
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).apply {
            setSSID(ssid)
            setBSSID("aa:bb:cc:dd:ee:ff")
            setMacAddress("02:00:00:00:00:01")
            setInetAddress(InetAddress.getByName(ip))
            setRssi(rssi)
            setLinkSpeed(linkSpeed)
            setFrequency(2437)
        }
        shadowOf(wifi).setConnectionInfo(wifiInfo)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The legacy network info and the capabilities are both set, because app code may read
        // either one.
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Adding the Wi-Fi transport is what makes isWifiConnected report true.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** How many network callbacks are registered with the host. */
    fun networkCallbacks(): Int =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks.size

    /** Every shown text under [view], in layout order. */
    fun shownTexts(view: View): List<String> = when {
        // Hidden views drop out with their whole subtree.
        !view.isShown -> emptyList()
        // Buttons extend TextView, so dialog button labels are included along with the message
        // text.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the latest shown dialog shows. */
    fun dialogTexts(): List<String> = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The text on the clipboard, or null. */
    fun clipText(): String? = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    /** What a released pull does: the spinner shows and the screen's refresh listener runs. */
    fun pull(swipe: SwipeRefreshLayout) {
        swipe.isRefreshing = true
        // The listener is private in SwipeRefreshLayout, so reflection reads it; the test depends
        // on the field name mListener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
