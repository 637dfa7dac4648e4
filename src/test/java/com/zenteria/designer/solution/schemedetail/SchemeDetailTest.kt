/*
 * Robolectric tests of the scheme detail screens: the library detail, the custom scheme detail,
 * and the local 3D detail of the work table. Helpers log in through MainActivity and open a screen
 * from the intent it started: openScheme for SchemeDetailActivity and openLocalScheme for
 * LocalSchemeDetailActivity through an ARouter path. The tests then tap views and check the bodies
 * recorded for like, collect, comment, free obtain and picture move, or the extras of the screen
 * that opened. keyboard swaps the comment bar by hand, and must be called before the comment field
 * is used. A local waitFor polls with the main looper idling.
 */
package com.zenteria.designer.solution.schemedetail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.widget.photoview.extension.entities.DraggableImageInfo
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailActivity
import com.zenteria.designer.solution.localschemedetail.LocalSchemeDetailActivity
import com.zenteria.designer.solution.schemeimagepreview.SehemeImagesMoveActivity
import com.zenteria.designer.standin.StandInServer
import com.zenteria.designer.view.efitprofile.PerfectProfileActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SchemeDetailTest {

    /**
     * Polls every 50 ms for up to 10 seconds, idling the main looper and counting an exception as
     * false. The last evaluation is asserted, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /**
     * Declared inside the class, this RecyclerView extension is used instead of the imported
     * layOut for lists. The height is AT_MOST 1920, and the layout takes the measured height, so
     * the list is laid out only as tall as its rows need. Window decor views are still laid out by
     * the imported layOut.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** Swaps the comment bar as the soft keyboard's opening or closing does (Robolectric has no keyboard). */
    private fun android.app.Activity.keyboard(open: Boolean) {
        // The state bar and the edit bar are siblings under one parent. Opening hides the state
        // bar and shows the edit bar; closing does the reverse. The window is then laid out again.
        val state = findViewById<View>(R.id.layout_state)
        state.visibility = if (open) View.GONE else View.VISIBLE
        (state.parent as View).findViewById<View>(R.id.layout_edit).visibility = if (open) View.VISIBLE else View.GONE
        window.decorView.layOut()
    }

    /** Logs in and opens scheme s1 the way the scheme library's rows do (SchemeDetailActivity.launchFrom). */
    private fun StandInServer.openScheme(freeObtainStatus: Int = 0): SchemeDetailActivity {
        BaseApplication.isPrivacyAgree = true
        // Of the three rooms answered, "No pictures" has an empty roomEffects list and "Bedroom"
        // lists its picture under roomEffectVos. The room list is later expected to hold only
        // "Living room" and "Bedroom".
        answer("homeScheme/schemeDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1","schemeName":"Bright loft",
            "freeObtainStatus":$freeObtainStatus,"isMySelf":false,"schemeRooms":[
            {"roomName":"Living room","roomEffects":[{"fileFullPath":"a.jpg"}]},{"roomName":"No pictures","roomEffects":[]},
            {"roomName":"Bedroom","roomEffectVos":[{"fileFullPath":"b.jpg"}]}]}}""")
        answer("schemeDetail/commentList", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        answer("schemeDetail/getSchemeDetailStatsAndStatus", """{"code":200,"message":"ok","data":{"schemeId":"s1",
            "hasCollected":false,"hasPraised":false,"totalComments":0,"totalFavorite":2,"totalPraise":3}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        SchemeDetailActivity.launchFrom(main, "s1", false)
        // Started intents are drained until one targets SchemeDetailActivity. first throws if the
        // queue empties without one.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == SchemeDetailActivity::class.java.name }
        return Robolectric.buildActivity(SchemeDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsRoomsAndSendsLikeCollectAndComment() = StandIn.run {
        answer("schemeDetail/schemePraise", """{"code":200,"message":"ok","data":{"finish":false}}""")
        answer("schemeDetail/schemeCollect", """{"code":200,"message":"ok","data":{"finish":false}}""")
        answer("schemeDetail/commentCreate", """{"code":200,"message":"ok","data":{"finish":false}}""")
        val detail = openScheme()
        val sections = detail.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { sections.adapter!!.itemCount >= 2 }
        // The outer list is laid out first so that its first holder exists. Then the nested room
        // list inside that holder is laid out.
        sections.layOut()
        val rooms = sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_room)
        rooms.layOut()
        val names = (0 until rooms.adapter!!.itemCount).map {
            rooms.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        assertEquals(listOf("Living room", "Bedroom"), names)

        // The like tap waits until the stats request has been sent and its answer handled on the
        // main looper.
        waitFor { requestsTo("schemeDetail/getSchemeDetailStatsAndStatus").isNotEmpty() }
        ShadowLooper.idleMainLooper()
        detail.findViewById<View>(R.id.layout_like).tap()
        waitFor { requestsTo("schemeDetail/schemePraise").isNotEmpty() }
        val like = JSONObject(requestsTo("schemeDetail/schemePraise")[0].body)
        assertEquals("s1", like.getString("schemeId"))
        // The like body carries the scheme id s1 and an upvoteType of 1.
        assertEquals(1, like.getInt("upvoteType"))

        detail.findViewById<View>(R.id.layout_collect).tap()
        waitFor { requestsTo("schemeDetail/schemeCollect").isNotEmpty() }
        assertEquals("s1", JSONObject(requestsTo("schemeDetail/schemeCollect")[0].body).getString("schemeId"))

        // The comment flow is: tap the comment entry, switch the bars as an opening keyboard
        // would, type, then publish.
        detail.findViewById<View>(R.id.tv_comment).tap()
        detail.keyboard(open = true)
        detail.findViewById<EditText>(R.id.et_comment).setText("Lovely light")
        detail.findViewById<View>(R.id.tv_publish).tap()
        waitFor { requestsTo("schemeDetail/commentCreate").isNotEmpty() }
        val comment = JSONObject(requestsTo("schemeDetail/commentCreate")[0].body)
        assertEquals("s1", comment.getString("schemeId"))
        assertEquals("Lovely light", comment.getString("content"))
    }

    @Test
    fun freeObtainWithIncompleteProfileOpensPerfectProfile() = StandIn.run {
        // The profile answer has a designFeePerSquareMeterHigh of 0, and with it the acquire tap
        // must open PerfectProfileActivity instead of sending freeObtain.
        answer("designer/getUserInfo", """{"code":200,"message":"ok","data":{"nickName":"Tester",
            "designFeePerSquareMeterHigh":0,"workYear":3}}""")
        answer("scheme/freeObtain", """{"code":200,"message":"ok","data":"s2"}""")
        // With freeObtainStatus 1 the acquire bar is expected to become visible.
        val detail = openScheme(freeObtainStatus = 1)
        val acquire = detail.findViewById<View>(R.id.ll_acquire)
        waitFor { acquire.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_acquire).tap()
        waitFor { requestsTo("designer/getUserInfo").isNotEmpty() }
        // peekNextStartedActivity waits without taking the intent, so the assertion below can
        // still read it with nextStartedActivity.
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(PerfectProfileActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(requestsTo("scheme/freeObtain").isEmpty())
    }

    @Test
    fun publishingOnACustomSchemeRedrawsItsCommentsWithReplies() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("homeScheme/customSchemeDetail", """{"code":200,"message":"ok","data":{"schemeId":"d1","schemeName":"Custom loft",
            "schemePictures":[{"id":"p1","imagePath":"a.jpg","remark":"Hall"}],"schemeTags":[],"seedUserType":[]}}""")
        answer("schemeDetail/commentList", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        answer("schemeDetail/commentCreate", """{"code":200,"message":"ok","data":{"finish":false}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        DesignerSchemeDetailActivity.launch(main, "d1", false)
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == DesignerSchemeDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(DesignerSchemeDetailActivity::class.java, intent).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Each publish closes the bars first, so the comment entry can be tapped again. The count
        // of comment list requests is taken beforehand, so the wait only passes once publishing
        // has caused a new comment list request.
        fun publish(text: String) {
            val sent = requestsTo("schemeDetail/commentList").size
            detail.keyboard(open = false)
            detail.findViewById<View>(R.id.tv_comment).tap()
            detail.keyboard(open = true)
            detail.findViewById<EditText>(R.id.et_comment).setText(text)
            detail.findViewById<View>(R.id.tv_publish).tap()
            waitFor { requestsTo("schemeDetail/commentList").size > sent }
        }
        waitFor { list.adapter!!.itemCount >= 2 }

        // the first comment is not listed yet: the page that comes back is empty
        publish("Lovely")
        list.layOut()
        // An empty comment page adds no rows: every adapter item is still drawn as a child.
        assertEquals(list.adapter!!.itemCount, list.childCount)

        // The next comment page answer holds comment c1 with two replies, and it is served to the
        // request made after the second publish.
        answer("schemeDetail/commentList", """{"code":200,"message":"ok","data":{"total":1,"result":[{"commentId":"c1",
            "content":"Lovely","isSchemeOwner":0,"replyAmount":2,"replyComments":[{"commentId":"r1","content":"Thanks"},
            {"commentId":"r2","content":"Agreed"}]}]}}""")
        publish("Lovely indeed")
        // the picture, the comment count, the comment
        waitFor { list.layOut(); list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString() == "Lovely" }
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        // The two replies of c1 are drawn as two children of its nested reply list.
        assertEquals(2, row.findViewById<RecyclerView>(R.id.recycler_view_child).childCount)
        assertEquals("d1", JSONObject(requestsTo("schemeDetail/commentCreate")[0].body).getString("schemeId"))
    }

    // Opens local 3D scheme s1 as a row of the work table's own designs does, with its two rooms laid out.
    private fun StandInServer.openLocalScheme(): Pair<LocalSchemeDetailActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        // The local 3D detail is opened through its ARouter path with schemeType 0 and id s1. The
        // intent this starts on MainActivity builds the screen.
        ARouter.getInstance().build("/local/scheme/detail/3d").withInt("schemeType", 0).withString("id", "s1").navigation(main)
        val local = Robolectric.buildActivity(LocalSchemeDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rooms = local.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rooms.adapter!!.itemCount >= 2 }
        local.window.decorView.layOut()
        return local to rooms
    }

    @Test
    fun pickingARoomForAnOwnPictureSendsTheMove() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Both rooms are the user's own (isMySelf true), and each picture carries a queueId and
        // isUpload 1. Under these answers a picture tap opens the move screen.
        answer("originScheme/schemeDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1","isMySelf":true,"schemeRooms":[
            {"roomId":"r1","roomName":"Living room","roomEffectVos":[{"fileFullPath":"a.jpg","queueId":"q1","isUpload":1}]},
            {"roomId":"r2","roomName":"Bedroom","roomEffectVos":[{"fileFullPath":"b.jpg","queueId":"q2","isUpload":1}]}]}}""")
        answer("originScheme/moveRoomRender", """{"code":200,"message":"ok","data":true}""")
        val (local, rooms) = openLocalScheme()
        val pictures = rooms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_child)
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.tap()

        val move = Robolectric.buildActivity(SehemeImagesMoveActivity::class.java, shadowOf(local).nextStartedActivity).setup().get()
        move.tvSelectRoom.tap()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.window!!.decorView.layOut()
        val names = sheet.findViewById<RecyclerView>(R.id.recycler_view)
        // Position 1 of the room sheet is "Bedroom". The move request must therefore carry roomId
        // r2 with q1, the queueId of the tapped Living room picture.
        names.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        sheet.findViewById<View>(R.id.tv_confirm).tap()
        waitFor { requestsTo("originScheme/moveRoomRender").isNotEmpty() }
        val sent = JSONObject(requestsTo("originScheme/moveRoomRender")[0].body)
        assertEquals("q1", sent.getString("queueId"))
        assertEquals("r2", sent.getString("roomId"))
    }

    @Test
    fun aPictureOfAnotherDesignersSecondRoomOpensThatRoomsPictures() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Here isMySelf is false, so a picture tap opens the picture viewer instead of the move
        // screen.
        answer("originScheme/schemeDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1","isMySelf":false,"schemeRooms":[
            {"roomId":"r1","roomName":"Living room","roomEffectVos":[{"fileFullPath":"a.jpg"}]},
            {"roomId":"r2","roomName":"Bedroom","roomEffectVos":[{"fileFullPath":"b.jpg"}]}]}}""")
        val (local, rooms) = openLocalScheme()
        val row = rooms.findViewHolderForAdapterPosition(1)!!.itemView
        // scrolled as a finger does, so the second room's row is on screen
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        generateSequence(rooms.parent as View) { it.parent as? View }.filterIsInstance<NestedScrollView>().first().scrollBy(0, at[1] - 600)
        row.findViewById<RecyclerView>(R.id.recycler_child).findViewHolderForAdapterPosition(0)!!.itemView.tap()

        @Suppress("UNCHECKED_CAST")
        val shown = shadowOf(local).nextStartedActivity.getSerializableExtra("draggableImages") as ArrayList<DraggableImageInfo>
        // Only the tapped room's picture, b.jpg of the Bedroom, is passed to the viewer.
        assertEquals(listOf("b.jpg"), shown.map { it.thumbnailImg })
    }
}
