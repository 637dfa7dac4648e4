package com.zenteria.designer.course

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.main.CourseMainFragment
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CourseListTest {

    private fun firstTab(): CourseMainFragment {
        val activity = Robolectric.buildActivity(CourseMainActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<CourseMainFragment>()
            .first { it.isResumed }
    }

    @Test
    fun showsCoursesOfTheAnswer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("course/listCoursesByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"courseId":"c1","courseName":"Kitchen basics","costType":1},
            {"courseId":"c2","courseName":"Wardrobe design","costType":2,"costPrice":9.9}]}}""")
        val fragment = firstTab()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        assertTrue(requestsTo("course/listCoursesByPage").isNotEmpty())
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)
        assertEquals("Kitchen basics", title.text.toString())
    }

    @Test
    fun missingAnswerEndsInErrorState() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val fragment = firstTab()
        val handler = fragment.requireView().findViewById<HandlerView>(R.id.v_handler)
        waitFor { handler.state == HandlerView.STATE_ERROR }
        assertTrue(requestsTo("course/listCoursesByPage").isNotEmpty())
    }
}
