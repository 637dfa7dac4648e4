/*
 * Checks the gift detail screen's exchange button against a served gift detail and the balance
 * passed in the launch intent. The intent carries the id and myPoint extras, and the screen
 * requests the detail for that id. The button's text and action then follow from the price and the
 * balance. One test covers a price above the balance, where a tap finishes the activity with a
 * result instead of redeeming. The other covers a privilege gift whose home page request fails
 * once, after which a tap still opens the confirm dialog.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiftDetailTest {

    @Test
    fun giftAboveTheBalanceIsRefusedWithoutAnExchange() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // A price of 500 against the 30 passed as myPoint, so the balance falls short.
        answer("pointMarket/pointGift/getPointGiftDetailInfo", """{"code":200,"message":"ok","data":{"id":"g1",
            "giftName":"Tape measure","giftRedeemType":0,"giftType":1,"giftPointPrice":500,"countRemain":9,"redeemStatus":2}}""")
        answer("task/redeem", """{"code":200,"message":"ok","data":{}}""")
        // As the gift list opens it: GiftDetailActivity.launchFrom(activity, id, myPoint).
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity::class.java)
            .putExtra("id", "g1").putExtra("myPoint", 30)
        val activity = Robolectric.buildActivity(GiftDetailActivity::class.java, intent).setup().get()
        val exchange = activity.findViewById<TextView>(R.id.tv_exchange)
        waitFor { activity.findViewById<TextView>(R.id.tv_price_bottom).text.startsWith("积分不足") }
        assertTrue(requestsTo("pointMarket/pointGift/getPointGiftDetailInfo")[0].body.contains("\"id\":\"g1\""))
        assertEquals("赚取积分", exchange.text.toString())
        // Although task/redeem has an answer ready, the tap finishes the activity with result code
        // 101 and sends no redeem request.
        exchange.tap()
        assertTrue(activity.isFinishing)
        assertEquals(101, shadowOf(activity).resultCode)
        assertTrue(requestsTo("task/redeem").isEmpty())
    }

    @Test
    fun privilegeGiftOpensTheExchangeOnceTheHomeInfoFailedFirst() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("pointMarket/pointGift/getPointGiftDetailInfo", """{"code":200,"message":"ok","data":{"id":"g2",
            "giftName":"Lamp","giftRedeemType":2,"giftType":1,"giftPointPrice":50,"countRemain":3,"redeemStatus":1,"privilegeList":[0]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity::class.java)
            .putExtra("id", "g2").putExtra("myPoint", 80)
        val activity = Robolectric.buildActivity(GiftDetailActivity::class.java, intent).setup().get()
        val exchange = activity.findViewById<TextView>(R.id.tv_exchange)
        // The home page info (which holds the user's medals) finds no answer the first time.
        waitFor { exchange.text.toString() == "立即兑换" && ShadowToast.getTextOfLatestToast() != null }
        // The home page is answered only after that failure, so the confirm dialog opened by the
        // tap comes after a later request.
        answer("designer/getMySelfHomepage", """{"code":200,"message":"ok","data":{"seedUserType":[0]}}""")
        exchange.tap()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
    }
}
