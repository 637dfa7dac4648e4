package com.zenteria.designer.community

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {

    @Test
    fun communityTabShowsTopicsAndPostsOfACategory() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("community/topic/listHomeTopics", """{"code":200,"message":"ok","data":[{"topicId":7,"topicName":"Lofts"}]}""")
        answer("community/post/listPostsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"postId":1,"postDynamicType":1,"postContent":"New kitchen finished","authorInfo":{"nickName":"Ann"}},
            {"postId":2,"postDynamicType":1,"postContent":"Wardrobe ideas","authorInfo":{"nickName":"Bo"}}]}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(com.zenteria.designer.R.id.bbs).performClick()
        ShadowLooper.idleMainLooper()
        val community = activity.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
        val root = community.requireView()
        val topic = root.findViewById<TextView>(R.id.tv_subject_1)
        waitFor { topic.text.contains("Lofts") }
        assertEquals(View.VISIBLE, topic.visibility)
        // the second tab holds the category 1 posts
        root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        waitFor { requestsTo("community/post/listPostsByPage").any { it.body.contains("\"categoryId\":1") } }
        val page = community.fragemnts[root.findViewById<ViewPager>(R.id.viewpager).currentItem]
        assertEquals(1, page.categoryId)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as CommonCommunityAdapter).data.size == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val content = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)
        assertEquals("New kitchen finished", content.text.toString())
    }
}
