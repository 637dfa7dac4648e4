/*
 * Robolectric tests that drive the service market screens against the StandIn server and check
 * what they draw and send. Each test first logs in through MainActivity and registers a canned
 * JSON answer per request path with answer. It then builds each screen from the intent that the
 * previous screen started, taps views, and polls with waitFor while the main looper runs. Finally
 * it checks the drawn text and the request bodies that requestsTo recorded. The flows covered are:
 * the market listing, an order whose payment never completes, the list of my orders leading to an
 * order's detail, and opening a personal account.
 */
package com.zenteria.designer.servicemarket

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.servicemarket.view.confirmorder.ConfirmOrderActivity
import com.zenteria.designer.servicemarket.view.myorder.MyOrderActivity
import com.zenteria.designer.servicemarket.view.openaccount.OpenAccountActivity
import com.zenteria.designer.servicemarket.view.orderdetail.OrderDetailActivity
import com.zenteria.designer.servicemarket.view.servicedetail.ServiceDetailActivity
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketFragment
import com.zenteria.designer.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ServiceMarketTest {

    /**
     * Measures the list at exactly 1080 by 1920 pixels and lays it out, so that view holders exist
     * for findViewHolderForAdapterPosition and childCount. apply returns the list itself, so a
     * call can be chained, as the childCount check of the order detail does.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * The privacy flag is set before MainActivity is built, and the DESIGNER account is logged in
     * on the server afterwards. MainActivity is returned so that tests can launch later screens
     * from it and read the intents it started.
     */
    private fun loggedIn(): Activity {
        BaseApplication.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandIn.server.login(TestLogin.DESIGNER)
        return main
    }

    @Test
    fun marketListsThePackagesOfTheAnswer() = StandIn.run {
        loggedIn()
        answer("serviceMarket/getHomeInfo", """{"code":200,"message":"ok","data":{"accountType":10,
            "firstCategoryList":[{"categoryId":"f1","categoryName":"Software"}],"userData":{"serviceCount":3},
            "productList":[{"bizId":"b1","promotionId":"p1","firstCategoryId":"f1","categoryId":"c1","categoryName":"Design tools",
              "productName":"Pro year","floorPrice":999,"promotionCount":1},
              {"bizId":"b2","promotionId":"p2","firstCategoryId":"f1","categoryId":"c1","categoryName":"Design tools",
              "productName":"Pro month","floorPrice":99,"promotionCount":1}]}}""")
        val market = Robolectric.buildActivity(ServiceMarketActivity::class.java).setup().get()
        // The fragment is only looked up once the ViewPager has an adapter. Idling the looper then
        // lets the pending fragment transactions attach it.
        waitFor { market.findViewById<ViewPager>(com.zenteria.designer.servicemarket.R.id.view_pager).adapter != null }
        ShadowLooper.idleMainLooper()
        val fragment = market.supportFragmentManager.fragments.filterIsInstance<ServiceMarketFragment>().first()
        // Laying out the whole window gives the outer list and the nested lists their holders.
        // Without this, findViewHolderForAdapterPosition would return null.
        market.window.decorView.layOut()
        val rows = fragment.requireView().findViewById<RecyclerView>(com.zenteria.designer.servicemarket.R.id.recycler_view)
        // Both answered products share categoryId c1, so they are grouped under one outer row
        // titled "Design tools". That row holds its own product list, which keeps the order of the
        // answer.
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Design tools", row.findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_title).text.toString())
        val products = row.findViewById<RecyclerView>(com.zenteria.designer.servicemarket.R.id.recycler_view)
        val names = (0..1).map {
            products.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_title).text.toString()
        }
        assertEquals(listOf("Pro year", "Pro month"), names)
        // The userData.serviceCount of 3 in the answer is drawn as the text "3".
        assertEquals("3", market.findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_service_count).text.toString())

        // Tapping the first product ("Pro year", bizId b1) must start ServiceDetailActivity, and
        // its bizId extra must be b1.
        products.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val detail = shadowOf(market).nextStartedActivity
        assertEquals(ServiceDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("b1", detail.getStringExtra("bizId"))
    }

    @Test
    fun orderWhosePaymentDoesNotCompleteIsNotActivated() = StandIn.run {
        val main = loggedIn()
        answer("serviceMarket/checkOrder", """{"code":200,"message":"ok","data":{"name":"Pro year","userName":"tester",
            "mobile":"13800000000","price":999,"sellType":1,"orderState":"UnPay","type":"Package"}}""")
        answer("serviceMarket/createOrder", """{"code":200,"message":"ok","data":{"totalOrderId":"o1","serialNumber":"s1"}}""")
        answer("paycenter/getWeChatAppPay", """{"code":200,"message":"ok","data":{"appid":"wx1","partnerid":"p","prepayid":"pp",
            "noncestr":"n","timestamp":"1","sign":"s"}}""")
        // This answer is registered, yet the test later asserts that no request reaches this path.
        // That shows the activation check is not run while payment is incomplete.
        answer("serviceMarket/orderPackageIsActive", """{"code":200,"message":"ok","data":true}""")
        // As the detail page's "buy now" hands on to it.
        ConfirmOrderActivity.launchFrom(main, "srv1", 1, null, 0, "b1", ServiceMarketActivity::class.java.name)
        // The ConfirmOrderActivity is built from the intent that launchFrom started on
        // MainActivity, so it receives the same extras.
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The screen is only used after the checkOrder answer has been drawn, which happens when
        // the real amount shows the price 999.
        waitFor { confirm.findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_real_amount).text.contains("999") }
        // WeChat pay is chosen and the permission box is checked before pay is tapped. The body
        // check below then expects payWay WeixinPay.
        confirm.findViewById<RadioButton>(com.zenteria.designer.servicemarket.R.id.rb_wechat_pay).tap()
        confirm.findViewById<CheckBox>(com.zenteria.designer.servicemarket.R.id.cx_permission).tap()
        confirm.findViewById<View>(com.zenteria.designer.servicemarket.R.id.tv_pay).tap()
        // The pay request comes after createOrder, so once the pay request has been recorded, both
        // bodies can be read.
        waitFor { requestsTo("paycenter/getWeChatAppPay").isNotEmpty() }
        assertTrue(requestsTo("serviceMarket/createOrder")[0].body.contains("\"payWay\":\"WeixinPay\""))
        // No invitation code was typed.
        assertEquals("", JSONObject(requestsTo("serviceMarket/createOrder")[0].body).optString("invitationCode"))
        // The pay request carries the totalOrderId "o1" that the createOrder answer returned as
        // its id.
        assertTrue(requestsTo("paycenter/getWeChatAppPay")[0].body.contains("\"id\":\"o1\""))
        // The pay SDK has no app to hand the order to: the payment never completes.
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertTrue(requestsTo("serviceMarket/orderPackageIsActive").isEmpty())
        assertTrue(requestsTo("serviceMarket/orderPackageActive").isEmpty())
        assertNull(shadowOf(confirm).nextStartedActivity)
        // The confirm screen neither opens another screen nor finishes itself.
        assertTrue(!confirm.isFinishing)
    }

    @Test
    fun aPaidOrderInMyOrdersOpensItsDetail() = StandIn.run {
        val main = loggedIn()
        // Builds one order's JSON from an id and an orderState. Each order has two detail entries,
        // each with one item, which the order detail later lists as two rows.
        val order = { id: String, state: String -> """{"totalOrderId":"$id","orderName":"Order $id","orderState":"$state","sellType":1,
            "orderMoney":999,"payMoney":999,"payWay":"WeixinPay","serialNumber":"S-$id","createTime":"2024-01-01 10:00:00","totalOrderNum":2,
            "detail":[{"orderName":"Pro year","item":[{"detailName":"Seats","relationNum":1}]},{"orderName":"Gift pack","item":[{"detailName":"Books","relationNum":2}]}],
            "balancePayStart":"","preSellEnd":"","payEndTime":"","thirdSn":""}""" }
        // The list answer holds o1 in state Pay and o2 in state UnPay, in that order, and the row
        // tags are checked in the same order.
        answer("serviceMarket/listCurrentUserOrderPage", """{"code":200,"message":"ok","data":{"total":2,"result":[${order("o1", "Pay")},${order("o2", "UnPay")}]}}""")
        answer("serviceMarket/getOrderDetail", """{"code":200,"message":"ok","data":${order("o1", "Pay")}}""")
        answer("serviceMarket/orderPackageIsActive", """{"code":200,"message":"ok","data":false}""")
        MyOrderActivity.launchFrom(main)
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = orders.fragments[0].requireView().findViewById<RecyclerView>(com.zenteria.designer.servicemarket.R.id.recycler_view)
        // waitFor catches the exception a null adapter would throw and treats it as false, so
        // polling starts before the adapter is set.
        waitFor { list.adapter!!.itemCount >= 2 }
        orders.window.decorView.layOut()
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // These are the tag texts the list draws for the Pay and UnPay states.
        assertEquals(listOf("已支付", "待支付"), rows.map { it.findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_pay_tag).text.toString() })

        rows[0].tap()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        // Tapping the first row passes its totalOrderId, so the detail screen's orderId is o1.
        assertEquals("o1", detail.orderId)
        // The pay type text appears once the getOrderDetail answer has been drawn. The expected
        // text is the label drawn for payWay WeixinPay.
        waitFor { detail.findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_order_pay_type).text.toString() == "微信" }
        assertEquals("已支付", detail.findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_order_status).text.toString())
        assertEquals("S-o1", detail.findViewById<TextView>(com.zenteria.designer.servicemarket.R.id.tv_order_code).text.toString())
        // The two detail entries of the order become two children once the list is laid out.
        assertEquals(2, detail.findViewById<RecyclerView>(com.zenteria.designer.servicemarket.R.id.recycler_view).laidOut().childCount)
    }

    @Test
    fun personalAccountOpensWithNameIdAndBothIdCardPictures() = StandIn.run {
        loggedIn()
        answer("serviceMarket/createOrderAccount", """{"code":200,"message":"ok","data":true}""")
        // As OpenAccountActivity.launchFrom(activity, totalOrderId) opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenAccountActivity::class.java).putExtra("totalOrderId", "o1")
        val screen = Robolectric.buildActivity(OpenAccountActivity::class.java, intent).setup().get()
        screen.findViewById<RadioButton>(R.id.rb_auth_personnel).tap()
        // Each row opens a MaterialDialog with an input field. The typed text is accepted with the
        // positive button, first for the name and then for the ID number.
        for ((row, typed) in listOf(R.id.layout_real_name to "张三", R.id.layout_card to "11010519491231002X")) {
            screen.findViewById<View>(row).tap()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            dialog.getInputField().setText(typed)
            dialog.getActionButton(WhichButton.POSITIVE).tap()
        }
        // A 64-byte file in the cache directory is returned as the picked picture for both sides
        // of the card.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "id.png").apply { writeBytes(ByteArray(64) { 1 }) }
        for ((button, file) in listOf(R.id.tv_upload_front_face to "front", R.id.tv_upload_back_face to "back")) {
            // The upload answer is registered again on each pass, so the front upload gets fileId
            // "front" and the back upload gets fileId "back".
            answer("serviceMarket/uploadOpenAccount", """{"code":200,"message":"ok","data":{"status":0,"fullPath":"http://img/$file.png","fileId":"$file"}}""")
            // The count of upload requests is taken before the tap. The wait below then only
            // passes on the new upload.
            val sent = requestsTo("serviceMarket/uploadOpenAccount").size
            screen.findViewById<View>(button).tap()
            // The picker started for a result is answered with RESULT_OK and the file's Uri, as a
            // gallery would return it.
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
            waitFor { requestsTo("serviceMarket/uploadOpenAccount").size > sent }
            ShadowLooper.idleMainLooper()
        }
        val open = screen.findViewById<View>(R.id.tv_open_account)
        // The open button is only tapped once it is enabled, which the test expects after both
        // fields are typed and both uploads are answered.
        waitFor { open.isEnabled }
        open.tap()
        waitFor { requestsTo("serviceMarket/createOrderAccount").isNotEmpty() }
        val body = JSONObject(requestsTo("serviceMarket/createOrderAccount")[0].body)
        // The account body carries both uploaded fileIds, the typed ID number and name, and the
        // order id of the intent.
        assertEquals(listOf("front", "back", "11010519491231002X", "张三", "o1"),
            listOf("certFrontFileId", "certBackFileId", "certID", "certName", "totalOrderId").map { body.optString(it) })
    }
}
