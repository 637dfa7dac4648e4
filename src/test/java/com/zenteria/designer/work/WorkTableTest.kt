/*
 * Runs MainActivity under Robolectric with canned server replies and checks that the work tab
 * lists the designer's schemes. The test gives StandIn JSON bodies for two request paths, builds
 * the activity, logs in as a designer and taps the work tab. It then goes down through
 * WorkTableFragment to MyDesignFragment's list and reads the first row.
 */
package com.zenteria.designer.work

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import com.zenteria.designer.work.mydesign.MyDesignFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WorkTableTest {

    @Test
    fun workTabListsMyDesigns() = StandIn.run {
        // Set before the activity is built, so it already holds while setup() runs.
        BaseApplication.isPrivacyAgree = true
        answer("activity/isMet", """{"code":200,"message":"ok","data":false}""")
        // A single scheme with auditStatus 1 gives a list of one row, whose state text is checked
        // at the end.
        answer("originScheme/myAllSchemeList", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"schemeId":"s1","schemeName":"Sunny flat","schemeType":0,"auditStatus":1,"postDate":"2026-01-02 10:00:00"}]}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        activity.findViewById<View>(com.zenteria.designer.R.id.work).tap()
        // The work tab is page index 2 of the content pager.
        assertEquals(2, activity.findViewById<ViewPager>(com.zenteria.designer.R.id.content_layout).currentItem)

        val work = activity.supportFragmentManager.fragments.filterIsInstance<WorkTableFragment>().first()
        val myDesign = work.childFragmentManager.fragments.filterIsInstance<MyDesignFragment>().first()
        val list = myDesign.requireView().findViewById<RecyclerView>(R.id.rv_content)
        // The list fills only after the reply arrives, so this polls until there is a row and the
        // activity/isMet path has been requested.
        waitFor { list.adapter!!.itemCount >= 1 && requestsTo("activity/isMet").isNotEmpty() }
        // RecyclerView only has view holders for laid-out items, so without this pass the lookup
        // below gives null and the !! throws.
        activity.window.decorView.layOut()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sunny flat", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("投稿通过", row.findViewById<TextView>(R.id.tv_state).text.toString())
    }
}
