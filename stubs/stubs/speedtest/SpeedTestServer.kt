/*
 * Stand-in for the speed-test service that ServersClient and TestViewModel talk to: a small HTTP
 * server on a loopback port (JDK com.sun.net.httpserver), not the real service. Used by the tests,
 * which point the app at it with the system property speedtest.url = "http://127.0.0.1:" + start().
 *
 *   GET  /servers?type=T                    {"provider":{...},"servers":[...]} (any type)
 *   GET  /speedtest/random4000x4000.jpg     DOWNLOAD_BYTES of payload   (and under /speedtest2/)
 *   POST /speedtest/upload.php              reads and drops the body    (and under /speedtest2/)
 *
 * Every server of the list has its url at this server (.../upload.php).
 */
package stubs.speedtest

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SpeedTestServer {

    companion object {
        const val DOWNLOAD_BYTES = 16 * 1024 * 1024
        const val PROVIDER_NAME = "Loopback Provider"
        /** Path prefixes of the listed servers, in list order. */
        val SERVER_PATHS = listOf("/speedtest/", "/speedtest2/")
        private const val CHUNK = 64 * 1024
    }

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** "METHOD path" of every request handled, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Bound port, once started. */
    var port: Int = 0
        private set

    /** Starts on 127.0.0.1:port (0: any free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r ->
            Thread(r, "speedtest-stand-in").apply { isDaemon = true }
        }
        http.executor = pool
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (_: IOException) {
                // the client went away (e.g. a download stopped at its time limit)
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        executor = pool
        this.port = http.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        requests.add("$method $path")
        val prefix = SERVER_PATHS.firstOrNull { path.startsWith(it) }
        when {
            method == "GET" && path == "/servers" -> {
                val body = serverListJson().toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            method == "GET" && prefix != null && path == prefix + "random4000x4000.jpg" -> {
                exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                exchange.sendResponseHeaders(200, DOWNLOAD_BYTES.toLong())
                val chunk = ByteArray(CHUNK) { it.toByte() }
                var left = DOWNLOAD_BYTES
                while (left > 0) {
                    val n = minOf(left, chunk.size)
                    exchange.responseBody.write(chunk, 0, n)
                    left -= n
                }
            }
            method == "POST" && prefix != null && path == prefix + "upload.php" -> {
                val buffer = ByteArray(CHUNK)
                var total = 0L
                exchange.requestBody.use { input ->
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        total += n
                    }
                }
                val body = "size=$total".toByteArray(Charsets.UTF_8)
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun serverListJson(): String {
        val base = "http://127.0.0.1:$port"
        val servers = SERVER_PATHS.mapIndexed { i, prefix ->
            """{"sponsor":"Loopback","name":"Local Server ${i + 1}","distance":${i + 1},""" +
                """"url":"$base${prefix}upload.php"}"""
        }
        return """{"provider":{"providername":"$PROVIDER_NAME"},"servers":[${servers.joinToString(",")}]}"""
    }
}
