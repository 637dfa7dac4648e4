/*
 * Tests the JavaScript bridge of BaseWebView under Robolectric. Each test builds MainActivity so
 * the view has a host, then reports a finished page load through the shadow's WebViewClient. Next
 * it posts a JSON message to the native interface named BridgeWebView.NATIVE_NAME by reflection,
 * the way page script would. After the main looper is idled, the last evaluated JavaScript is read
 * back to check that the handler's answer reached the page under the matching callback id.
 */
package com.zenteria.designer.common.web

import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.jsbridge.BridgeWebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseWebViewTest {

    @Test
    fun handlerAnswerReachesThePageCallback() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The assertion below expects token-1 in the reply, so this designer login must be in
        // place before the handler runs.
        login(TestLogin.DESIGNER)
        val web = BaseWebView(activity)
        val shadow = shadowOf(web)
        // The token goes only to the app's own pages.
        web.loadUrl(BaseWebView.WEB_HOST + "/")
        // The shadow records loadUrl but runs no page, so onPageFinished is called by hand to
        // reach the bridge's page-finished path.
        shadow.webViewClient.onPageFinished(web, BaseWebView.WEB_HOST + "/")
        // The page asks for the token the way WebViewJavascriptBridge.callHandler posts it.
        val native = shadow.getJavascriptInterface(BridgeWebView.NATIVE_NAME)
        // The interface object's type is not known here, so send is looked up by reflection and
        // made accessible; the message names the handler, carries null data and the callback id
        // js_cb_1.
        native.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }
            .invoke(native, """{"handlerName":"getAccessToken","data":null,"callbackId":"js_cb_1"}""")
        // Idling runs whatever the bridge queued on the main looper; without it
        // lastEvaluatedJavascript may not hold the reply yet.
        ShadowLooper.idleMainLooper()
        val js = shadow.lastEvaluatedJavascript
        assertTrue(js, js.startsWith("WebViewJavascriptBridge._handleMessageFromNative("))
        // The reply's JSON is embedded as an escaped string inside the script, so responseId
        // appears with backslash-escaped quotes; the raw string keeps those backslashes.
        assertTrue(js, js.contains("""\"responseId\":\"js_cb_1\""""))
        assertTrue(js, js.contains("token-1"))
    }

    @Test
    fun unsupportedPayWayIsAnsweredWithAnError() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = BaseWebView(activity)
        val shadow = shadowOf(web)
        // There is no login and no loadUrl here, so the tradePay handler is reached without a
        // token.
        shadow.webViewClient.onPageFinished(web, BaseWebView.WEB_HOST + "/")
        val native = shadow.getJavascriptInterface(BridgeWebView.NATIVE_NAME)
        native.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }
            .invoke(native, """{"handlerName":"tradePay","data":"{\"orderId\":\"o1\",\"payWay\":\"CardPay\"}","callbackId":"js_cb_2"}""")
        ShadowLooper.idleMainLooper()
        // The page hears back instead of waiting for a payment that never starts.
        val js = shadow.lastEvaluatedJavascript ?: ""
        assertTrue(js, js.contains("""\"responseId\":\"js_cb_2\""""))
        assertTrue(js, js.contains("10110"))
    }
}
