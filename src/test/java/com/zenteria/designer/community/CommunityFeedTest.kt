package com.zenteria.designer.community

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.community.view.community.item.CommunityItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    @Test
    fun showsPostsOfTheAnswer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("community/post/listPostsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"postId":1,"postDynamicType":1,"postContent":"New kitchen finished","authorInfo":{"nickName":"Ann"}},
            {"postId":2,"postDynamicType":1,"postContent":"Wardrobe ideas","authorInfo":{"nickName":"Bo"}}]}}""")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CommunityItemFragment.newInstance(1, 1, 0, 1, "发布时间", "动态广场")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as CommonCommunityAdapter
        waitFor { adapter.data.size == 2 }
        assertTrue(requestsTo("community/post/listPostsByPage").isNotEmpty())
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val content = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)
        assertEquals("New kitchen finished", content.text.toString())
    }
}
