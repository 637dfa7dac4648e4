/*
 * Checks the common search screen opened through the ARouter path /search/common, whose "from"
 * extra picks the module. A keyword entered with Enter or with the keyboard's search action is
 * sent in the shown tab's list request and kept in history for the next screen. A tab shown later
 * picks up a keyword given while another tab showed. A list page that failed is asked for again on
 * the next drag. Requests are checked by their JSON bodies through requestsTo, and waitFor polls
 * until background loads and looper work are done.
 */
package com.zenteria.designer.search

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.common.recyclerview.LoadMoreViewHolder
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.search.main.CourseSearchFragment
import com.zenteria.designer.designer.search.DesignerSearchFragment
import com.zenteria.designer.dragUp
import com.zenteria.designer.layOut
import com.zenteria.designer.model.search.group.GroupSearchFragment
import com.zenteria.designer.standin.StandInServer
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun keywordGoesToTheDesignerTabAndStaysInHistory() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val app = RuntimeEnvironment.getApplication()
        // Clearing the preferences file named after the package gives a known start, which the
        // history count of one below relies on.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().clear().commit()
        answer("designer/listDesignersHonor", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"homepageId":"h1","userNickName":"Loft Ann"}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // As the designer list's search button navigates.
        ARouter.getInstance().build("/search/common").withInt("from", 4).navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        val search = controller.get()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("loft")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The keyword appears quoted in the request's JSON body.
        waitFor { requestsTo("designer/listDesignersHonor").any { it.body.contains("\"loft\"") } }
        val tab = search.supportFragmentManager.fragments.filterIsInstance<DesignerSearchFragment>().single()
        val results = tab.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { results.adapter!!.itemCount >= 1 }
        // The first screen goes through pause, stop and destroy, as leaving it would, before a new
        // one is opened.
        controller.pause().stop().destroy()

        // The next search screen offers the keyword from its history.
        ARouter.getInstance().build("/search/common").withInt("from", 4).navigation(main)
        val again = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.rv_history)
        // Lay out so the history list binds its rows before the view holder is read.
        again.window.decorView.layOut()
        assertEquals(1, history.adapter!!.itemCount)
        // Each history row's item view is the TextView itself.
        assertEquals("loft", (history.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }

    @Test
    fun trainingTabSearchesTheKeywordGivenWhileAnotherTabShowed() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("course/listCoursesByPage", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        answer("training/searchTraining", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As the course screen's search button navigates.
        ARouter.getInstance().build("/search/common").withInt("from", 1).navigation(main)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        val pages = search.findViewById<ViewPager>(R.id.vp_content)
        input.setText("kitchen")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // Switching to the second tab after Enter makes it load with the keyword given on tab 0.
        pages.currentItem = 1
        waitFor { requestsTo("training/searchTraining").any { it.body.contains("\"kitchen\"") } }
        // Back on tab 0 a second keyword is given; the training tab must search it when shown
        // again rather than keep "kitchen".
        pages.currentItem = 0
        input.setText("lighting")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        pages.currentItem = 1
        waitFor { requestsTo("training/searchTraining").any { it.body.contains("\"lighting\"") } }
    }

    @Test
    fun keyboardSearchActionRunsTheSearch() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("designer/listDesignersHonor", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/search/common").withInt("from", 4).navigation(main)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("loft")
        // As the soft keyboard's search key sends it: an IME action with no key event.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { requestsTo("designer/listDesignersHonor").any { it.body.contains("\"loft\"") } }
    }

    /**
     * Searches "loft" on the search screen opened [from] a module, on its [tab] of type [page], whose list [listId]
     * asks [path]: page 1 shows [first]; page 2 fails once with a refused answer; the next drag at the list's end
     * asks for page 2 again and shows [second].
     */
    private fun StandInServer.failedPageLoadsAgain(from: Int, tab: Int, page: Class<out Fragment>, listId: Int, path: String, first: String, second: String) {
        BaseApplication.isPrivacyAgree = true
        // A total of 30 with one row per page leaves further pages, so a drag at the end asks for
        // page 2.
        fun served(row: String) = """{"code":200,"message":"ok","data":{"total":30,"result":[$row]}}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/search/common").withInt("from", from).navigation(main)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Choose the tab without smooth scrolling, so the pager settles on it at once.
        search.findViewById<ViewPager>(R.id.vp_content).setCurrentItem(tab, false)
        ShadowLooper.idleMainLooper()
        val shown = search.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView()
        val list = shown.findViewById<RecyclerView>(listId)
        // The tab's first load, before any keyword, is not answered.
        waitFor { shown.findViewById<HandlerView>(R.id.v_handler).state == HandlerView.STATE_ERROR }
        answer(path, served(first))
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("loft")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor { list.adapter!!.itemCount == 1 }
        // The pageNum of each request whose body carries the keyword, in request order.
        val asked = { requestsTo(path).filter { it.body.contains("\"loft\"") }.map { JSONObject(it.body).getInt("pageNum") } }
        // True while the adapter still holds the load-more footer. Waiting for it to go ensures a
        // page's outcome was handled before the next drag.
        val loading = { (list.adapter as LoadMoreAdapter).objects.contains(LoadMoreViewHolder::class.java) }

        // A code 500 body answers page 2 as a failure.
        answer(path, """{"code":500,"message":"busy"}""")
        list.dragUp()
        waitFor { asked().size == 2 && !loading() }
        answer(path, served(second))
        list.dragUp()
        waitFor { asked().size == 3 && !loading() }
        // Page 2 is asked for twice: the failure did not advance the page number.
        assertEquals(listOf(1, 2, 2), asked())
        // One row from each successful page.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun courseTabLoadsAFailedPageAgain() = StandIn.run {
        // The course module's first tab, with its list under recycler_view.
        failedPageLoadsAgain(1, 0, CourseSearchFragment::class.java, R.id.recycler_view, "course/listCoursesByPage",
            """{"courseId":"c1","courseName":"Kitchen basics","costType":1}""", """{"courseId":"c2","courseName":"Loft lighting","costType":1}""")
    }

    @Test
    fun designerTabLoadsAFailedPageAgain() = StandIn.run {
        // The designer module's first tab, whose list is rv_content.
        failedPageLoadsAgain(4, 0, DesignerSearchFragment::class.java, R.id.rv_content, "designer/listDesignersHonor",
            """{"homepageId":"h1","userNickName":"Loft Ann"}""", """{"homepageId":"h2","userNickName":"Loft Ben"}""")
    }

    @Test
    fun groupModelTabLoadsAFailedPageAgain() = StandIn.run {
        // The second tab of module 2, the group model search.
        failedPageLoadsAgain(2, 1, GroupSearchFragment::class.java, R.id.recycler_view, "model/group/search",
            """{"id":"g1","name":"Loft sofa set"}""", """{"id":"g2","name":"Loft bed set"}""")
    }
}
