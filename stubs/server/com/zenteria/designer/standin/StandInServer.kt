/*
 * Stand-in for the app's servers, which can't be had here: the API gateway (NetModule.baseUrl), the
 * login gateway (LoginConfig), the scan-login hosts, the house-type host, the tracking host, the
 * captcha host and MJSdk's server. It runs on okhttp's MockWebServer on localhost only, and sets the
 * system property "designer.server" to its address, which points each of those hosts at it.
 *
 * It answers each request with the file "<data folder>/<request path>.json" (for example
 * "<data folder>/course/listCoursesByPage.json"), written in the app's own response shapes; a path
 * with no file gets a 404. It computes nothing and holds no answers of its own. Every request is
 * recorded in [requests] so a run can see what the app sent.
 */
package com.zenteria.designer.standin

import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Headers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServer(var dataDir: File) : Dispatcher() {

    class Request(val method: String, val path: String, val query: Map<String, String?>, val headers: Headers, val body: String)

    companion object {
        const val PROPERTY = "designer.server"
    }

    private val server = MockWebServer()
    val requests = CopyOnWriteArrayList<Request>()

    /** Starts on a free port of localhost, sets [PROPERTY] and returns the address ("http://localhost:port/"). */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("localhost"), 0)
        val url = server.url("/").toString()
        System.setProperty(PROPERTY, url)
        return url
    }

    override fun shutdown() {
        System.clearProperty(PROPERTY)
        server.shutdown()
    }

    /** The recorded requests whose path ends with [path], oldest first. */
    fun requestsTo(path: String) = requests.filter { it.path.endsWith(path) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/')
        requests.add(Request(request.method ?: "", path, url.queryParameterNames.associateWith { url.queryParameter(it) },
            request.headers, request.body.readUtf8()))
        val file = File(dataDir, "$path.json")
        return if (file.isFile) {
            MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(file.readText())
        } else {
            MockResponse().setResponseCode(404).setBody("no stand-in answer for /$path")
        }
    }
}
