/*
 * Checks the share sheet opened from a web page. The page's JS bridge asks for the sheet, and
 * choosing WeChat friend starts the share SDK's ShareActivity, which sends a SendMessageToWX
 * request to the WeChat package. Copying the link puts it on the clipboard. A package named
 * com.tencent.mm is installed in the shadow package manager, and a small PNG in the cache dir is
 * given as the cover image. The request is read back from the started intent's extras with the
 * SDK's own Req constructor.
 */
package com.zenteria.designer.login.view.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelia.sdk.share.ShareActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

// Real PNG encoding (robolectric.properties: graphicsMode=NATIVE): the legacy shadow writes raw pixels, and WeChat
// takes no thumbnail over 64 KB.
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private val link = "https://h5.example/course/free/42"

    /**
     * Finds a share item by its label. It lays out the root view so the RecyclerView has bound its
     * children, then picks the first child whose text_view shows the given string resource. first
     * throws if none matches.
     */
    private fun RecyclerView.item(text: Int): View {
        rootView.layOut()
        val label = context.getString(text)
        return (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_view).text == label }
    }

    @Test
    fun webPageSharedToWechatAndLinkCopied() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.initAfterPrivacyAgree() // as the consent screen does
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val cover = File(app.cacheDir, "cover.png")
        // An 8 by 8 bitmap written as PNG at quality 100; the test only needs the thumbnail made
        // from it to be non-empty.
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val web = Robolectric.buildActivity(CommonWebActivity::class.java,
            Intent(app, CommonWebActivity::class.java).putExtra("url", link)).setup().get()
        // The page asks for the share sheet through the JS bridge.
        val bridge = shadowOf(web.findViewById<WebView>(R.id.wv_content)).getJavascriptInterface("WebViewJavascriptBridgeNative")
        val data = JSONObject().put("title", "Free course").put("description", "Learn").put("imgUrl", Uri.fromFile(cover).toString()).put("link", link)
        // The bridge's send takes one JSON string naming the handler and carrying the data as a
        // string, not as a nested object.
        bridge.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }
            .invoke(bridge, JSONObject().put("handlerName", "showShareActionSheet").put("data", data.toString()).toString())
        // The sheet is shown by posted work, so idle the looper before looking up the fragment
        // tagged "share".
        ShadowLooper.idleMainLooper()
        val items = (web.supportFragmentManager.findFragmentByTag("share") as ShareFragment).requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)

        items.item(R.string.share_wechat_friend).tap()
        val host = shadowOf(web).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, host.component?.className)
        // The host activity must be set up for it to pass the request on.
        Robolectric.buildActivity(ShareActivity::class.java, host).setup()
        // The WeChat SDK hands the request to the WeChat app; read it back the SDK's own way.
        var toWechat: Intent? = null
        // Keep taking intents started on the application until one targets the WeChat package;
        // other intents taken on the way are dropped.
        waitFor { toWechat = toWechat ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" }; toWechat != null }
        val sent = SendMessageToWX.Req(toWechat!!.extras!!)
        assertEquals("Free course", sent.message.title)
        assertEquals(link, (sent.message.mediaObject as WXWebpageObject).webpageUrl)
        // Sharing to a friend uses the session scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene)
        assertTrue(sent.message.thumbData!!.isNotEmpty())

        items.item(R.string.share_copy_link).tap()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's first item holds the link.
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
