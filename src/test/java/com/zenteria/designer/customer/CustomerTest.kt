package com.zenteria.designer.customer

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norteria.R
import com.norteria.activity.customer.AddCustomerActivity
import com.norteria.activity.customer.CustomerListActivity
import com.norteria.activity.customer.CustomerListFragment
import com.norteria.activity.customer.UnMeasureFragment
import com.norteria.activity.measure.MeasureInfoActivity
import cn.jalreza.lib.SurveyActivity
import com.zenteria.designer.MainActivity
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CustomerTest {

    private val ok = """{"code":200,"message":"ok","data":true}"""

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertTrue(condition())
    }

    @Test
    fun addRefusesBadInputAndSendsValidCustomer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("ylc/updateConsumer", ok)
        // As the chat's ruler action opens "/customer/add" with the owner's home as preValue.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddCustomerActivity::class.java)
            .putExtra("preValue", """{"nickName":"","buildingName":"Garden Court","buildingAddress":"1 Park Road","mobile":""}""")
        val add = Robolectric.buildActivity(AddCustomerActivity::class.java, intent).setup().get()
        val submit = add.findViewById<View>(R.id.img_right)
        fun submit(name: String, phone: String) {
            add.findViewById<EditText>(R.id.txt_name).setText(name)
            add.findViewById<EditText>(R.id.txt_phone).setText(phone)
            submit.performClick()
            ShadowLooper.idleMainLooper()
        }

        submit("", "13800000000")
        assertTrue(ShadowToast.showedToast("请输入客户姓名"))
        submit("Li Lei", "1380000")
        assertTrue(ShadowToast.showedToast("请输入11位的手机号码"))
        assertTrue(submit.isEnabled)
        assertTrue(requestsTo("ylc/updateConsumer").isEmpty())

        submit("Li Lei", "13800000000")
        waitFor { add.isFinishing }
        val body = requestsTo("ylc/updateConsumer").single().body
        assertTrue(body, body.contains("\"name\":\"Li Lei\"") && body.contains("\"mobile\":\"13800000000\"") &&
            body.contains("\"address\":\"Garden Court\""))
    }

    private fun unmeasuredPage(activity: CustomerListActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<UnMeasureFragment>().single().requireView()

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listPagesServedCustomers() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        fun page(total: Int, ids: IntRange) = """{"code":200,"message":"ok","data":{"total":$total,"result":[${
            ids.joinToString(",") { """{"id":"c$it","name":"Customer $it","sex":"男","address":"Court $it","lfState":1}""" }}]}}"""
        answer("ylc/synchrnConsumerData", ok)
        answer("ylc/getListConsumerByPage", page(21, 1..20))
        val activity = Robolectric.buildActivity(CustomerListActivity::class.java).setup().get()
        val list = unmeasuredPage(activity)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { rows.adapter!!.itemCount == 21 } // the guide header and 20 customers
        assertTrue(requestsTo("ylc/synchrnConsumerData").isNotEmpty())
        assertEquals("Customer 1", rows.row(1).findViewById<TextView>(R.id.txt_name).text.toString())

        answer("ylc/getListConsumerByPage", page(21, 21..21))
        list.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        waitFor { rows.adapter!!.itemCount == 22 }
        val asked = requestsTo("ylc/getListConsumerByPage").map { it.body }.filter { it.contains("\"lfState\":1") }
        assertTrue(asked.toString(), asked.first().contains("\"pageNum\":1") && asked.last().contains("\"pageNum\":2"))
    }

    @Test
    fun measuredCustomerSyncsThroughMeasuringEngine() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("ylc/synchrnConsumerData", ok)
        answer("ylc/getListConsumerByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"id":"c1","name":"Customer 1","sex":"男","address":"Court 1","lfState":1,"measureId":"c1"}]}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.DESIGNER)
        val activity = Robolectric.buildActivity(CustomerListActivity::class.java).setup().get()
        // The list starts the measuring SDK with the app's keys; its licence check refuses them.
        assertNull(SurveyActivity.appKey)
        val rows = unmeasuredPage(activity).findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { rows.adapter!!.itemCount == 2 }
        rows.row(1).performClick()
        ShadowToast.reset()
        val measure = Robolectric.buildActivity(MeasureInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The screen syncs the house (manualSyncHouseFileData); the engine's end event reaches the
        // listener, whose callback hides the progress bar without a failure toast.
        waitFor { measure.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertTrue(ShadowToast.getTextOfLatestToast()?.startsWith("同步失败") != true)
    }
}
