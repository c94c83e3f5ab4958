/*
 * Measures network speed over plain HTTP and TCP sockets and publishes the results as flows and
 * LiveData. runPhase owns the single test job and every status change; the download and upload
 * functions hand it a transfer block that moves bytes and feeds each count to a SpeedMeter, which
 * turns the total into networkSpeed values and chart entries. Starting any phase cancels the one
 * still running, and stopTesting cancels both that phase and the ping. The ping runs on its own
 * job and publishes through replaying shared flows, so a late collector still gets the last
 * result.
 */
package com.example.wifianalyzerinfinitum.ui.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.wifianalyzerinfinitum.ui.models.SpeedTestingStatus
import com.example.wifianalyzerinfinitum.utils.ServerSettingsHelper
import com.github.mikephil.charting.data.Entry

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Runs the speed test against a server's base url (the server url without its last segment):
 * download of DOWNLOAD_PATH, then upload to UPLOAD_PATH, each for at most timeOut seconds.
 * networkSpeed and the chart entries carry the live speed in Mbit/s, from the bytes moved and
 * the time taken; ping and jitter are TCP connect times in ms.
 */
class TestViewModel(private val serverSettings: ServerSettingsHelper) : ViewModel() {

    companion object {
        const val DOWNLOAD_PATH = "random4000x4000.jpg"
        const val UPLOAD_PATH = "upload.php"
        /**
         * 16 MiB, which is 256 writes of the 64 KiB buffer, unless the time limit stops the upload
         * first.
         */
        const val UPLOAD_BYTES = 16L * 1024 * 1024
        private const val TIMEOUT_SECONDS = 10f
        private const val CONNECT_TIMEOUT_MS = 5_000
        private const val BUFFER_SIZE = 64 * 1024
        /**
         * 100 ms between two live reports, so the chart gets at most about ten points a second.
         */
        private const val REPORT_INTERVAL_NS = 100_000_000L
        private const val PING_COUNT = 5
        private const val PING_PORT = 80
        private const val PING_TIMEOUT_MS = 2_000
    }

    /** Longest duration of each phase, in seconds. */
    @JvmField
    var timeOut: Float = TIMEOUT_SECONDS

    /**
     * Set from the calling thread before a phase launches and from the IO thread when it ends; a
     * StateFlow accepts both.
     */
    val speedTestingStatus = MutableStateFlow<SpeedTestingStatus>(SpeedTestingStatus.Idle)

    /** Current speed of the running phase, in Mbit/s. */
    val networkSpeed = MutableStateFlow(0.0)

    private val _initialDownload = MutableLiveData<Entry?>()
    private val _initialUpload = MutableLiveData<Entry?>()

    /** Chart points of the download phase: x = ms since it started, y = Mbit/s. */
    val initialDownload: LiveData<Entry?> = _initialDownload
    val initialUpload: LiveData<Entry?> = _initialUpload

    /**
     * Replay 1 with DROP_OLDEST means tryEmit never fails and a new collector receives the latest
     * value at once.
     */
    private val _ping = MutableSharedFlow<Int>(1, 0, BufferOverflow.DROP_OLDEST)
    private val _jitter = MutableSharedFlow<Int>(1, 0, BufferOverflow.DROP_OLDEST)
    val ping: SharedFlow<Int> = _ping
    val jitter: SharedFlow<Int> = _jitter

    /**
     * One job for each kind of work, so starting it again can cancel the earlier run first.
     */
    private var pingJob: Job? = null
    private var testJob: Job? = null

    fun getTimeOut(): Float = timeOut

    /**
     * Times PING_COUNT TCP connects to port 80 of host. A refused connection is an answer too,
     * so the time until it is refused counts. Jitter is the mean difference of successive times.
     */
    fun startPing(host: String) {
        // Cancelling first keeps two pings from emitting over each other.
        pingJob?.cancel()
        pingJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val address = InetAddress.getByName(host)
                // The connects run one after another, and ensureActive lets a cancel stop the job
                // between them.
                val times = List(PING_COUNT) {
                    ensureActive()
                    connectTime(address)
                }
                // For example, times of 10, 14, 12, 12 and 16 ms average 12.8, which is emitted as
                // 13.
                _ping.tryEmit(times.average().roundToInt())
                // Five times give four differences; with the example above they are 4, 2, 0 and 4,
                // whose mean of 2.5 rounds to 3.
                _jitter.tryEmit(times.zipWithNext { a, b -> abs(b - a) }.average().roundToInt())
            } catch (e: IOException) {
                // An unknown host ends up here, and then neither flow emits.
                Log.e("TAG", "startPing: $e")
            }
        }
    }

    private fun connectTime(address: InetAddress): Double {
        val start = System.nanoTime()
        try {
            Socket().use { it.connect(InetSocketAddress(address, PING_PORT), PING_TIMEOUT_MS) }
        } catch (_: IOException) {
            // refused or timed out: the time taken is still the round trip
        }
        // Nanoseconds are divided down to milliseconds as a Double, so fractions are kept until
        // the caller rounds.
        return (System.nanoTime() - start) / 1e6
    }

    fun startDownloadTest(url: String) = runPhase("download", _initialDownload) { meter ->
        val connection = URL(url + DOWNLOAD_PATH).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = CONNECT_TIMEOUT_MS
            // Reading responseCode is what opens the connection, so a connect failure also
            // surfaces here as an IOException.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for $DOWNLOAD_PATH")
            }
            connection.inputStream.use { input ->
                val buffer = ByteArray(BUFFER_SIZE)
                // The loop ends at the time limit, at the end of the file or on a cancel,
                // whichever comes first.
                while (!meter.timedOut) {
                    ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    meter.add(read)
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    fun startUploadTest(url: String) = runPhase("upload", _initialUpload) { meter ->
        val connection = URL(url + UPLOAD_PATH).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = CONNECT_TIMEOUT_MS
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            // Chunked streaming sends each write as it comes instead of buffering the whole body
            // to learn its length.
            connection.setChunkedStreamingMode(BUFFER_SIZE)
            // One random buffer is written again and again, so the loop itself creates no new
            // data.
            val buffer = Random.nextBytes(BUFFER_SIZE)
            connection.outputStream.use { output ->
                var sent = 0L
                // meter.add counts bytes as they are handed to the stream, not as the server
                // confirms them.
                while (sent < UPLOAD_BYTES && !meter.timedOut) {
                    ensureActive()
                    output.write(buffer)
                    sent += buffer.size
                    meter.add(buffer.size)
                }
            }
            // The response is read only after the output stream has closed, which ends the request
            // body.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for $UPLOAD_PATH")
            }
        } finally {
            connection.disconnect()
        }
    }

    /** Cancels the ping and the running phase; the status becomes Canceled. */
    fun stopTesting() {
        pingJob?.cancel()
        testJob?.cancel()
        speedTestingStatus.value = SpeedTestingStatus.Canceled
    }

    /**
     * Runs one phase on Dispatchers.IO: status Testing, then Finished with the final speed in
     * networkSpeed, or Error with the failure's message.
     */
    private fun runPhase(
        type: String,
        entries: MutableLiveData<Entry?>,
        transfer: suspend CoroutineScope.(SpeedMeter) -> Unit
    ) {
        // Any running phase stops here, so the download and upload never overlap.
        testJob?.cancel()
        // The speed is reset so that no value from the last phase shows while the new one
        // connects.
        networkSpeed.value = 0.0
        speedTestingStatus.value = SpeedTestingStatus.Testing(true, type)
        testJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val meter = SpeedMeter(entries)
                transfer(meter)
                // The last report posts the final speed and chart point, however little time has
                // passed since the previous one.
                meter.report()
                // If stopTesting cancelled the job after the transfer ended, this throws and keeps
                // Finished from overwriting Canceled.
                ensureActive()
                speedTestingStatus.value = SpeedTestingStatus.Finished(type)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("TAG", "$type test: $e")
                // An exception without a message still yields readable text through toString.
                speedTestingStatus.value = SpeedTestingStatus.Error(e.message ?: e.toString())
            }
        }
    }

    /** Counts the bytes of one phase and reports its speed at most every REPORT_INTERVAL_NS. */
    private inner class SpeedMeter(private val entries: MutableLiveData<Entry?>) {
        /**
         * All times are System.nanoTime values, which measure elapsed time and do not follow
         * wall-clock changes.
         */
        private val start = System.nanoTime()
        private var lastReport = start
        private var bytes = 0L

        /**
         * timeOut is read on every check, so a change to it applies to a phase already running;
         * the default 10f means 1e10 ns.
         */
        val timedOut: Boolean
            get() = System.nanoTime() - start >= timeOut * 1e9

        fun add(count: Int) {
            bytes += count
            // Reports are throttled by the time since the last one, not by the number of bytes.
            if (System.nanoTime() - lastReport >= REPORT_INTERVAL_NS) report()
        }

        fun report() {
            lastReport = System.nanoTime()
            // millis is measured from the start of the phase and becomes the chart's x value.
            val millis = (lastReport - start) / 1e6
            // bits per ms are kbit/s
            val mbps = if (millis > 0) bytes * 8 / millis / 1000 else 0.0
            // Rounds to two decimals: for example 12.3456 becomes 1234.56, which rounds to 1235
            // and is stored as 12.35.
            val speed = (mbps * 100).roundToInt() / 100.0
            networkSpeed.value = speed
            // postValue is used because this runs on an IO thread; LiveData delivers only the
            // latest of several quick posts.
            entries.postValue(Entry(millis.toFloat(), speed.toFloat()))
        }
    }
}
