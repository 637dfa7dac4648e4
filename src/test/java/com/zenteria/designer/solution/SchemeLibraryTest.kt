package com.zenteria.designer.solution

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.solution.main.SolutionMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SchemeLibraryTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    @Test
    fun listsSchemesOfTheAnswer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("homeScheme/listByPageHomeScheme", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"schemeId":"s1","schemeName":"Bright loft","userNickName":"Ann","totalViews":12},
            {"schemeId":"s2","schemeName":"Quiet studio","userName":"Bob","totalArea":56.5}]}}""")
        val activity = Robolectric.buildActivity(SolutionMainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SolutionMainFragment>()
            .first { it.isResumed }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        assertTrue(requestsTo("homeScheme/listByPageHomeScheme").isNotEmpty())
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)
        assertEquals("Bright loft", title.text.toString())
    }
}
