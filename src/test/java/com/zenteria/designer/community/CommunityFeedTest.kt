/*
 * Tests the community tab of MainActivity end to end. Replies for each request path are set with
 * answer, the tab is opened from the bottom bar, and waitFor holds the test until the fragments
 * have requested and shown the data. requestsTo returns the recorded requests for a path, and
 * their bodies are checked for the categoryId, sort order or search keyword that was sent. Views
 * are laid out with layOut before any view holder is read, because
 * findViewHolderForAdapterPosition returns null for rows that have not been bound.
 */
package com.zenteria.designer.community

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.community.view.search.SearchDynamicFragment
import com.zenteria.designer.search.SearchActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.openTab
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {

    /** The bottom bar's community button, as a user taps it. */
    private fun openCommunityTab(main: MainActivity): CommunityFragment {
        main.openTab(com.zenteria.designer.R.id.bbs)
        // single() fails the test if opening the tab left no CommunityFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
    }

    @Test
    fun communityTabShowsTopicsAndPostsOfACategory() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // The topic strip reply has one topic, Lofts, which the first subject slot is expected to
        // show.
        answer("community/topic/listHomeTopics", """{"code":200,"message":"ok","data":[{"topicId":7,"topicName":"Lofts"}]}""")
        // There is one reply for the path, whatever category or order is asked; the test tells
        // requests apart only by their recorded bodies.
        answer("community/post/listPostsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"postId":1,"postDynamicType":1,"postContent":"New kitchen finished","authorInfo":{"nickName":"Ann"}},
            {"postId":2,"postDynamicType":1,"postContent":"Wardrobe ideas","authorInfo":{"nickName":"Bo"}}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val community = openCommunityTab(main)
        val root = community.requireView()
        val topic = root.findViewById<TextView>(R.id.tv_subject_1)
        // The topic text is filled only after its request is answered, so the test waits for it
        // before checking visibility.
        waitFor { topic.text.contains("Lofts") }
        assertEquals(View.VISIBLE, topic.visibility)
        // the second tab holds the category 1 posts
        root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // Idling lets the tab selection move the pager and start that page's load.
        ShadowLooper.idleMainLooper()
        waitFor { requestsTo("community/post/listPostsByPage").any { it.body.contains("\"categoryId\":1") } }
        // community.fragments is indexed by the pager's current item, so after selecting tab 1
        // this is the page whose categoryId should be 1.
        val page = community.fragments[root.findViewById<ViewPager>(R.id.viewpager).currentItem]
        assertEquals(1, page.categoryId)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as CommonCommunityAdapter).data.size == 2 }
        // Layout binds the visible rows; without it findViewHolderForAdapterPosition(0) would
        // return null.
        main.window.decorView.layOut()
        val content = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)
        assertEquals("New kitchen finished", content.text.toString())
        // The label of tab 1, whose page requested categoryId 1.
        assertEquals("动态广场", root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.text.toString())

        // The sort filter opens as a popup; picking "评论数" reloads this page with that order.
        root.findViewById<View>(R.id.tv_filter).tap()
        // The popup is the application shadow's latest one, so it must be the popup opened by the
        // tap just above.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tv_filter_comment).tap()
        // Choosing tv_filter_comment sends orderFieldType 3 in a new request.
        waitFor { requestsTo("community/post/listPostsByPage").any { it.body.contains("\"orderFieldType\":3") } }
        assertEquals("评论数", root.findViewById<TextView>(R.id.tv_filter).text.toString())
        assertFalse(popup.isShowing)
    }

    @Test
    fun loggingInReloadsTheShownPosts() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("community/post/listPostsByPage", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openCommunityTab(main)
        // The first load must be recorded before counting, or the before count would miss it and
        // the later wait could pass on that first load.
        waitFor { requestsTo("community/post/listPostsByPage").isNotEmpty() }
        // Idle so any request still queued from opening the tab is counted in before.
        ShadowLooper.idleMainLooper()
        val before = requestsTo("community/post/listPostsByPage").size
        // A login with no role given; the tab is expected to answer it with another
        // listPostsByPage, seen below as a larger count.
        login()
        waitFor { requestsTo("community/post/listPostsByPage").size > before }
    }

    @Test
    fun searchFromTheCommunityTabShowsTheFoundPosts() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("community/post/search", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"postId":1,"postDynamicType":1,"postContent":"Loft stairs","authorInfo":{"nickName":"Ann"}},
            {"postId":2,"postDynamicType":1,"postContent":"Loft shelves","authorInfo":{"nickName":"Bo"}}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val community = openCommunityTab(main)
        community.requireView().findViewById<View>(R.id.tv_search).tap()
        // Robolectric records the started intent but does not open it, so this intent is used to
        // build SearchActivity by hand; from is checked to be 7.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(7, intent.getIntExtra("from", 0))
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("loft")
        // Only an ACTION_DOWN Enter key is sent, and that alone is expected to submit the keyword
        // loft.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // SearchDynamicFragment must be the only one of its type; its list is taken before the
        // search is answered so its adapter can be watched.
        val list = search.supportFragmentManager.fragments.filterIsInstance<SearchDynamicFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { requestsTo("community/post/search").any { it.body.contains("\"keyword\":\"loft\"") } }
        waitFor { (list.adapter as CommonCommunityAdapter).data.size == 2 }
        search.window.decorView.layOut()
        // Row 1 is the second result in the served order.
        assertEquals("Loft shelves", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
