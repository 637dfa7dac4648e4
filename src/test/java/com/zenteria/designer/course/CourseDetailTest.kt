/*
 * Drives the paid-course detail screen under Robolectric. Each test sets isPrivacyAgree and
 * registers JSON answers with answer before building any screen, because the screens start their
 * requests during setup. It then checks views, recorded requests or the next started intent.
 * answerDetail builds a detail answer holding exactly one video. open starts the detail activity
 * and waits until its bean is filled. videoList and playerUrl read the video rows and the url the
 * player was prepared with.
 */
package com.zenteria.designer.course

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.VideoView
import com.zenteria.designer.course.column.CourseColumnActivity
import com.zenteria.designer.course.detail.ColumnDetailActivity
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.main.CourseMainFragment
import com.zenteria.designer.standin.StandInServer
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CourseDetailTest {

    /** One course with one video: [course] holds costType/purchased, the video its isPreView. */
    private fun StandInServer.answerDetail(course: String, preview: Int = 0) = answer("course/getFineCourseDetail",
        """{"code":200,"message":"ok","data":{"courseId":"c1","courseName":"Kitchen basics",$course,
        "videos":[{"videoId":"v1","videoName":"Measuring up","videoUrl":"https://video.test/v1.mp4","isPreView":$preview}]}}""")

    /**
     * The default intent carries the id extra that a list row passes. setClass points any given
     * intent at the detail activity, including one taken from nextStartedActivity. Waiting for
     * bean means callers only look at the screen after the detail answer has been applied.
     */
    private fun open(intent: Intent = Intent().putExtra("id", "c1")): CostCourseDetailActivity {
        val activity = Robolectric.buildActivity(CostCourseDetailActivity::class.java,
            intent.setClass(RuntimeEnvironment.getApplication(), CostCourseDetailActivity::class.java)).setup().get()
        waitFor { activity.bean != null }
        return activity
    }

    /**
     * The video rows sit in a child fragment's own recycler, not in the activity layout.
     */
    private fun videoList(activity: CostCourseDetailActivity): RecyclerView =
        activity.videoListFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /** The url the player stand-in was handed, or null when nothing was prepared. */
    private fun playerUrl(activity: CostCourseDetailActivity): String? {
        // Reads private fields by reflection, so renaming exoPlayer, source or uri makes
        // getDeclaredField throw in every test using this. A null source yields null through the
        // safe calls, which is how an unprepared player shows.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val player = activity.findViewById<VideoView>(R.id.vv_player).field("exoPlayer")
        return player.field("source")?.field("uri")?.toString()
    }

    @Test
    fun courseInTheListOpensItsDetail() = StandIn.run {
        // isPrivacyAgree is a static flag, so each test sets it itself instead of depending on
        // test order.
        BaseApplication.isPrivacyAgree = true
        answer("course/listCoursesByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"courseId":"c1","courseName":"Kitchen basics","costType":1}]}}""")
        answerDetail(""""costType":1""")
        // Both the list and the detail are answered up front; the detail screen is only built
        // later from the intent the row tap records.
        val main = Robolectric.buildActivity(CourseMainActivity::class.java).setup().get()
        val list = main.supportFragmentManager.fragments.filterIsInstance<CourseMainFragment>().first { it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // waitFor polls until the answer fills the adapter. layOut then gives rows a size, so
        // findViewHolderForAdapterPosition returns a holder rather than null.
        waitFor { list.adapter!!.itemCount >= 1 }
        main.window.decorView.layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()

        // The tap only records an intent. Building the detail from it checks that the row put c1
        // under id, which the request body then confirms.
        val detail = open(shadowOf(main).nextStartedActivity)
        // single() also fails if the detail was requested more than once.
        assertTrue(requestsTo("course/getFineCourseDetail").single().body.contains("\"courseId\":\"c1\""))
        val rows = videoList(detail)
        waitFor { rows.adapter!!.itemCount == 1 }
        detail.window.decorView.layOut()
        assertEquals("Measuring up", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun freeCourseVideoStarts() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answerDetail(""""costType":1""")
        // costType 1 with preview 0: the centre play button must hand the video url to the player,
        // and the buy bar must stay hidden.
        val activity = open()
        activity.findViewById<View>(R.id.iv_play_center).tap()
        // Runs the main-thread work posted by the tap before the player is inspected.
        ShadowLooper.idleMainLooper()
        assertEquals("https://video.test/v1.mp4", playerUrl(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_buy).visibility)
    }

    @Test
    fun unpaidCourseShowsTheBuyBarInstead() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // costType 2 with purchased 0 is an unbought paid course, and the video's isPreView is 0.
        // So the buy bar replaces the play button.
        answerDetail(""""costType":2,"costPrice":9.9,"purchased":0""")
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_buy).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_play_center).visibility)
        val rows = videoList(activity)
        waitFor { rows.adapter!!.itemCount == 1 }
        activity.window.decorView.layOut()
        // Tapping the only video row must not start playback either. Afterwards the buy bar is
        // still shown and the player has no source.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_buy).visibility)
        assertNull(playerUrl(activity))
    }

    @Test
    fun columnOpensItsOwnPage() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("course/moreCourseThemes", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"id":41,"courseThemeName":"Soft furnishing"},{"id":42,"courseThemeName":"Lighting"}]}}""")
        // As the course home's column entry starts it.
        val columns = Robolectric.buildActivity(CourseColumnActivity::class.java).setup().get()
        val list = columns.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        columns.window.decorView.layOut()
        // Taps position 1, whose id is 42. The page must load WEB_HOST plus /course/column/42, so
        // the served id reaches the url, not the row position.
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val page = Robolectric.buildActivity(ColumnDetailActivity::class.java, shadowOf(columns).nextStartedActivity).setup().get()
        assertEquals(BaseWebView.WEB_HOST + "/course/column/42", shadowOf(page.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
    }
}
