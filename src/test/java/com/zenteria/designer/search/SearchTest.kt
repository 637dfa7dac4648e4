package com.zenteria.designer.search

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.designer.search.DesignerSearchFragment
import com.zenteria.designer.layOut
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        waitFor { requestsTo("designer/listDesignersHonor").any { it.body.contains("\"loft\"") } }
        val tab = search.supportFragmentManager.fragments.filterIsInstance<DesignerSearchFragment>().single()
        val results = tab.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { results.adapter!!.itemCount >= 1 }
        controller.pause().stop().destroy()

        // The next search screen offers the keyword from its history.
        ARouter.getInstance().build("/search/common").withInt("from", 4).navigation(main)
        val again = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.rv_history)
        again.window.decorView.layOut()
        assertEquals(1, history.adapter!!.itemCount)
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
        pages.currentItem = 1
        waitFor { requestsTo("training/searchTraining").any { it.body.contains("\"kitchen\"") } }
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
}
