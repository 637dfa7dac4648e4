/*
 * Checks two marketing flows. Picking a scheme in the poster list opens the paper screen, whose
 * card carries a QR code for the scheme's web page. Picking a video in the pen list opens its
 * detail screen, filled from the video detail request. Two helpers are shared: firstRow waits for
 * a list to fill and returns its first row after laying out the window, and decode reads the QR
 * code back from the card's bitmap with ZXing.
 */
package com.zenteria.designer.work

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import com.zenteria.designer.work.magicpen.MagicPenVideoActivity
import com.zenteria.designer.work.magicpen.list.MyPenListActivity
import com.zenteria.designer.work.paper.PaperActivity
import com.zenteria.designer.work.poster.PosterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MarketingTest {

    /**
     * Waits until the list has at least one item, then lays out the whole window so position 0 has
     * a holder; listId defaults to rv_content.
     */
    private fun firstRow(activity: Activity, listId: Int = R.id.rv_content): View {
        val list = activity.findViewById<RecyclerView>(listId)
        waitFor { list.adapter!!.itemCount >= 1 }
        activity.window.decorView.layOut()
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun posterShowsTheSchemeQrCode() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("originScheme/schemePosterList", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"schemeId":"s1","schemeName":"Sunny flat","schemeType":0,"modifyTime":"2026-01-02 10:00:00"}]}}""")
        answer("originScheme/schemePosterDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1",
            "schemeName":"Sunny flat","schemeType":0,"imagePath":"http://img/1.png","userNickName":"Ann","totalArea":56.5}}""")
        val poster = Robolectric.buildActivity(PosterActivity::class.java).setup().get()
        // Tapping the first scheme starts PaperActivity, and that intent is then used to build it.
        firstRow(poster).tap()
        val toPaper = shadowOf(poster).nextStartedActivity
        assertEquals(PaperActivity::class.java.name, toPaper.component!!.className)

        val paper = Robolectric.buildActivity(PaperActivity::class.java, toPaper).setup().get()
        val card = firstRow(paper, R.id.rv_paper)
        assertEquals("Sunny flat", card.findViewById<TextView>(R.id.tv_description_1).text.toString())
        val code = (card.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        // The code's text is the web host, then /scheme/origin/, then the scheme id s1.
        assertEquals("${BaseWebView.WEB_HOST}/scheme/origin/s1", decode(code))
    }

    /**
     * Copies all width times height pixels row by row into an int array and hands them to ZXing as
     * luminance. PURE_BARCODE makes it treat the image as the code alone; the decode throws if no
     * code is found.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun penListOpensVideoDetail() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("superPen/listMySuperPenVideoByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"id":"v7","videoName":"Living room tour","videoLength":"125.7"}]}}""")
        answer("superPen/getSuperPenVideoDetail", """{"code":200,"message":"ok","data":{"id":"v7",
            "videoName":"Living room tour","sourceSchemeId":"s1","sourceSchemeName":"Sunny flat",
            "authorInfo":{"nickName":"Ann","homepageId":"h1"}}}""")
        val list = Robolectric.buildActivity(MyPenListActivity::class.java).setup().get()
        val row = firstRow(list)
        // 125.7 seconds shows as 02:05: 125 seconds is 2 minutes and 5 seconds, with the fraction
        // dropped.
        assertEquals("02:05", row.findViewById<TextView>(R.id.tv_time).text.toString())
        row.tap()
        val toVideo = shadowOf(list).nextStartedActivity
        assertEquals(MagicPenVideoActivity::class.java.name, toVideo.component!!.className)

        val video = Robolectric.buildActivity(MagicPenVideoActivity::class.java, toVideo).setup().get()
        waitFor { video.findViewById<TextView>(R.id.tv_scheme_name).text.toString() == "Sunny flat" }
        // Exactly one detail request, sent with the id v7 of the tapped row.
        assertTrue(requestsTo("superPen/getSuperPenVideoDetail").single().body.contains("\"id\":\"v7\""))
        assertEquals("Ann", video.findViewById<TextView>(R.id.tv_nick).text.toString())
    }
}
