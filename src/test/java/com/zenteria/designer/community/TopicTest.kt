/*
 * Follows a user from the topic strip on the community tab to the full topic list and then into
 * one topic's feed. Robolectric records started activities but does not open them, so each next
 * screen is built from the intent the previous one started. The topic list, the topic detail and
 * the topic's posts each have their own reply. The post request is checked to carry topicId 7,
 * taken from the tapped row.
 */
package com.zenteria.designer.community

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.community.view.topicdetaillist.TopicDetailListActivity
import com.zenteria.designer.community.view.topiclist.TopicListActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.openTab
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TopicTest {

    @Test
    fun moreTopicsListsThemAndATopicShowsItsPosts() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("community/topic/listTopicsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"topicId":7,"topicName":"Kitchens","topicIntro":"Show your kitchen","commentCount":3,"readCount":40},
            {"topicId":8,"topicName":"Lofts","commentCount":1,"readCount":4}]}}""")
        // The topic detail reply, whose name is shown as #Kitchens# in textview1.
        answer("community/topic/get", """{"code":200,"message":"ok","data":{"topicId":7,"topicName":"Kitchens","topicIntro":"Show your kitchen"}}""")
        answer("community/post/listPostsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"postId":1,"postDynamicType":1,"postContent":"Open kitchen","authorInfo":{"nickName":"Ann"}},
            {"postId":2,"postDynamicType":1,"postContent":"Island bench","authorInfo":{"nickName":"Bo"}}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openTab(com.zenteria.designer.R.id.bbs)

        // The topic strip's "更多" opens the topic list; its first row opens that topic's feed.
        main.findViewById<View>(R.id.tv_subject_more).tap()
        // nextStartedActivity is the intent started by the tap on 更多.
        val topics = Robolectric.buildActivity(TopicListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = topics.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until both served topics are in the adapter.
        waitFor { rows.adapter!!.itemCount >= 2 }
        topics.window.decorView.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val intent = shadowOf(topics).nextStartedActivity
        // Row 0 is Kitchens, so the detail intent carries its topicId, 7.
        assertEquals(7, intent.getIntExtra("topicId", 0))

        val topic = Robolectric.buildActivity(TopicDetailListActivity::class.java, intent).setup().get()
        // the first load runs through the refresh layout's auto-refresh, which starts after its animation
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { topic.findViewById<TextView>(R.id.textview1).text.toString() == "#Kitchens#" }
        val posts = topic.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (posts.adapter as CommonCommunityAdapter).data.size == 2 }
        // The posts are requested with the topicId the intent carried.
        assertTrue(requestsTo("community/post/listPostsByPage").any { it.body.contains("\"topicId\":7") })
        topic.window.decorView.layOut()
        // Row 1 is the second served post.
        assertEquals("Island bench", posts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
