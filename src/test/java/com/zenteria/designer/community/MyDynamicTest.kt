/*
 * Tests the screen that lists a user's own posts and collected posts. MainActivity is built and a
 * login made first, then MyDynamicActivity is started from a plain intent and its pages are
 * reached through screen.adapter. Each page's RecyclerView uses a CommonCommunityAdapter, whose
 * data is awaited until both served posts have arrived.
 */
package com.zenteria.designer.community

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.community.view.mydynamic.MyDynamicActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyDynamicTest {

    @Test
    fun myPostsAndCollectedPostsAreListed() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // This reply feeds page 0, the user's own posts.
        answer("community/post/listMyPostsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"postId":1,"postDynamicType":1,"postContent":"我家的书墙","authorInfo":{"nickName":"Ann"}},
            {"postId":2,"postDynamicType":1,"postContent":"厨房翻新","authorInfo":{"nickName":"Ann"}}]}}""")
        // This reply feeds page 2; the second item has postDynamicType 2 and a title instead of
        // content, and is read from tv_title below.
        answer("post/listPostFavoriteByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"postId":3,"postDynamicType":1,"postContent":"小户型收纳","authorInfo":{"nickName":"Bo"}},
            {"postId":4,"postDynamicType":2,"title":"北欧风客厅","authorInfo":{"nickName":"Bo"}}]}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login()

        // As the Mine page's 我的动态 entry starts it.
        val screen = Robolectric.buildActivity(MyDynamicActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyDynamicActivity::class.java)).setup().get()
        // The lambda looks the page fragment up on each call, so page 2's list is found only after
        // its tab has been opened.
        val list = { page: Int -> screen.adapter.getItem(page).requireView().findViewById<RecyclerView>(R.id.recycler_view) }
        waitFor { (list(0).adapter as CommonCommunityAdapter).data.size == 2 }
        screen.window.decorView.layOut()
        assertEquals("厨房翻新", list(0).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString())

        // The 已收藏 tab lists the collected posts.
        (screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view).tap()
        waitFor { (list(2).adapter as CommonCommunityAdapter).data.size == 2 }
        screen.window.decorView.layOut()
        // The type 2 item shows its title in tv_title rather than content in tv_content.
        assertEquals("北欧风客厅", list(2).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
