/*
 * Checks scheme operations: contributing a scheme to a chosen channel, grounding and ungrounding
 * it from its detail page through the web bridge, and editing its name, rooms, tags and cover.
 * Each test serves replies for its paths and builds the activity from an intent carrying the
 * scheme id. firstRow waits for the rv_content list and lays out its first row. Dialogs are
 * reached through ShadowDialog. One test holds back the IO scheduler so a sheet can be closed
 * while it still loads. openCustomEditor opens the custom scheme editor with four served tags for
 * the tag and cover tests.
 */
package com.zenteria.designer.work

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.jsbridge.BridgeWebView
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import com.zenteria.designer.work.channel.ChannelActivity
import com.zenteria.designer.work.contribute.ContributeActivity
import com.zenteria.designer.work.edit.WorkDetailActivity
import com.zenteria.designer.work.edit.custom.CustomEditActivity
import com.zenteria.designer.work.edit.scheme.SchemeEditActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SchemeOperateTest {

    /**
     * Waits until rv_content has at least one item, then lays out the window so position 0 has a
     * holder to return.
     */
    private fun firstRow(activity: Activity): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { list.adapter!!.itemCount >= 1 }
        activity.window.decorView.layOut()
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun contributeSendsTheChosenChannel() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("originScheme/myDesignSchemeList", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"schemeId":"s1","schemeName":"Sunny flat","schemeType":0,"modifyTime":"2026-01-02 10:00:00"}]}}""")
        answer("designScheme/listSchemeContributeChannels", """{"code":200,"message":"ok","data":[
            {"activityName":"Spring contest","activityCode":"spring"}]}""")
        answer("designScheme/schemeAudit", """{"code":200,"message":"ok","data":{"isPlatformContribute":false}}""")
        answer("designScheme/contribute", """{"code":200,"message":"ok","data":{"result":true,
            "pointTaskResult":{"success":false,"pointValue":0,"taskName":"","taskIcon":"","finish":false}}}""")
        val contribute = Robolectric.buildActivity(ContributeActivity::class.java).setup().get()
        // Tapping the scheme starts ChannelActivity with the scheme, and that intent is then used
        // to build it.
        firstRow(contribute).tap()
        val toChannel = shadowOf(contribute).nextStartedActivity
        assertEquals(ChannelActivity::class.java.name, toChannel.component!!.className)

        val channel = Robolectric.buildActivity(ChannelActivity::class.java, toChannel).setup().get()
        val row = firstRow(channel)
        assertEquals("Spring contest", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.tap()
        // Choosing a channel sends the contribution and finishes the channel screen.
        waitFor { channel.isFinishing }
        val body = requestsTo("designScheme/contribute").single().body
        // The body has to carry both the chosen channel's activityCode and the scheme id; it also
        // serves as the failure message.
        assertTrue(body, body.contains("\"activityCode\":\"spring\"") && body.contains("\"schemeId\":\"s1\""))
    }

    @Test
    fun groundingFollowsTheAnswer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // With status 0 served, the menu first offers ungrounding, as asserted below.
        answer("designer/getSchemeGroundingStatus", """{"code":200,"message":"ok","data":0}""")
        // Ungrounding succeeds with code 200 and grounding fails with code 500, and each reply's
        // message is shown as a toast.
        answer("designer/schemeUnGrounding", """{"code":200,"message":"下架成功"}""")
        answer("designer/schemeGrounding", """{"code":500,"message":"上架失败"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity::class.java)
            .putExtra("id", "s1").putExtra("schemeType", 0)
        val activity = Robolectric.buildActivity(WorkDetailActivity::class.java, intent).setup().get()
        // The page asks for the operations through the bridge.
        val web = activity.findViewById<BridgeWebView>(R.id.wv_content)
        // The object the web view exposes to page script under NATIVE_NAME, called here the way
        // the page would call it.
        val bridge = shadowOf(web).getJavascriptInterface(BridgeWebView.NATIVE_NAME)
        // send is found by reflection and made accessible, because the interface's type is not
        // known here.
        val send = bridge.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }
        // Sends a handleSchemeEdit message with empty data, runs the main looper so the menu
        // dialog appears, lays the dialog out and returns its tv_delete entry. Each call opens a
        // fresh menu that reflects the current status.
        fun operations(): TextView {
            send.invoke(bridge, """{"handlerName":"handleSchemeEdit","data":""}""")
            ShadowLooper.idleMainLooper()
            return ShadowDialog.getLatestDialog().apply { window!!.decorView.layOut() }.findViewById(R.id.tv_delete)
        }
        // Repeats until the entry is visible, which waits for the grounding status to arrive.
        waitFor { operations().visibility == View.VISIBLE }
        assertEquals("从主页下架", operations().text.toString())

        operations().tap()
        waitFor { ShadowToast.showedToast("下架成功") }
        assertTrue(requestsTo("designer/schemeUnGrounding").single().body.contains("\"schemeId\":\"s1\""))
        // After a successful ungrounding, the entry offers grounding.
        assertEquals("上架到主页", operations().text.toString())

        operations().tap()
        waitFor { ShadowToast.showedToast("上架失败") }
        assertTrue(requestsTo("designer/schemeGrounding").single().body.contains("\"schemeId\":\"s1\""))
        // A failed grounding leaves the entry unchanged, still offering grounding.
        assertEquals("上架到主页", operations().text.toString())
    }

    @Test
    fun editWithoutNameIsRefused() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("schemeEdit/editDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1","schemeName":"Sunny flat",
            "imagePath":"http://img/1.png","houseType":"h1","houseTypeName":"Two rooms","style":"st1","styleName":"Modern","info":"Bright"}}""")
        answer("schemeEdit/edit", """{"code":200,"message":"ok"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SchemeEditActivity::class.java).putExtra("schemeId", "s1")
        val activity = Robolectric.buildActivity(SchemeEditActivity::class.java, intent).setup().get()
        val name = firstRow(activity).findViewById<EditText>(R.id.et_name)
        assertEquals("Sunny flat", name.text.toString())
        // The name served in the edit detail is cleared before saving.
        name.setText("")
        activity.findViewById<View>(R.id.tv_save).tap()
        // Running the looper lets the validation toast show.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast("请填写方案名称"))
        // Gives a request sent in the background 300 ms to be recorded before checking that none
        // was.
        Thread.sleep(300)
        assertTrue(requestsTo("schemeEdit/edit").isEmpty())
    }

    @Test
    fun reopenedRoomPickerAddsTheRoomOnce() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("schemeEdit/editDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1","schemeName":"Sunny flat"}}""")
        answer("schemeEdit/selectSchemeRooms", """{"code":200,"message":"ok","data":[{"roomId":"r1","roomName":"Kitchen"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SchemeEditActivity::class.java).putExtra("schemeId", "s1")
        val activity = Robolectric.buildActivity(SchemeEditActivity::class.java, intent).setup().get()
        // Used only to wait for the editor to load its single row.
        firstRow(activity)
        // Returns the latest dialog, the room sheet, laid out so that its views can be found.
        fun sheet() = ShadowDialog.getLatestDialog().apply { window!!.decorView.layOut() }
        // Closed twice without a choice, then opened again and a room picked.
        repeat(2) {
            // Each round opens the sheet and closes it with its back button.
            activity.findViewById<View>(R.id.fl_add).tap()
            sheet().findViewById<View>(R.id.tv_back).tap()
        }
        activity.findViewById<View>(R.id.fl_add).tap()
        // The sheet's list fills from selectSchemeRooms with the one Kitchen room.
        waitFor { sheet().findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount == 1 }
        sheet().findViewById<RecyclerView>(R.id.rv_content).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        sheet().findViewById<View>(R.id.tv_submit).tap()
        // The scheme row plus one room makes 2, so the sheets closed earlier added nothing.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
    }

    @Test
    fun roomPickerClosedBeforeItsRoomsArriveClosesQuietly() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("schemeEdit/editDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1","schemeName":"Sunny flat"}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SchemeEditActivity::class.java).putExtra("schemeId", "s1")
        val activity = Robolectric.buildActivity(SchemeEditActivity::class.java, intent).setup().get()
        firstRow(activity)
        // The room request is held back, so the sheet is closed while it still loads.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        // The finally block resets the IO handler even if a step throws; the hook is global and
        // would otherwise hold back requests in later tests.
        try {
            activity.findViewById<View>(R.id.fl_add).tap()
            ShadowDialog.getLatestDialog().window!!.decorView.layOut()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_back).tap()
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        // Only the scheme row is left: no room was added, and closing the sheet early raised
        // nothing.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
    }

    /**
     * Serves an edit detail with four tags and no pictures, then builds the custom editor for
     * scheme c1.
     */
    private fun openCustomEditor(): CustomEditActivity {
        BaseApplication.isPrivacyAgree = true
        StandIn.server.answer("customSchemeEdit/editDetail", """{"code":200,"message":"ok","data":{"schemeId":"c1",
            "schemeName":"Loft","imagePath":"http://img/1.png","schemeTags":["暖","静","木","光"],"schemePictures":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomEditActivity::class.java).putExtra("schemeId", "c1")
        return Robolectric.buildActivity(CustomEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun fifthTagTakesThePlaceOfTheAddRow() = StandIn.run {
        val activity = openCustomEditor()
        // The four served tags sit at positions 0 to 3, and the add row at 4.
        val tags = firstRow(activity).findViewById<RecyclerView>(R.id.rv_tags)
        // Tapping the add row opens an input dialog, and the confirmed text becomes the fifth tag.
        tags.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText("绿")
        dialog.getActionButton(WhichButton.POSITIVE).tap()
        activity.window.decorView.layOut()
        // With five tags, position 4 holds the new tag in place of the add row.
        assertEquals("绿", tags.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.tv_tag).text.toString())
        // Deleting one of the five brings the add row back.
        tags.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).tap()
        activity.window.decorView.layOut()
        // After one of the five is deleted, position 4 again has item view type 1, the add row.
        assertEquals(1, tags.findViewHolderForAdapterPosition(4)!!.itemViewType)
    }

    @Test
    fun refusedCoverUploadKeepsTheCover() = StandIn.run {
        // The upload is answered with code 500 before the editor opens.
        answer("customSchemeEdit/imageUpload", """{"code":500,"message":"上传失败"}""")
        val activity = openCustomEditor()
        firstRow(activity).findViewById<View>(R.id.iv_cover).tap()
        // Taking the intent started for a result lets the test answer the picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Writes a 64-byte file of ones to the cache directory, so the picked path names an
        // existing file.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "c1.png").apply { writeBytes(ByteArray(64) { 1 }) }
        // The editor uploads the picked uri's text as a file path.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(png.path)))
        waitFor { ShadowToast.showedToast("上传失败") }
        // After the failed upload, the request's imagePath still holds the served cover URL.
        assertEquals("http://img/1.png", activity.presenter.request.imagePath)
    }
}
