/*
 * Tests the course comment screens. CourseCommentDetailActivity is opened through an ARouter path
 * with its extras and built from the intent its host started; each comment shows its replies from
 * childPageComment. A tutorial's comment bar opens CustomCommentActivity, where a like sends
 * addLikeComment. On the paid course detail, the pager's last tab lists comments with their
 * embedded childComment replies, and the more-replies link opens ReplyDialog, which loads
 * getCommentAndChildren one page at a time. The text extension reads a TextView in a bound row.
 */
package com.zenteria.designer.course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.MainActivity
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.comment.custom.CustomCommentActivity
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.course.commentdetail.CourseCommentAdapter
import com.zenteria.designer.course.commentdetail.CourseCommentDetailActivity
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.detail.TutorialDetailActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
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

@RunWith(RobolectricTestRunner::class)
class CourseCommentTest {

    /**
     * The row must be laid out first: otherwise findViewHolderForAdapterPosition returns null and
     * the !! throws.
     */
    private fun RecyclerView.text(row: Int, id: Int) =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun commentsShowWithTheirReplies() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("course/listCommentByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"commentId":"m1","commentPerson":"Ann","content":"Great course","createDateTime":"2026-01-02 10:00:00",
             "likeCount":3,"childCount":2,"liked":false,"isMyself":false,"childPageComment":{"total":2,"result":[
               {"commentId":"r1","commentPerson":"Bob","byCommentPerson":"Ann","content":"Agreed","createDateTime":"2026-01-02 11:00:00","likeCount":0,"isMyself":false},
               {"commentId":"r2","commentPerson":"Cy","byCommentPerson":"Bob","content":"Me too","createDateTime":"2026-01-02 12:00:00","likeCount":0,"isMyself":false}]}}]}}""")
        // As CourseCommentDetailActivity.launchFrom puts its extras.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The extras go in as launchFrom puts them; courseId c1 is later found in the list
        // request's body.
        ARouter.getInstance().build("/course/comment/detail").withString("courseId", "c1").withInt("modleId", 1)
            .withString("topicId", "v1").withInt("videoType", 0).navigation(host)
        val activity = Robolectric.buildActivity(CourseCommentDetailActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as CourseCommentAdapter).data.size == 1 }
        // single() also checks the list was requested exactly once.
        assertTrue(requestsTo("course/listCommentByPage").single().body.contains("\"courseId\":\"c1\""))
        activity.window.decorView.layOut()
        assertEquals("Great course", list.text(0, R.id.tv_content))
        val replies = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view_child)
        // The nested reply list is laid out on its own so its rows get view holders.
        replies.layOut()
        assertEquals(2, replies.adapter!!.itemCount)
        // Each reply reads 回复, then the name from byCommentPerson, a colon and the content.
        assertEquals("回复 Ann: Agreed", replies.text(0, R.id.tv_content))
        assertEquals("回复 Bob: Me too", replies.text(1, R.id.tv_content))
    }

    @Test
    fun aLinkedCommentStillShowsTheListWhenItsPlaceIsNotFound() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // No answer for course/getCourseCommentLocationByCommentId: that request fails.
        answer("course/listCommentByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"commentId":"m1","commentPerson":"Ann","content":"Great course","createDateTime":"2026-01-02 10:00:00",
             "likeCount":3,"childCount":0,"liked":false,"isMyself":false}]}}""")
        // As a message about comment m1 opens the list.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/course/comment/detail").withString("courseId", "c1").withInt("modleId", 1)
            .withString("topicId", "v1").withString("cId", "m1").navigation(host)
        val activity = Robolectric.buildActivity(CourseCommentDetailActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as CourseCommentAdapter).data.size == 1 }
        // The location request went out and failed, yet the one comment is still listed.
        assertTrue(requestsTo("course/getCourseCommentLocationByCommentId").isNotEmpty())
        activity.window.decorView.layOut()
        assertEquals("Great course", list.text(0, R.id.tv_content))
    }

    @Test
    fun tutorialsAllCommentsShowAndTakeALike() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity is built and a login made before the tutorial screen opens.
        login()
        answer("course/listCommentByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"commentId":"m1","commentPerson":"Ann","content":"Great tutorial","createDateTime":"2026-01-02 10:00:00","likeCount":3,"liked":false,"isMyself":false},
            {"commentId":"m2","commentPerson":"Bob","content":"Very clear","createDateTime":"2026-01-02 11:00:00","likeCount":0,"liked":false,"isMyself":false}]}}""")
        answer("course/addLikeComment", """{"code":200,"message":"ok","data":true}""")
        val tutorial = Robolectric.buildActivity(TutorialDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TutorialDetailActivity::class.java).putExtra("id", "t5")).setup().get()
        // As the page's handleTopicIdChange hands the comment bar its topic.
        tutorial.commentFragment.topicId = "p1"
        // Tapping layout_comment starts CustomCommentActivity; the topicId set above travels with
        // it and shows up in the list request.
        tutorial.commentFragment.requireView().findViewById<View>(R.id.layout_comment).tap()
        val screen = Robolectric.buildActivity(CustomCommentActivity::class.java, shadowOf(tutorial).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as CustomCommentAdapter).data.size == 2 }
        assertTrue(requestsTo("course/listCommentByPage").single().body.contains("\"topicId\":\"p1\""))
        // The title takes the total from the reply: 全部2条评论 for total 2.
        assertEquals("全部2条评论", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        screen.window.decorView.layOut()
        assertEquals("Very clear", list.text(1, R.id.tv_content))
        // Liking row 0 sends addLikeComment with that row's commentId, m1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_like).tap()
        waitFor { requestsTo("course/addLikeComment").isNotEmpty() }
        assertTrue(requestsTo("course/addLikeComment")[0].body.contains("\"commentId\":\"m1\""))
    }

    @Test
    fun courseTabShowsRepliesAndMoreRepliesOpenTheRest() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("course/getFineCourseDetail", """{"code":200,"message":"ok","data":{"courseId":"c1","courseName":"Kitchen basics","costType":1,
            "videos":[{"videoId":"v1","videoName":"Measuring up","videoUrl":"https://video.test/v1.mp4"}]}}""")
        // Builds one reply to m1 with its own id, author and text; every such reply has
        // byCommentPerson Ann.
        fun reply(id: String, who: String, text: String) = """{"commentId":"$id","parentId":"m1","commentPerson":"$who","byCommentPerson":"Ann",
            "content":"$text","createDateTime":"2026-01-02 11:00:00","likeCount":0,"isMyself":false}"""
        val replies = "${reply("r1", "Bob", "Agreed")},${reply("r2", "Cy", "Me too")}"
        // childCount is 3 but only two replies are embedded, so the row shows two and offers the
        // rest through the more-replies link.
        answer("course/getCourseCommentByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"commentId":"m1","commentPerson":"Ann","content":"Great course","createDateTime":"2026-01-02 10:00:00",
             "likeCount":3,"childCount":3,"liked":false,"isMyself":false,"childComment":[$replies]}]}}""")
        // The first page holds 20 replies, r1 and r2 then r3 through r20 each with a leading
        // comma, while total is 21, so one reply remains for a second page.
        answer("course/getCommentAndChildren", """{"code":200,"message":"ok","data":{"commentId":"m1","commentPerson":"Ann",
            "content":"Great course","childCount":21,"likeCount":3,"childPageComment":{"total":21,"result":[$replies""" +
            (3..20).joinToString("") { ",${reply("r$it", "Eve", "Same here")}" } + "]}}}")
        val detail = Robolectric.buildActivity(CostCourseDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            CostCourseDetailActivity::class.java).putExtra("id", "c1")).setup().get()
        // Waits for the course detail reply before switching the pager's tab.
        waitFor { detail.bean != null }
        // The comments tab is the pager's last.
        detail.findViewById<ViewPager>(R.id.vp_content).apply { setCurrentItem(adapter!!.count - 1, false) }
        val list = detail.customCommentFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as CustomCommentAdapter).data.size == 1 }
        detail.window.decorView.layOut()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val shown = row.findViewById<RecyclerView>(R.id.recycler_view_child)
        assertEquals(2, shown.childCount)
        // Row 1 is r2 by Cy, but it reads 回复 Ann because every reply built here has
        // byCommentPerson Ann.
        assertEquals("回复 Ann: Me too", shown.text(1, R.id.tv_content))

        // The link sits at the row's foot, below the fold: the list is scrolled to it as a finger would.
        list.scrollBy(0, row.height)
        row.findViewById<View>(R.id.tv_more_reply).tap()
        // The cast fails the test if the latest dialog is not a ReplyDialog.
        val dialog = ShadowDialog.getLatestDialog() as ReplyDialog
        val shownReplies = { (dialog.recyclerView.adapter as CustomCommentAdapter).data }
        // All 20 replies of the first page arrive.
        waitFor { shownReplies().size == 20 }
        assertTrue(requestsTo("course/getCommentAndChildren").single().body.contains("\"commentId\":\"m1\""))
        dialog.window!!.decorView.layOut()
        // Row 0 is the comment itself, then its replies.
        assertEquals("回复 Ann: Agreed", dialog.recyclerView.text(1, R.id.tv_content))

        // A full page of replies: reaching the sheet's end asks for the next page and adds it below.
        answer("course/getCommentAndChildren", """{"code":200,"message":"ok","data":{"commentId":"m1","childPageComment":{"total":21,
            "result":[${reply("r21", "Fay", "Last one")}]}}}""")
        // autoLoadMore starts the load as reaching the sheet's end would.
        dialog.refreshLayout.autoLoadMore()
        waitFor { shownReplies().size == 21 }
        // The second request asks for pageNum 2.
        assertTrue(requestsTo("course/getCommentAndChildren")[1].body.contains("\"pageNum\":2"))
        // The new reply is added after the earlier ones.
        assertEquals("r21", shownReplies().last().commentId)
    }
}
