/*
 * Drives the login SDK's screens under Robolectric: the login screen falls back to the web login,
 * the web page reports success through its swjApp JavaScript bridge, and the bridge hands a
 * refreshed token only to the passport page. Each test runs inside StandIn.run. There, answer sets
 * the body served for a path, and requestsTo lists the requests made to it. Bridge methods are
 * called by reflection on the object the WebView registered, as the page's script would. The main
 * looper is idled so that posted work runs before the assertions.
 */
package com.zenteria.designer.login

import android.content.Intent
import android.webkit.WebView
import com.google.gson.Gson
import com.jalnelia.sdk.login.activity.LoginActivity
import com.jalnelia.sdk.login.activity.LoginWebActivity
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.data.LoginResult
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun oneTapUnavailableFallsBackToWebLogin() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Idle the main looper so the work posted by the login screen runs and starts the web
        // login.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LoginWebActivity::class.java.name, next.component?.className)
        // Only the start is checked: the url is a relative path followed by a query.
        assertTrue(next.getStringExtra("url")!!.startsWith("/m/login?"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun webLoginSuccessStoresTokenAndLogsIn() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Start logged out: the user singleton outlives earlier tests in this JVM.
        UserEntity.getInstance().tokenInfo = null
        UserEntity.getInstance().userInfo = null
        // The body served for the login info request made after the token is stored; its userId is
        // what the last assertion reads.
        answer("account/initLoginInfo", """{"code":200,"message":"ok","data":{"userId":"web-user","userName":"tester",
            |"nickName":"Tester","hasRole":1,"roleId":"10008216","accountType":1,"imUserSign":"sig","traceTargetId":"t1",
            |"mobile":"13800000000","headerPic":"","isFirstLogon":0}}""".trimMargin())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val web = Robolectric.buildActivity(LoginWebActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The page calls the bridge once it has loaded.
        waitFor { shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl != null }
        // The handler is whatever object the page registered as swjApp. getMethod finds its public
        // loginSuccess(String), and isAccessible lets the call through even if the class itself is
        // not public.
        val handler = shadowOf(web.findViewById<WebView>(R.id.web)).getJavascriptInterface("swjApp")
        handler.javaClass.getMethod("loginSuccess", String::class.java).apply { isAccessible = true }
            .invoke(handler, """{"token":"web-token","refreshToken":"web-refresh"}""")
        // Poll for up to 200 rounds of 50 ms, about 10 seconds, letting background work finish and
        // the looper run. The loop ends early once userInfo is set; if it never is, the assertions
        // below fail.
        for (i in 0 until 200) {
            if (UserEntity.getInstance().userInfo != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        // LoginConfig.token holds the stored login result as JSON; parsing it back shows the token
        // passed to the bridge was saved.
        assertEquals("web-token", Gson().fromJson(LoginConfig.token, LoginResult::class.java).token)
        // Receivers of MainActivities from earlier tests in this JVM may ask as well; each asks with the new token.
        val asked = requestsTo("account/initLoginInfo").map { it.headers["access_token"] }
        // isNotEmpty is needed because all() is true for an empty list.
        assertTrue(asked.isNotEmpty() && asked.all { it == "web-token" })
        assertTrue(UserEntity.isLogin)
        assertEquals("web-user", UserEntity.getInstance().userInfo?.userId)
        assertTrue(web.isFinishing)
    }

    @Test
    fun loginCallsAreNotLogged() = StandIn.run {
        val logged = CopyOnWriteArrayList<String>()
        // OkHttp logs through java.util.logging under this logger name, so a handler added here
        // sees every message the client logs. Messages go into a thread-safe list because network
        // threads publish them.
        val okhttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okhttpLog.addHandler(handler)
        try {
            openWebLogin()
            // Waiting for an sso-plus/ request ensures there was something that could have been
            // logged. The finally removes the handler even if the wait fails, so it does not stay
            // on the shared logger for later tests.
            waitFor { requestsTo("sso-plus/burypoint/transmission").isNotEmpty() }
        } finally {
            okhttpLog.removeHandler(handler)
        }
        assertTrue(logged.none { "sso-plus/" in it })
    }

    @Test
    fun passportPageGetsRefreshedToken() = StandIn.run {
        // The refresh answer's new token is what the passport page should receive.
        answer("sso-plus/oauth/refreshToken", """{"code":0,"msg":"ok","data":{"token":"new-token","refreshToken":"new-refresh"}}""")
        val web = openWebLogin().findViewById<WebView>(R.id.web)
        callBridge(web, "getSSOToken")
        // The token goes back to the page as a loaded javascript: url, so wait until the last
        // loaded url is one.
        waitFor { shadowOf(web).lastLoadedUrl.startsWith("javascript:") }
        assertEquals("""javascript:getAppSSOToken('{"token":"new-token"}')""", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun pageOnAnotherHostGetsNoToken() = StandIn.run {
        answer("sso-plus/oauth/refreshToken", """{"code":0,"msg":"ok","data":{"token":"new-token","refreshToken":"new-refresh"}}""")
        val web = openWebLogin().findViewById<WebView>(R.id.web)
        // The passport page goes on to a page of another site, which asks for the token.
        web.loadUrl("https://help.example/faq")
        callBridge(web, "getSSOToken")
        // When nothing should happen there is no condition to wait for, so a fixed pause gives any
        // refresh request time to be made before the check.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        assertTrue(requestsTo("sso-plus/oauth/refreshToken").isEmpty())
        // The last url is still the other site's page, so no javascript: url carrying a token was
        // loaded.
        assertEquals("https://help.example/faq", shadowOf(web).lastLoadedUrl)
    }

    /** Opens the web login as the login screen does and waits for its page to load. */
    private fun openWebLogin(): LoginWebActivity {
        BaseApplication.isPrivacyAgree = true
        (RuntimeEnvironment.getApplication() as BaseApplication).initAfterPrivacyAgree() // as the consent screen does
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val web = Robolectric.buildActivity(LoginWebActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitFor { shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl != null }
        return web
    }

    /** Calls [name] on the page's swjApp bridge, as the page's script does. */
    private fun callBridge(web: WebView, name: String) {
        val bridge = shadowOf(web).getJavascriptInterface("swjApp")
        // getMethod(name) with no parameter types finds only a public no-argument method; its
        // return value is ignored.
        bridge.javaClass.getMethod(name).apply { isAccessible = true }.invoke(bridge)
    }
}
