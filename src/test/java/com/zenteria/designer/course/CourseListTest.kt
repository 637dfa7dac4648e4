/*
 * Covers list screens in the course area: the first tab of CourseMainActivity with a served and an
 * unanswered list request, the graphic-tutorial tab whose groups expand in place, and the live
 * list. Each test builds its activity with the answers already registered and waits for the
 * adapter to fill. It then lays out the views so the rows exist, and reads their titles or the
 * intent a tap starts.
 */
package com.zenteria.designer.course

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.detail.LiveDetailActivity
import com.zenteria.designer.course.live.CourseLiveActivity
import com.zenteria.designer.course.main.CourseMainFragment
import com.zenteria.designer.course.tutorial.TutorialFragment
import com.zenteria.designer.course.tutorial.content.TutorialContentActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CourseListTest {

    /**
     * More than one CourseMainFragment can be attached by the pager; only the resumed one is the
     * visible first tab.
     */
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
        // Measures and lays out just the list at 1080 by 1920, so its first rows get bound without
        // laying out the whole window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)
        assertEquals("Kitchen basics", title.text.toString())
    }

    @Test
    fun missingAnswerEndsInErrorState() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // No answer is registered, so the list request fails and the HandlerView must settle in
        // STATE_ERROR. The request check shows the error followed a real attempt.
        val fragment = firstTab()
        val handler = fragment.requireView().findViewById<HandlerView>(R.id.v_handler)
        waitFor { handler.state == HandlerView.STATE_ERROR }
        assertTrue(requestsTo("course/listCoursesByPage").isNotEmpty())
    }

    /**
     * Collects the text of each attached child in screen order and skips children without that
     * view. Only rows that layout has attached are counted.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun tutorialGroupOpensToItsChildren() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // g1 has two children and isHasChild true; g2 is a leaf.
        answer("course/getImgCourse", """{"code":200,"message":"ok","data":{"teachVideoCategoryVos":[
            {"categoryId":"g1","categoryName":"Basics","isHasChild":true,"children":[
              {"categoryId":"k1","categoryName":"Walls","categoryIdType":1},{"categoryId":"k2","categoryName":"Floors","categoryIdType":1}]},
            {"categoryId":"g2","categoryName":"Lights","categoryIdType":2}]}}""")
        val activity = Robolectric.buildActivity(CourseMainActivity::class.java).setup().get()
        // The graphic-tutorial tab.
        activity.findViewById<ViewPager>(R.id.vp_content).setCurrentItem(4, false)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // While collapsed, only the two groups are rows.
        waitFor { list.adapter!!.itemCount == 2 }
        activity.window.decorView.layOut()
        assertEquals(listOf("Basics", "Lights"), list.texts(R.id.tv_category))
        // Tapping Basics inserts its children right after it. layOut runs again so the new rows
        // become attached children.
        list.getChildAt(0).tap()
        activity.window.decorView.layOut()
        assertEquals(listOf("Basics", "Walls", "Floors", "Lights"), list.texts(R.id.tv_category))
        // Child 1 is now Walls, so its categoryId k1 is the id passed to TutorialContentActivity.
        list.getChildAt(1).tap()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialContentActivity::class.java.name, started.component!!.className)
        assertEquals("k1", started.getStringExtra("id"))
    }

    @Test
    fun liveCoursesAreListedAndOpen() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("course/getLiveTeachCastCourse", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"teachCastId":"l1","teachCastName":"Kitchen live","beginDateTime":"2026-02-01 20:00:00","lecturerName":"Li","liveState":3},
            {"teachCastId":"l2","teachCastName":"Lighting live","beginDateTime":"2026-02-02 20:00:00","lecturerName":"Wu","liveState":3}]}}""")
        // As the course home's live entry starts it.
        val activity = Robolectric.buildActivity(CourseLiveActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        activity.window.decorView.layOut()
        assertEquals(listOf("Kitchen live", "Lighting live"), list.texts(R.id.tv_title))
        // The second row is l2, and its teachCastId must reach LiveDetailActivity as id.
        list.getChildAt(1).tap()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LiveDetailActivity::class.java.name, started.component!!.className)
        assertEquals("l2", started.getStringExtra("id"))
    }
}
