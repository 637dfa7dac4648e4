/*
 * Tests the my-courses screen, reached through the ARouter path the Mine tab uses. openMyCourse
 * builds MainActivity, logs in a designer, navigates from it, and builds MyCourseActivity from the
 * recorded intent. One test checks that the purchased tab asks with isViewed 0 and lists the
 * bought courses in order. The other follows the search button into SearchActivity and checks that
 * the typed keyword reaches the training list request.
 */
package com.zenteria.designer.course

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.course.user.MyCourseActivity
import com.zenteria.designer.course.user.purchase.PurchaseFragment
import com.zenteria.designer.search.SearchActivity
import com.zenteria.designer.standin.StandInServer
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyCourseTest {

    /** Logs in and opens my courses as the Mine tab's "my course" item does. */
    private fun StandInServer.openMyCourse(): MyCourseActivity {
        BaseApplication.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        // navigation only records the start on main; the activity is then built from that recorded
        // intent.
        ARouter.getInstance().build("/personal/center/mycourse").navigation(main)
        return Robolectric.buildActivity(MyCourseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun purchasedTabListsTheBoughtCourses() = StandIn.run {
        answer("course/getPurchasedCourse", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"courseId":"c1","courseName":"Kitchen basics","costType":2,"purchased":1},
            {"courseId":"c2","courseName":"Wardrobe design","costType":2,"purchased":1}]}}""")
        val activity = openMyCourse()
        // Tab 1 is the purchased tab; idling the looper lets the pager's switch run.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.tap()
        ShadowLooper.idleMainLooper()
        // More than one PurchaseFragment can be attached. The resumed one whose isViewed argument
        // is 0 is the list under test.
        val bought = activity.supportFragmentManager.fragments.filterIsInstance<PurchaseFragment>()
            .first { it.isResumed && it.requireArguments().getInt("isViewed") == 0 }
        val list = bought.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        // Uses any rather than single because only the isViewed value matters here, not how many
        // times the list asked.
        assertTrue(requestsTo("course/getPurchasedCourse").any { JSONObject(it.body).getInt("isViewed") == 0 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val names = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("Kitchen basics", "Wardrobe design"), names)
    }

    @Test
    fun searchSendsTheKeywordToMyTrainings() = StandIn.run {
        answer("training/listMyTrainingByPage", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        val mine = openMyCourse()
        mine.findViewById<View>(R.id.iv_search).tap()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("kitchen")
        // The Enter key press on the input is what submits the keyword.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The training tab.
        search.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.tap()
        waitFor { requestsTo("training/listMyTrainingByPage").isNotEmpty() }
        // single() also asserts that the training tab sent exactly one request.
        assertEquals("kitchen", JSONObject(requestsTo("training/listMyTrainingByPage").single().body).getString("courseName"))
    }
}
