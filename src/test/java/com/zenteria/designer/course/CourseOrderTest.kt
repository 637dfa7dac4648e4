/*
 * Follows a course purchase up to a cancelled WeChat payment. The order screen posts createOrder
 * for the passed courseId and shows the returned course name. After the agreement is ticked, pay
 * requests the WeChat app-pay parameters for that order. A cancel result delivered through
 * WXPayEntryActivity must then leave the order screen open, with nothing else started.
 */
package com.zenteria.designer.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.course.purchase.CourseOrderActivity
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import com.zenteria.designer.wxapi.WXPayEntryActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CourseOrderTest {

    @Test
    fun orderIsCreatedAndAnUnfinishedPaymentStaysOnTheOrder() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("course/createOrder", """{"code":200,"message":"ok","data":{"orderId":"o1","courseId":"c1",
            "courseName":"Kitchen basics","saleAmount":9.9,"courseCostType":2}}""")
        answer("paycenter/getWeChatAppPay", """{"code":200,"message":"ok","data":{"appid":"wx-test",
            "partnerid":"p1","prepayid":"pp1","noncestr":"n1","timestamp":"1","sign":"s1"}}""")
        // As CostCourseDetailActivity.toBuy starts it.
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseOrderActivity::class.java).putExtra("courseId", "c1")
        val activity = Robolectric.buildActivity(CourseOrderActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_name)
        // The name only changes once the createOrder answer is applied, so this waits for the
        // order to exist.
        waitFor { name.text.toString() == "Kitchen basics" }
        assertEquals("c1", JSONObject(requestsTo("course/createOrder").single().body).getString("courseId"))

        activity.findViewById<View>(R.id.iv_agree).tap()
        activity.findViewById<View>(R.id.tv_pay).tap()
        waitFor { requestsTo("paycenter/getWeChatAppPay").isNotEmpty() }
        val pay = JSONObject(requestsTo("paycenter/getWeChatAppPay").single().body)
        // The pay request must carry the created orderId o1 as id, together with orderType 2.
        assertEquals("o1", pay.getString("id"))
        assertEquals(2, pay.getInt("orderType"))
        // A short real-time pause, then the main looper is drained, so work queued after the pay
        // answer has run before the cancel is delivered.
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        // WeChat is not installed here; a user's cancel comes back through the app's WeChat pay callback.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        ShadowLooper.idleMainLooper()
        // No further screen is started and the order screen is not finishing: a cancel keeps the
        // user on the order.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
