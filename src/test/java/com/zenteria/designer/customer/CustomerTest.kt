/*
 * Robolectric tests of the customer screens: adding a customer, paging the unmeasured list, and
 * opening the measure screen for measured and unmeasured customers. Each test runs inside
 * StandIn.run and registers JSON answers by path with answer. It then drives real activities and
 * checks the toasts shown and the bodies that requestsTo reports as sent. The helpers
 * unmeasuredPage and row find the list fragment nested two fragment managers deep and return a
 * laid-out row. They only work after CustomerListActivity has been built with setup.
 */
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
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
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

@RunWith(RobolectricTestRunner::class)
class CustomerTest {

    /**
     * Success envelope with code 200 and data true, used for endpoints whose answer payload the
     * tests never read.
     */
    private val ok = """{"code":200,"message":"ok","data":true}"""

    @Test
    fun addRefusesBadInputAndSendsValidCustomer() = StandIn.run {
        // Set first in every test, before any activity is built.
        BaseApplication.isPrivacyAgree = true
        answer("ylc/updateConsumer", ok)
        // Fills both fields, taps the right title-bar image and drains the main looper, so the
        // toast or request from that submit exists before the next assertion.
        fun AddCustomerActivity.submit(name: String, phone: String) {
            findViewById<EditText>(R.id.txt_name).setText(name)
            findViewById<EditText>(R.id.txt_phone).setText(phone)
            findViewById<View>(R.id.img_right).tap()
            ShadowLooper.idleMainLooper()
        }

        // As the customer list's add button opens it: no community chosen yet.
        val blank = Robolectric.buildActivity(AddCustomerActivity::class.java).setup().get()
        // Checks run in a fixed order: empty name first, then a phone that is not 11 digits (here
        // 7), then the missing community. Each later call fixes only the earlier fault, so the
        // next check is reached.
        blank.submit("", "13800000000")
        assertTrue(ShadowToast.showedToast("请输入客户姓名"))
        blank.submit("Li Lei", "1380000")
        assertTrue(ShadowToast.showedToast("请输入11位的手机号码"))
        blank.submit("Li Lei", "13800000000")
        assertTrue(ShadowToast.showedToast("请输入客户楼盘"))
        // A refused submit leaves the button enabled and sends no update request.
        assertTrue(blank.findViewById<View>(R.id.img_right).isEnabled)
        assertTrue(requestsTo("ylc/updateConsumer").isEmpty())

        // As the chat's ruler action opens "/customer/add" with the owner's home as preValue.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddCustomerActivity::class.java)
            .putExtra("preValue", """{"nickName":"","buildingName":"Garden Court","buildingAddress":"1 Park Road","mobile":""}""")
        // The preValue JSON supplies buildingName and buildingAddress, which the body later
        // carries as address and detailedAddress. Its empty nickName and mobile give way to the
        // typed fields.
        val add = Robolectric.buildActivity(AddCustomerActivity::class.java, intent).setup().get()
        add.submit("Li Lei", "13800000000")
        // A successful save finishes the activity, after which exactly one update request must
        // have been recorded.
        waitFor { add.isFinishing }
        val body = requestsTo("ylc/updateConsumer").single().body
        // Matched by substring, so key order and extra fields do not matter. remarks must be sent
        // empty and no appointmentTime key may appear.
        assertTrue(body, body.contains("\"name\":\"Li Lei\"") && body.contains("\"mobile\":\"13800000000\"") &&
            body.contains("\"address\":\"Garden Court\"") && body.contains("\"detailedAddress\":\"1 Park Road\"") &&
            body.contains("\"remarks\":\"\"") && !body.contains("appointmentTime"))
    }

    /**
     * Expects exactly one CustomerListFragment holding exactly one UnMeasureFragment; single
     * throws if either count differs.
     */
    private fun unmeasuredPage(activity: CustomerListActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<UnMeasureFragment>().single().requireView()

    /**
     * The root is laid out first because findViewHolderForAdapterPosition returns null for rows
     * not yet bound. The !! then fails the test for a position that is not on screen.
     */
    private fun RecyclerView.row(position: Int): View {
        rootView.layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listPagesServedCustomers() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Every customer gets lfState 1; page(21, 1..20) gives 20 rows of a total of 21, leaving
        // exactly one to load on the next page.
        fun page(total: Int, ids: IntRange) = """{"code":200,"message":"ok","data":{"total":$total,"result":[${
            ids.joinToString(",") { """{"id":"c$it","name":"Customer $it","sex":"男","address":"Court $it","lfState":1}""" }}]}}"""
        answer("ylc/synchrnConsumerData", ok)
        answer("ylc/getListConsumerByPage", page(21, 1..20))
        val activity = Robolectric.buildActivity(CustomerListActivity::class.java).setup().get()
        val list = unmeasuredPage(activity)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { rows.adapter!!.itemCount == 21 } // the guide header and 20 customers
        // Opening the list also posts to the sync endpoint.
        assertTrue(requestsTo("ylc/synchrnConsumerData").isNotEmpty())
        // Position 0 is the guide header, so customer 1 sits at row 1.
        assertEquals("Customer 1", rows.row(1).findViewById<TextView>(R.id.txt_name).text.toString())

        // Replaced before loading more, so the second page returns only customer 21 and the
        // adapter grows from 21 to 22.
        answer("ylc/getListConsumerByPage", page(21, 21..21))
        list.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        waitFor { rows.adapter!!.itemCount == 22 }
        // Keeps only bodies carrying lfState 1 from all requests on that path; the first must ask
        // pageNum 1 and the last pageNum 2.
        val asked = requestsTo("ylc/getListConsumerByPage").map { it.body }.filter { it.contains("\"lfState\":1") }
        assertTrue(asked.toString(), asked.first().contains("\"pageNum\":1") && asked.last().contains("\"pageNum\":2"))
    }

    @Test
    fun measuringEndsInTheEnginesLicenceRefusal() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("ylc/synchrnConsumerData", ok)
        // Customer 1 has a measureId and customer 2 has none, giving one measured and one
        // unmeasured row after the header.
        answer("ylc/getListConsumerByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"id":"c1","name":"Customer 1","sex":"男","address":"Court 1","lfState":1,"measureId":"c1"},
            {"id":"c2","name":"Customer 2","sex":"女","address":"Court 2","lfState":1}]}}""")
        // MainActivity is built and the designer logged in before the list starts.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.DESIGNER)
        val activity = Robolectric.buildActivity(CustomerListActivity::class.java).setup().get()
        // The list starts the measuring SDK with the app's keys; its licence check refuses them.
        assertNull(SurveyActivity.appKey)
        val rows = unmeasuredPage(activity).findViewById<RecyclerView>(R.id.recyclerview)
        // Header plus the two answered customers.
        waitFor { rows.adapter!!.itemCount == 3 }
        // Taps the row and builds MeasureInfoActivity from the next intent the list started, so
        // each call consumes one started intent.
        fun open(row: Int): MeasureInfoActivity {
            rows.row(row).tap()
            return Robolectric.buildActivity(MeasureInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        }

        // A measured customer's house is synced on opening: the engine refuses and the screen says so.
        val measured = open(1)
        // The sync refusal must also leave the progress bar hidden, checked next.
        waitFor { ShadowToast.showedToast("同步失败，授权校验失败") }
        assertEquals(View.GONE, measured.findViewById<View>(R.id.progress_bar).visibility)

        // An unmeasured customer's screen does not spin; its sketch opens the survey, whose create is refused.
        val unmeasured = open(2)
        assertEquals(View.GONE, unmeasured.findViewById<View>(R.id.progress_bar).visibility)
        unmeasured.findViewById<View>(R.id.layout_sketch).tap()
        // Built from the intent the sketch tap started; after its create is refused, no
        // bindConsumer request may have been sent.
        Robolectric.buildActivity(SurveyActivity::class.java, shadowOf(unmeasured).nextStartedActivity).setup()
        waitFor { ShadowToast.showedToast("量房创建失败，请重试，授权校验失败") }
        assertTrue(requestsTo("ylc/bindConsumer").isEmpty())
    }
}
