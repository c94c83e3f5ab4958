/*
 * Robolectric tests of the speed test flow against a SpeedTestServer on loopback, whose base URL
 * reaches the app through the speedtest.url system property. The first test lists servers,
 * switches to the second one, and starts TestActivity. It waits for download and upload to finish,
 * then checks the numbers, the chart and the server's request log. The second test points at a
 * closed port to get the error view, then starts the server on that port and retries. restore
 * stops the server and restores the property after each test.
 */
package com.example.wifianalyzerinfinitum

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzerinfinitum.ui.activites.ActivitySpeedTest
import com.example.wifianalyzerinfinitum.ui.activites.TestActivity
import com.example.wifianalyzerinfinitum.ui.viewmodels.TestViewModel
import com.example.wifianalyzerinfinitum.utils.TestApiStatus
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.speedtest.SpeedTestServer
import java.net.ServerSocket
import java.time.Duration

class SpeedTestTest : AppTest() {
    private val server = SpeedTestServer()
    /**
     * Read when the test instance is built, before any test sets the property, so restore can put
     * back the earlier value or clear it.
     */
    private val savedUrl = System.getProperty("speedtest.url")

    @After
    fun restore() {
        server.stop()
        if (savedUrl == null) System.clearProperty("speedtest.url") else System.setProperty("speedtest.url", savedUrl)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun listsServersPicksOneAndRunsTheTest() {
        // start returns the port the server listens on, which is appended to form the base URL.
        System.setProperty("speedtest.url", "http://127.0.0.1:" + server.start())
        val screen = launch(ActivitySpeedTest::class.java).get()
        val root = screen.window.decorView
        // The server name shows only after the list has loaded, so the test waits for it to become
        // visible instead of waiting a fixed time.
        idleUntil { root.findViewById<View>(R.id.tvTestServer).isShown }
        assertEquals("Loopback(Local Server 1)", text(root, R.id.tvTestServer))
        assertTrue(text(root, R.id.tvProviderName).contains(SpeedTestServer.PROVIDER_NAME))

        root.findViewById<View>(R.id.tvChangeServer).performClick()
        idle()
        val rv = root.findViewById<RecyclerView>(R.id.rv_servers)
        assertEquals(2, rv.adapter!!.itemCount)
        // Picks the second row by clicking its container view; the label then changes to Local
        // Server 2.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.container).performClick()
        idle()
        assertEquals("Loopback(Local Server 2)", text(root, R.id.tvTestServer))

        root.findViewById<View>(R.id.btn_go).performClick()
        assertEquals(TestActivity::class.java.name, nextStarted()!!.component!!.className)

        val testScreen = launch(TestActivity::class.java)
        val test = testScreen.get()
        val troot = test.window.decorView
        // the gauge and the result screen wait on the main clock (delay), so it moves on too
        idleUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            text(troot, R.id.tvNumberUpload).let { it != "--" && it.isNotEmpty() }
        }
        val shown = shownTexts(troot)
        // ping and jitter are whole ms (loopback: refused connects to port 80)
        for (id in listOf(R.id.tvNumberPing, R.id.tvNumberJitter)) assertTrue(text(troot, id).toInt() >= 0)
        for (id in listOf(R.id.tvNumberDownlaod, R.id.tvNumberUpload)) {
            assertTrue(text(troot, id).toDouble() > 0)
            assertTrue(shown.contains(text(troot, id)))
        }
        assertEquals(test.getString(R.string.upload), test.binding.speedView.gaugeText)
        val data = test.binding.lineChart.data
        // Data sets 1 and 2 must each hold at least one positive point. Set 1 is read as the
        // download set further on.
        for (i in 1..2) assertTrue((data.getDataSetByIndex(i) as LineDataSet).values.any { it.y > 0 })
        // download then upload, against the server picked
        val transfers = server.requests.filter { it != "GET /servers" }
        assertEquals(listOf("GET /speedtest2/random4000x4000.jpg", "POST /speedtest2/upload.php"), transfers)

        // back from the background, a chart point is still added once
        testScreen.pause().stop().restart().start().resume()
        idle()
        val download = data.getDataSetByIndex(1) as LineDataSet
        val points = download.values.size
        @Suppress("UNCHECKED_CAST")
        (ViewModelProvider(test)[TestViewModel::class.java].initialDownload as MutableLiveData<Entry?>).value = Entry(1f, 1f)
        assertEquals(points + 1, download.values.size)
    }

    @Test
    fun serviceDownShowsErrorAndRetryLoads() {
        // Binds a free loopback port and closes it at once, so nothing listens on that port until
        // server.start(port) later in the test.
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("speedtest.url", "http://127.0.0.1:$port")
        val screen = launch(ActivitySpeedTest::class.java).get()
        val root = screen.window.decorView
        idleUntil { root.findViewById<View>(R.id.btn_retry).isShown }
        assertEquals("Unable to connect to the server. Kindly try again later", text(root, R.id.tvError))
        assertTrue(!root.findViewById<View>(R.id.btn_go).isShown)
        // a list with no server leaves Go hidden
        screen.mViewModel.listSTServer.value = TestApiStatus.Success(arrayListOf<Any>())
        idle()
        assertTrue(!root.findViewById<View>(R.id.btn_go).isShown)

        // The server now listens on the port that just failed, so the retry reaches it without
        // changing the URL.
        server.start(port)
        root.findViewById<View>(R.id.btn_retry).performClick()
        idleUntil { root.findViewById<View>(R.id.tvTestServer).isShown }
        assertEquals("Loopback(Local Server 1)", text(root, R.id.tvTestServer))
        assertTrue(!root.findViewById<View>(R.id.container_error).isShown)
    }
}
