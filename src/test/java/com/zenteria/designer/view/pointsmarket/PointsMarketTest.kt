/*
 * Drives the points market screen under Robolectric against replies registered per request path
 * with answer, and checks what the screen shows and which requests it sent. Each test registers
 * its replies, builds PointsMarketActivity, then polls with waitFor until the asynchronous loads
 * land. Views are laid out by hand so RecyclerView holders exist before they are read. The tests
 * cover a sign-in and the balance it updates, the gift and task pages each built from two groups,
 * and the countdown on time-limited gifts, including that it no longer changes once the activity
 * is destroyed.
 */
package com.zenteria.designer.view.pointsmarket

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.view.pointsmarket.giftlist.PointGiftAdapter
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PointsMarketTest {

    /**
     * Builds a successful point-info reply with the given balance, so a test can serve 100 before
     * the sign-in and 105 after it.
     */
    private fun points(value: Int) = """{"code":200,"message":"ok","data":{"nickName":"Tester","pointValue":$value}}"""

    /**
     * Builds a sign-in reply with one reward day dated date. The first test serves status 2 before
     * signing, after which the screen sends task/sign on its own, and status 1 once signed.
     */
    private fun signInfo(date: String, status: Int) = """{"code":200,"message":"ok","data":{"signProgress":2,
        "signRewards":[{"day":1,"reward":"5","signDate":"$date","signStatus":$status}]}}"""

    @Test
    fun signingInSendsTaskSignAndShowsTheNewBalance() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Formatted like the served dates and set to the current moment, so the served reward day
        // is today.
        val today = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        answer("task/getUserPointInfo", points(100))
        answer("pointMarket/pointGame/isLotteryGameOnFront", """{"code":200,"message":"ok","data":false}""")
        val activity = Robolectric.buildActivity(PointsMarketActivity::class.java).setup().get()
        // The stand-in answers before the pages are laid out, which a device never sees: the first load is
        // left to fail, and the page's retry loads once the gift page is up.
        val handler = activity.findViewById<HandlerView>(R.id.v_handler)
        // The handler view in its error state, together with a recorded gift page request, marks
        // the failed first load.
        waitFor { handler.state == HandlerView.STATE_ERROR && requestsTo("pointMarket/pointGift/getPointGiftPageInfo").isNotEmpty() }
        // Answered only now, so this sign info reaches the retry rather than the first load.
        answer("task/getMySignInfo", signInfo(today, 2))
        // Tapping the handler's text starts the retry.
        handler.findViewById<View>(R.id.tv_handler).tap()
        val balance = activity.findViewById<TextView>(R.id.tv_points)
        // Today's due sign-in is sent on its own; its first try finds no answer and fails.
        waitFor { requestsTo("task/sign").isNotEmpty() && balance.text.toString() == "100" }
        // These replies describe the state after a successful sign-in: 5 points earned, the day
        // marked with status 1, and a balance of 100 + 5 = 105.
        answer("task/sign", """{"code":200,"message":"ok","data":{"success":true,"pointValue":5}}""")
        answer("task/getMySignInfo", signInfo(today, 1))
        answer("task/getUserPointInfo", points(105))
        // Tapping today's day signs in again.
        val days = activity.findViewById<RecyclerView>(R.id.recycler_view_sign)
        // Lays out the whole window so that the sign-in days list has a holder at position 0 to
        // tap.
        activity.window.decorView.layOut()
        days.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        waitFor { balance.text.toString() == "105" }
        // Two sign requests in all: the automatic one that found no answer, and the one from the
        // tap.
        assertEquals(2, requestsTo("task/sign").size)
        val dialog = ShadowDialog.getLatestDialog()
        // The reward dialog shows the 5 from the sign reply's pointValue as "+5积分".
        assertEquals("+5积分", dialog.findViewById<TextView>(R.id.tv_point).text.toString())
    }

    @Test
    fun marketDrawsTheServedGiftsAndTasks() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Builds one gift with a price of 10; p1 and p2 go to the privilege list and c1 and c2 to
        // the common list.
        val gift = { id: String -> """{"id":"$id","giftName":"Gift $id","giftRedeemType":0,"giftPointPrice":10,"giftType":2}""" }
        answer("pointMarket/pointGift/getPointGiftPageInfo", """{"code":200,"message":"ok","data":{
            "privilegeGiftList":[${gift("p1")},${gift("p2")}],"commonGiftList":[${gift("c1")},${gift("c2")}]}}""")
        // Builds one task worth 5 points with 2 left, which should read as "5积分，剩余2次" below.
        val task = { name: String -> """{"taskName":"$name","pointValue":5,"countRemain":2,"taskStatus":0}""" }
        answer("task/listMyTasksWithoutSign", """{"code":200,"message":"ok","data":{
            "dailyTaskPageResult":{"userTaskInfos":[${task("Share")},${task("Comment")}]},
            "basicTaskPageResult":{"userTaskInfos":[${task("Profile")},${task("Avatar")}]}}}""")
        val activity = Robolectric.buildActivity(PointsMarketActivity::class.java).setup().get()
        // Measures and lays out the list at 1080 by 1920 so holders exist, then collects the text
        // of view id from each position, skipping any position without a holder or without that
        // view.
        fun RecyclerView.titles(id: Int) = apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }.let { list -> (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() } }
        // Each row of the outer lists holds its own inner RecyclerView of items; this returns the
        // one at position.
        fun RecyclerView.group(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        // Fragment 0 is the gift page and fragment 1 the task page; each one's root view is its
        // outer list.
        val gifts = activity.fragments[0].requireView() as RecyclerView
        val tasks = activity.fragments[1].requireView() as RecyclerView
        waitFor { gifts.adapter!!.itemCount >= 2 }
        // The tasks load when their tab is chosen.
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        waitFor { tasks.adapter!!.itemCount >= 2 }
        // Privilege gifts come before common gifts, and each group's inner list keeps the served
        // order.
        assertEquals(listOf("特权专属", "福利礼品"), gifts.titles(R.id.tv_tag))
        assertEquals(listOf("Gift p1", "Gift p2"), gifts.group(0).titles(R.id.tv_title))
        assertEquals(listOf("Gift c1", "Gift c2"), gifts.group(1).titles(R.id.tv_title))
        // Daily tasks come first, then basic tasks, each in served order.
        assertEquals(listOf("日常任务", "基础任务"), tasks.titles(R.id.tv_title))
        assertEquals(listOf("Share", "Comment"), tasks.group(0).titles(R.id.tv_title))
        assertEquals("5积分，剩余2次", tasks.group(0).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_points_desc).text.toString())
    }

    @Test
    fun anEndedTimeLimitedGiftShowsNoTimeLeft() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // The single time-limited gift's price-limit end date is already past.
        answer("pointMarket/pointGift/getPointGiftPageInfo", """{"code":200,"message":"ok","data":{"timeLimitGiftList":[
            {"id":"t1","giftName":"Gift t1","giftRedeemType":1,"giftPointPrice":20,"giftPointLimitPrice":10,"giftType":2,
            "priceLimitEndDate":"2020-01-01 00:00:00"}]}}""")
        val activity = Robolectric.buildActivity(PointsMarketActivity::class.java).setup().get()
        val gifts = activity.fragments[0].requireView() as RecyclerView
        // Waits on the adapter's data rather than on the item count.
        waitFor { (gifts.adapter as PointGiftAdapter).data.isNotEmpty() }
        // Lays out the outer list so the holder at position 0 and its inner list exist.
        gifts.layOut()
        val gift = gifts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
            .findViewHolderForAdapterPosition(0)!!.itemView
        // A countdown whose end is past reads 00:00:00.
        assertEquals("00:00:00", gift.findViewById<TextView>(R.id.tv_deadline).text.toString())
    }

    @Test
    fun leavingTheMarketStopsTheGiftCountdowns() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Ends 3,600,000 ms (one hour) from now, so the countdown is still running when the
        // activity is torn down.
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 3_600_000))
        answer("pointMarket/pointGift/getPointGiftPageInfo", """{"code":200,"message":"ok","data":{"timeLimitGiftList":[
            {"id":"t2","giftName":"Gift t2","giftRedeemType":1,"giftPointPrice":20,"giftPointLimitPrice":10,"giftType":2,
            "priceLimitEndDate":"$end"}]}}""")
        val market = Robolectric.buildActivity(PointsMarketActivity::class.java).setup()
        val gifts = market.get().fragments[0].requireView() as RecyclerView
        waitFor { (gifts.adapter as PointGiftAdapter).data.isNotEmpty() }
        gifts.layOut()
        val deadline = gifts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_deadline)
        // Takes the activity through pause, stop and destroy before the text is read.
        market.pause().stop().destroy()
        val shown = deadline.text.toString()
        // Advances the main looper by three seconds; a countdown still ticking would change the
        // text in that time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(shown, deadline.text.toString())
    }
}
