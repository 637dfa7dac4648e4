/*
 * Robolectric tests for the message center. The first test walks from the hub, whose badges and
 * titles come from the aggregate answer, into the system message list. Tapping a message there
 * marks it read by id, and the hub, still alive, reloads the aggregate and hides its notice badge.
 * The second test fills the follow message list with one page of 15 and serves an empty next page.
 * It then checks that loading more ends the list without an error toast.
 */
package com.zenteria.designer.view.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.view.message.attention.MessageAttentionActivity
import com.zenteria.designer.view.message.attention.MessageAttentionAdapter
import com.zenteria.designer.view.message.main.MessageCenterActivity
import com.zenteria.designer.view.message.official.MessageOfficialActivity
import com.zenteria.designer.view.message.official.MessageOfficialAdapter
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    /**
     * Only the system unread count varies: hubAnswer(1) gives the notice badge 1, and hubAnswer(0)
     * serves the state after reading.
     */
    private fun hubAnswer(systemUnread: Int) = """{"code":200,"message":"ok","data":{"systemMsgUnReadCount":$systemUnread,
        "systemMsgTitle":"Plan approved","commentMsgUnReadCount":2,"commentMsgTitle":"Nice kitchen"}}"""

    @Test
    fun hubShowsSystemAndCommentMessagesAndReadingOneClearsItsBadge() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("userMessage/getMessageCenterAgg", hubAnswer(1))
        answer("userMessage/listByPageSystemMsg", """{"code":200,"message":"ok","data":{"total":1,"unReadCount":1,
            "result":[{"msgId":"m1","msgTitle":"Plan approved","msgSummary":"Your plan passed","hasRead":0}]}}""")
        answer("userMessage/singleReadByMsgId", """{"code":200,"message":"ok","data":true}""")
        val hub = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        // Captured once, so the same view can be checked after the official list marks the message
        // read.
        val noticeBadge = hub.findViewById<TextView>(R.id.tv_unread_notice)
        waitFor { hub.findViewById<TextView>(R.id.tv_notice).text.toString() == "Plan approved" }
        assertEquals("Nice kitchen", hub.findViewById<TextView>(R.id.tv_comment).text.toString())
        assertEquals("2", hub.findViewById<TextView>(R.id.tv_unread_comment).text.toString())
        assertEquals(View.VISIBLE, noticeBadge.visibility)
        assertEquals("1", noticeBadge.text.toString())

        hub.findViewById<View>(R.id.layout_notice).tap()
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(MessageOfficialActivity::class.java.name, started.component!!.className)
        val official = Robolectric.buildActivity(MessageOfficialActivity::class.java, started).setup().get()
        val list = official.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as MessageOfficialAdapter).data.size == 1 }
        official.window.decorView.layOut()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // endsWith allows text placed before the title in the row.
        assertTrue(row.findViewById<TextView>(R.id.tv_title).text.endsWith("Plan approved"))

        // Swapped in before the tap so the hub's refresh after the read sees zero unread.
        answer("userMessage/getMessageCenterAgg", hubAnswer(0))
        row.tap()
        // A zero count must hide the notice badge rather than show 0.
        waitFor { noticeBadge.visibility == View.GONE }
        assertEquals("m1", requestsTo("userMessage/singleReadByMsgId")[0].query["msgId"])
    }

    @Test
    fun anEmptyPageAfterAFullOneEndsTheFollowMessagesWithoutAnError() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Fifteen follow messages, m1 to m15, all already read.
        val fans = (1..15).joinToString(",") { """{"msgId":"m$it","hasRead":1,"hasFollow":false,"homepageId":"h$it","userNickName":"Fan $it"}""" }
        answer("userMessage/listByPageFollowMsg", """{"code":200,"message":"ok","data":{"total":15,"unReadCount":0,"result":[$fans]}}""")
        val activity = Robolectric.buildActivity(MessageAttentionActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as MessageAttentionAdapter
        waitFor { adapter.data.size == 15 }

        answer("userMessage/listByPageFollowMsg", """{"code":200,"message":"ok","data":{"total":15,"unReadCount":0,"result":[]}}""")
        // Starts loading the next page, as scrolling to the end would.
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // The test takes a single footer as the list's end state.
        waitFor { adapter.footerLayoutCount == 1 }
        // The empty page's ok message must not surface as a toast.
        assertFalse(ShadowToast.showedToast("ok"))
    }
}
