/*
 * Exercises the follow list in two ways: unfollowing from My Attention, and searching the follows
 * with no match. The first test logs in and opens the mine tab. It taps the attention layout,
 * builds MyAttentionActivity from the intent that tap started, and unfollows the first row. The
 * second navigates with ARouter to the search screen, as the follow list's search button does, and
 * loads a full page of 20 follows. It then swaps the listFollowsByPage reply for an empty one and
 * searches for a name that matches nothing, so later loads see the new data.
 */
package com.zenteria.designer.work

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.layOut
import com.zenteria.designer.openTab
import com.zenteria.designer.search.SearchActivity
import com.zenteria.designer.tap
import com.zenteria.designer.view.mine.MineFragment
import com.zenteria.designer.waitFor
import com.zenteria.designer.work.attention.AttentionAdapter
import com.zenteria.designer.work.attention.AttentionFragment
import com.zenteria.designer.work.myattention.MyAttentionActivity
import com.zenteria.designer.work.myattention.MyAttentionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttentionTest {

    @Test
    fun unfollowingRemovesTheDesignerFromMyFollows() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Builds one followed designer with homepage id h plus the number, the given name and
        // fixed counts.
        fun designer(id: Int, name: String) = """{"followStatus":2,"homepageId":"h$id","userNickName":"$name","isMySelf":0,
            "userHeaderPic":"","totalPraises":10,"totalCollect":5,"totalViews":300,"homepageSchemes":2,"seedUserType":[]}"""
        answer("designer/listFollowsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[${designer(1, "王明")},${designer(2, "李华")}]}}""")
        answer("designer/listFansByPage", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        answer("designer/follow", """{"code":200,"message":"ok","data":true}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        main.openTab(com.zenteria.designer.R.id.mine)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        mine.findViewById<View>(com.zenteria.designer.R.id.layout_attention).tap()
        // Built from the intent the mine tab started, so the activity receives the same extras.
        val activity = Robolectric.buildActivity(MyAttentionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val follows = activity.supportFragmentManager.fragments.filterIsInstance<MyAttentionFragment>()[0]
        val list = follows.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        // Lays out the window before each lookup, since the list changes after the unfollow and
        // its holders have to be rebuilt.
        fun row(i: Int): View { activity.window.decorView.layOut(); return list.findViewHolderForAdapterPosition(i)!!.itemView }
        row(0).findViewById<View>(R.id.tv_has_attention).tap()
        // The second designer moving up to position 0 shows that the first was removed.
        waitFor { requestsTo("designer/follow").isNotEmpty() && row(0).findViewById<TextView>(R.id.tv_nick).text.toString() == "李华" }
        // Exactly one follow request, carrying followType 0 and the first designer's homepage id
        // h1.
        assertEquals("""{"followType":0,"homepageId":"h1"}""", requestsTo("designer/follow").single().body)
    }

    @Test
    fun aSearchWithNoMatchAfterAFullPageAsksForNoFurtherPage() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Twenty entries with a total of 40, so the first page is full and more remain on the
        // server.
        val designers = (1..20).joinToString(",") { """{"followStatus":2,"homepageId":"h$it","userNickName":"Designer $it","seedUserType":[]}""" }
        answer("designer/listFollowsByPage", """{"code":200,"message":"ok","data":{"total":40,"result":[$designers]}}""")
        answer("designer/listFansByPage", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As the follow list's search button navigates.
        ARouter.getInstance().build("/search/common").withInt("from", 12).withString("id", "h0").navigation(main)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Picks the AttentionFragment whose type is 0, the page these follows load into.
        val follows = search.supportFragmentManager.fragments.filterIsInstance<AttentionFragment>().first { it.type == 0 }
        val adapter = follows.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as AttentionAdapter
        waitFor { adapter.data.size == 20 }

        // The reply is replaced, so the search's request gets a total of 0 and no designers.
        answer("designer/listFollowsByPage", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        search.findViewById<EditText>(com.zenteria.designer.R.id.et_search).run {
            setText("nobody")
            // The enter key press submits the search.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        val noMatch = ArrayList<View>()
        // The empty layout may be null until the empty result is shown; findViewsWithText adds
        // each view holding the no-match text to noMatch.
        waitFor { adapter.emptyLayout?.findViewsWithText(noMatch, "没有找到相关内容，换个词试试吧", View.FIND_VIEWS_WITH_TEXT); noMatch.isNotEmpty() }
        // Pulling up starts no load of a second page.
        assertFalse(follows.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore())
    }
}
