/*
 * Robolectric tests for the house type square and its search. The first test follows the app's own
 * navigation: the ARouter route from MainActivity yields the intent that builds the square, and
 * the tapped row yields the detail intent. Each screen's request and rendered fields are then
 * checked against the served apartments. The second test recreates the search activity between two
 * searches and checks that the second search still sends its request and that only one result
 * fragment exists afterwards.
 */
package com.zenteria.designer.view.housetype

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.view.housetype.detail.HouseTypeDetailActivity
import com.zenteria.designer.view.housetype.home.HouseTypeHomeActivity
import com.zenteria.designer.view.housetype.serch.HouseTypeSearchActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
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
class HouseTypeSquareTest {

    @Test
    fun listsHouseTypesAndOpensADetail() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("apartment/type", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"id":"a1","buildingName":"Maple Court","roomTypeName":"2室1厅","area":89.0,"provinceName":"Hubei","cityName":"Wuhan"},
            {"id":"a2","buildingName":"River Bay","roomTypeName":"3室2厅","area":120.0,"provinceName":"Hubei","cityName":"Wuhan"}]}}""")
        answer("apartment/get", """{"code":200,"message":"ok","data":{"id":"a2","buildingName":"River Bay","roomTypeName":"3室2厅",
            "area":120.0,"provinceName":"Hubei","cityName":"Wuhan"}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Robolectric records the start instead of launching it, so the next line builds the
        // square from that recorded intent.
        ARouter.getInstance().build("/app/unit").navigation(main)
        val square = Robolectric.buildActivity(HouseTypeHomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = square.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as HouseTypeAdapter
        waitFor { adapter.data.size == 2 }
        square.window.decorView.layOut()
        // Headers come before the data rows, so data index 1 sits at headerLayoutCount + 1; with
        // one header, River Bay is at position 2.
        val row = list.findViewHolderForAdapterPosition(adapter.headerLayoutCount + 1)!!.itemView
        assertEquals("River Bay", row.findViewById<TextView>(R.id.tv_name).text.toString())

        row.tap()
        val detailIntent = shadowOf(square).nextStartedActivity
        assertEquals(HouseTypeDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(HouseTypeDetailActivity::class.java, detailIntent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_name).text.toString() == "River Bay" }
        // The detail loads by query parameter, carrying the tapped row's id.
        assertEquals("a2", requestsTo("apartment/get")[0].query["apartmentId"])
        // Province and city are joined with a slash.
        assertEquals("Hubei/Wuhan", detail.findViewById<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun aSearchAfterRotationReusesTheResultList() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("apartment/type", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"id":"a1","buildingName":"Maple Court","roomTypeName":"2室1厅","area":89.0,"provinceName":"Hubei","cityName":"Wuhan"}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), HouseTypeSearchActivity::class.java)
            .putExtra("cityCode", "420100").putExtra("city", "Wuhan")
        val controller = Robolectric.buildActivity(HouseTypeSearchActivity::class.java, intent).setup()
        // Reads the activity through controller.get() on each call, so after recreate it types
        // into the new activity's field; the Enter key submits the search.
        fun search(keyword: String) = controller.get().findViewById<EditText>(R.id.et_search).run {
            setText(keyword)
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        search("Maple")
        waitFor { requestsTo("apartment/type").isNotEmpty() }

        // Replaces the activity as a configuration change does, restoring its fragments.
        controller.recreate()
        search("River")
        waitFor { requestsTo("apartment/type").any { it.body.contains("River") } }
        // Exactly one fragment after recreation means the restored fragment is reused rather than
        // joined by a second one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<HouseTypeFragment>().size)
    }
}
