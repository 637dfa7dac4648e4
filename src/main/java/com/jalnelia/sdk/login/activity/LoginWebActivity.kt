/*
 * Shows a passport login page in a WebView and gives the page a JavaScript bridge for reporting
 * login, logout, closing, token requests and third-party login. onCreate reads the stored login
 * token, asks LoginService for an extKey, then builds the page URL from the host chosen by
 * LoginConfig.env plus the "url" extra. loadPassportUrl only loads URLs whose parsed origin
 * matches that host and otherwise closes the activity. Bridge calls reach the UI thread through
 * onPassportPage, which drops them unless the WebView is still on the passport origin. getSSOToken
 * refreshes the token and hands the result back to the page through setToken.
 */
package com.jalnelia.sdk.login.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.jalnelia.sdk.login.R
import com.jalnelia.sdk.login.common.AppConfig
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.common.LoginService
import com.jalnelia.sdk.login.data.LoginResult
import com.jalnelia.sdk.login.data.Token
import com.jalnelia.sdk.share.ShareCallback
import com.jalnelia.sdk.share.ShareManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class LoginWebActivity : AppCompatActivity() {

    /**
     * Chosen once, when the activity is constructed, from LoginConfig.env; any value other than
     * the three listed gives the last host. Both the URL built in onCreate and isPassportUrl
     * compare against it.
     */
    private val host = when (LoginConfig.env) {
        "DEV" -> "https://passport-dev.login.example"
        "PRE" -> "https://pre-passport.login.example"
        "TEST" -> "https://passport-test.login.example"
        else -> "https://passport.login.example"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_login_activity_web)

        // LoginConfig.token holds a LoginResult as JSON; a parse failure or a missing token gives
        // an empty string, so the header below is still sent, with an empty value.
        val token = try {
            Gson().fromJson(LoginConfig.token, LoginResult::class.java).token ?: ""
        } catch (e: Exception) {
            ""
        }

        // Passed to loadUrl, so it goes out as request headers with the initial page load.
        val map = HashMap<String, String>()
        map.put("magiccube-token", token)

        findViewById<WebView>(R.id.web).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web).settings.domStorageEnabled = true
        // Methods of WebLoginHandler marked @JavascriptInterface become callable from page scripts
        // as swjApp.
        findViewById<WebView>(R.id.web).addJavascriptInterface(WebLoginHandler(this), "swjApp")

        // The response's data becomes extKey; if the request fails the page still loads, only
        // without extKey. Parameters are appended with '&', so the "url" extra must already carry
        // a query: "/m/login?frame=app" becomes host + "/m/login?frame=app&appId=A&extKey=K".
        LoginService.REMOTE.transmission(AppConfig.getInstance()?.toBody())
                .subscribeOn(Schedulers.io())
                .observeOn(
                        AndroidSchedulers.mainThread()
                )
                .subscribe({
                    loadPassportUrl(findViewById<WebView>(R.id.web), "$host${intent.getStringExtra("url")}&appId=${AppConfig.getInstance()?.appId}&extKey=${it.data}", map)
                }, {
                    loadPassportUrl(findViewById<WebView>(R.id.web), "$host${intent.getStringExtra("url")}&appId=${AppConfig.getInstance()?.appId}", map)
                })
    }

    private fun loadPassportUrl(web: WebView, url: String, headers: Map<String, String>) {
        // The extra is glued straight onto the host string, so an extra starting with ".x" yields
        // host "passport.login.example.x"; such a URL fails the check and the activity finishes
        // instead of loading.
        if (isPassportUrl(url)) {
            web.loadUrl(url, headers)
        } else {
            finish()
        }
    }

    /**
     * Runs a page's bridge call on the UI thread, and only while the page shown passes
     * isPassportUrl, as loadPassportUrl's target does: a page the passport page went on to gets no
     * answer.
     */
    private fun onPassportPage(call: () -> Unit) = runOnUiThread {
        // Before the first load the WebView URL is null, which becomes "" and fails the check, so
        // the call is dropped.
        if (isPassportUrl(findViewById<WebView>(R.id.web).url ?: "")) {
            call()
        }
    }

    /** True when [url] has the configured host's scheme, host and port, and no user info. */
    private fun isPassportUrl(url: String): Boolean {
        val expected = Uri.parse(host)
        val target = Uri.parse(url)
        return target.scheme == expected.scheme && target.userInfo == null
                && target.host == expected.host && target.port == expected.port
    }

    /**
     * Also serves as the ShareCallback for third-party login, so a successful WeChat or QQ login
     * closes this activity through shareSuccess.
     */
    private class WebLoginHandler(val context: LoginWebActivity) : ShareCallback {
        @JavascriptInterface
        fun loginSuccess(token: String) = context.onPassportPage {
            LoginConfig.loginSuccess(context, token)
            context.finish()
        }

        @JavascriptInterface
        fun ssoLogOut() = context.onPassportPage {
            LoginConfig.logout(context)
            context.finish()
        }

        @JavascriptInterface
        fun finish() {
            context.finish()
        }

        @JavascriptInterface
        fun getSSOToken() = context.onPassportPage {
            // Read the same way as the access token; an empty refresh token is still sent to the
            // server.
            val refreshToken = try {
                Gson().fromJson(LoginConfig.token, LoginResult::class.java).refreshToken ?: ""
            } catch (e: Exception) {
                ""
            }
            LoginService.REMOTE.refreshToken(Token(refreshToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(
                            AndroidSchedulers.mainThread()
                    )
                    .subscribe({
                        // Errors are ignored, so on failure the page never gets a reply.
                        context.setToken(it.data?.token)
                    }, {
                    })
        }

        @JavascriptInterface
        fun showOtherLogin(params: String) {
            try {
                // params must be a JSON object; malformed JSON or an unknown type does nothing,
                // because the exception is swallowed.
                val type = JSONObject(params).optString("type")
                when (type) {
                    "wechat" -> {
                        if (ShareManager.weChatManager?.isInstallWx() == true) {
                            ShareManager.requestLoginUniID(context, "Wechat", this)
                        } else {
                            // Bridge calls run off the UI thread, so the toast is posted to it.
                            context.runOnUiThread {
                                Toast.makeText(context, "请安装微信", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    "qq" -> {
                        if (ShareManager.qqManager?.isInstallQQ() == true) {
                            ShareManager.requestLoginUniID(context, "QQ", this)
                        } else {
                            context.runOnUiThread {
                                Toast.makeText(context, "请安装QQ", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        override fun shareSuccess(context: Context, platform: String, msg: String, extra: String?) {
            // Only success closes this activity; cancel and error leave the page open.
            this.context.finish()
        }

        override fun shareCancel(context: Context) {
        }

        override fun shareError(context: Context, err: String?) {
        }
    }

    fun back(v: View) {
        // Goes through onBackPressed so that WebView history is popped before the activity closes.
        onBackPressed()
    }

    fun setToken(token: String?) {
        findViewById<WebView>(R.id.web)?.run {
            // The token is placed inside a JSON object within a single-quoted JS string; a null
            // token is rendered by the template as the text "null".
            val url = "javascript:getAppSSOToken('{\"token\":\"${token}\"}')"
            loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Walks the WebView history first and only leaves the activity once there is no page left
        // to go back to.
        if (findViewById<WebView>(R.id.web).canGoBack()) {
            findViewById<WebView>(R.id.web).goBack()
        } else {
            super.onBackPressed()
        }
    }
}
