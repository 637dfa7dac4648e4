/*
 * Checks the course tab of the main screen. The home-module answer fills a header row of hot
 * picks, while the paged list answer fills the body. A tap on either one must open
 * CostCourseDetailActivity with that course's id. MainActivity is built once, the designer logs
 * in, and it is built again; the tab is opened on the second instance.
 */
package com.zenteria.designer.course

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.home.CourseHomeFragment
import com.zenteria.designer.course.home.CourseSimpleAdapter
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

@RunWith(RobolectricTestRunner::class)
class CourseHomeTest {

    @Test
    fun courseTabListsServedCoursesAndOpensDetail() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val course = """{"courseId":"c1","courseName":"Kitchen basics","costType":1,"lecturerName":"Li"}"""
        answer("course/getCourseModuleHomePage", """{"code":200,"message":"ok","data":{"popularChoiceCourseList":[$course]}}""")
        // The same course under id c2, so the header tap and the body tap start intents that can
        // be told apart.
        answer("course/listCoursesByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[${course.replace("c1", "c2")}]}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.DESIGNER)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab(R.id.course)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<CourseHomeFragment>().single()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as CourseSimpleAdapter
        // A lambda, because headerLayout may still be null, or lack its list, until the home
        // answer has been applied.
        val hot = { list.headerLayout?.findViewById<RecyclerView>(R.id.rv_hot_select) }
        waitFor { hot()?.adapter?.itemCount == 1 }
        assertTrue(requestsTo("course/getCourseModuleHomePage").isNotEmpty())
        // data holds only the paged list's single course; the header row is not part of data.
        assertEquals(1, list.data.size)

        val rows = hot()!!
        activity.window.decorView.layOut()
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Kitchen basics", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.tap()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CostCourseDetailActivity::class.java.name, started.component!!.className)
        assertEquals("c1", started.getStringExtra("id"))

        // A recommended course below the header opens its own detail.
        val recommended = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Adapter position 0 is the header, so the first recommended course (c2) sits at position
        // 1. Scrolling and laying out make its holder exist.
        recommended.scrollToPosition(1)
        activity.window.decorView.layOut()
        recommended.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        assertEquals("c2", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }
}
