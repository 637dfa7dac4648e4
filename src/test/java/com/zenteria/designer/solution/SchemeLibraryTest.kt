/*
 * Robolectric tests of the scheme library lists: the scheme list, the category filter, the home
 * tab's list and paging after a failed request. Every test answers the list paths on the StandIn
 * server, builds SolutionMainActivity or MainActivity, and finds the list inside the fragment it
 * checks. A local waitFor polls a condition while idling the main looper. titleAt lays out a list
 * and reads one row's title. pageAskedAfterAFailedOne removes a path's answer for one drag and
 * restores it for the next. The test then reads which pageNum the retried request asked for.
 */
package com.zenteria.designer.solution

import com.zenteria.designer.dragUp
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.solution.column.ColumnFragment
import com.zenteria.designer.solution.home.SolutionFragment
import com.zenteria.designer.solution.main.SolutionMainFragment
import com.zenteria.designer.standin.StandInServer
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SchemeLibraryTest {

    /**
     * Polls every 50 ms for up to 10 seconds, idling the main looper on each pass. runCatching
     * turns an exception, such as a null adapter, into false. The final assertTrue evaluates the
     * condition once more, so a timeout fails the test, and an exception thrown at that point
     * propagates.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /**
     * The list is laid out before each lookup, because findViewHolderForAdapterPosition only finds
     * holders of laid-out children.
     */
    private fun RecyclerView.titleAt(position: Int): String {
        layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
    }

    @Test
    fun listsSchemesOfTheAnswer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("homeScheme/listByPageHomeScheme", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"schemeId":"s1","schemeName":"Bright loft","userNickName":"Ann","totalViews":12},
            {"schemeId":"s2","schemeName":"Quiet studio","userName":"Bob","totalArea":56.5}]}}""")
        val activity = Robolectric.buildActivity(SolutionMainActivity::class.java).setup().get()
        // Only the resumed SolutionMainFragment is used, since the filter allows for more than one
        // instance in the manager.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SolutionMainFragment>()
            .first { it.isResumed }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        assertTrue(requestsTo("homeScheme/listByPageHomeScheme").isNotEmpty())
        assertEquals("Bright loft", list.titleAt(0))
    }

    @Test
    fun choosingACategorySendsItAndListsTheAnswer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // A one-row page template whose schemeId and schemeName are filled in with format.
        val scheme = """{"code":200,"message":"ok","data":{"total":1,"result":[{"schemeId":"%s","schemeName":"%s"}]}}"""
        answer("homeScheme/listByPageHomeScheme", scheme.format("s1", "Bright loft"))
        answer("category/listCategories", """{"code":200,"message":"ok","data":[
            {"categoryId":"room-7","categoryName":"Kitchen","categoryType":1,"isSelect":false}]}""")
        val activity = Robolectric.buildActivity(SolutionMainActivity::class.java).setup().get()
        val view = activity.supportFragmentManager.fragments.filterIsInstance<SolutionMainFragment>()
            .first { it.isResumed }.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        val filters = view.findViewById<ViewGroup>(R.id.container_filter_scroll)
        // The filter bar is only read once the list shows the first answer and at least one filter
        // list has been added.
        waitFor { list.adapter!!.itemCount >= 1 && filters.childCount > 0 }
        val roomFilter = filters.getChildAt(0) as RecyclerView
        // The answer is swapped before the category tap, so the request that the choice sends
        // returns "Kitchen scheme" instead of "Bright loft".
        answer("homeScheme/listByPageHomeScheme", scheme.format("s9", "Kitchen scheme"))
        activity.window.decorView.layOut()
        // Position 1 of the first filter list is tapped. The request it sends must carry room-7,
        // the categoryId of the single answered category.
        roomFilter.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        waitFor { list.titleAt(0) == "Kitchen scheme" }
        val sent = JSONObject(requestsTo("homeScheme/listByPageHomeScheme").last().body)
        assertEquals("room-7", sent.getString("roomType"))
        // The request made for a newly chosen category asks for page 1.
        assertEquals(1, sent.getInt("pageNum"))
    }

    /**
     * Collects every fragment depth-first, parents before their children, because SolutionFragment
     * is nested inside the child managers of MainActivity's fragments.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun homeTabDrawsTheServedSchemes() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("homeScheme/listByPageHomeScheme", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"schemeId":"s1","schemeName":"Bright loft"},{"schemeId":"s2","schemeName":"Quiet studio"}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.supportFragmentManager.all().filterIsInstance<SolutionFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        assertEquals(listOf("Bright loft", "Quiet studio"), listOf(list.titleAt(0), list.titleAt(1)))
    }

    /** The next page of [path] fails once (no answer); a second drag is answered with [next]. Gives the page it asked for. */
    private fun StandInServer.pageAskedAfterAFailedOne(list: RecyclerView, path: String, next: String): Int {
        // The row count and the request count are taken before the failing drag, so both waits
        // below compare against them.
        val shown = list.adapter!!.itemCount
        val asked = requestsTo(path).size
        // Removing the path's JSON file under dataDir leaves the next request unanswered, as the
        // comment above the method describes.
        File(dataDir, "$path.json").delete()
        list.dragUp()
        // The failed drag must send exactly one request and add no rows.
        waitFor { requestsTo(path).size == asked + 1 && list.adapter!!.itemCount == shown }
        answer(path, next)
        list.dragUp()
        // After the answer is restored, a second drag must add rows. The pageNum of the last
        // request is returned.
        waitFor { list.adapter!!.itemCount > shown }
        return JSONObject(requestsTo(path).last().body).getInt("pageNum")
    }

    @Test
    fun schemesAndColumnsAskAgainForAFailedNextPage() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // A total of 30 against one row per page keeps further pages available, so each drag asks
        // for more.
        val scheme = """{"code":200,"message":"ok","data":{"total":30,"result":[{"schemeId":"%s","schemeName":"%s"}]}}"""
        val column = """{"code":200,"message":"ok","data":{"total":30,"result":[{"themeId":"%s","name":"%s"}]}}"""
        answer("homeScheme/listByPageHomeScheme", scheme.format("s1", "Bright loft"))
        answer("homeScheme/listByPageSchemeTheme", column.format("t1", "Wood"))
        val activity = Robolectric.buildActivity(SolutionMainActivity::class.java).setup().get()
        val schemes = activity.supportFragmentManager.fragments.filterIsInstance<SolutionMainFragment>().first { it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { schemes.adapter!!.itemCount == 1 }
        // After page 1 was shown, the request retried after the failure asks for page 2 again
        // rather than page 3.
        assertEquals(2, pageAskedAfterAFailedOne(schemes, "homeScheme/listByPageHomeScheme", scheme.format("s2", "Quiet studio")))

        // Switches to the second tab without animation, which brings up the single ColumnFragment
        // whose list is checked next.
        activity.findViewById<ViewPager>(R.id.vp_content).setCurrentItem(1, false)
        val columns = activity.supportFragmentManager.fragments.filterIsInstance<ColumnFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { columns.adapter!!.itemCount == 1 }
        assertEquals(2, pageAskedAfterAFailedOne(columns, "homeScheme/listByPageSchemeTheme", column.format("t2", "Stone")))
    }
}
