package com.zenteria.designer.solution.schemedetail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.solution.R
import com.zenteria.designer.standin.StandInServer
import com.zenteria.designer.view.efitprofile.PerfectProfileActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SchemeDetailTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** Logs in and opens scheme s1 the way the scheme library's rows do (SchemeDetailActivity.launchFrom). */
    private fun StandInServer.openScheme(freeObtainStatus: Int = 0): SchemeDetailActivity {
        BaseApplication.isPrivacyAgree = true
        answer("homeScheme/schemeDetail", """{"code":200,"message":"ok","data":{"schemeId":"s1","schemeName":"Bright loft",
            "freeObtainStatus":$freeObtainStatus,"isMySelf":false,"schemeRooms":[
            {"roomName":"Living room","roomEffects":[{"fileFullPath":"a.jpg"}]},{"roomName":"No pictures","roomEffects":[]},
            {"roomName":"Bedroom","roomEffectVos":[{"fileFullPath":"b.jpg"}]}]}}""")
        answer("schemeDetail/commentList", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        answer("schemeDetail/getSchemeDetailStatsAndStatus", """{"code":200,"message":"ok","data":{"schemeId":"s1",
            "hasCollected":false,"hasPraised":false,"totalComments":0,"totalFavorite":2,"totalPraise":3}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        SchemeDetailActivity.launchFrom(main, "s1", false)
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == SchemeDetailActivity::class.java.name }
        return Robolectric.buildActivity(SchemeDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsRoomsAndSendsLikeCollectAndComment() = StandIn.run {
        answer("schemeDetail/schemePraise", """{"code":200,"message":"ok","data":{"finish":false}}""")
        answer("schemeDetail/schemeCollect", """{"code":200,"message":"ok","data":{"finish":false}}""")
        answer("schemeDetail/commentCreate", """{"code":200,"message":"ok","data":{"finish":false}}""")
        val detail = openScheme()
        val sections = detail.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { sections.adapter!!.itemCount >= 2 }
        sections.layOut()
        val rooms = sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_room)
        rooms.layOut()
        val names = (0 until rooms.adapter!!.itemCount).map {
            rooms.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        assertEquals(listOf("Living room", "Bedroom"), names)

        waitFor { requestsTo("schemeDetail/getSchemeDetailStatsAndStatus").isNotEmpty() }
        ShadowLooper.idleMainLooper()
        detail.findViewById<View>(R.id.layout_like).performClick()
        waitFor { requestsTo("schemeDetail/schemePraise").isNotEmpty() }
        val like = JSONObject(requestsTo("schemeDetail/schemePraise")[0].body)
        assertEquals("s1", like.getString("schemeId"))
        assertEquals(1, like.getInt("upvoteType"))

        detail.findViewById<View>(R.id.layout_collect).performClick()
        waitFor { requestsTo("schemeDetail/schemeCollect").isNotEmpty() }
        assertEquals("s1", JSONObject(requestsTo("schemeDetail/schemeCollect")[0].body).getString("schemeId"))

        detail.findViewById<View>(R.id.tv_comment).performClick()
        detail.findViewById<EditText>(R.id.et_comment).setText("Lovely light")
        detail.findViewById<View>(R.id.tv_publish).performClick()
        waitFor { requestsTo("schemeDetail/commentCreate").isNotEmpty() }
        val comment = JSONObject(requestsTo("schemeDetail/commentCreate")[0].body)
        assertEquals("s1", comment.getString("schemeId"))
        assertEquals("Lovely light", comment.getString("content"))
    }

    @Test
    fun freeObtainWithIncompleteProfileOpensPerfectProfile() = StandIn.run {
        answer("designer/getUserInfo", """{"code":200,"message":"ok","data":{"nickName":"Tester",
            "designFeePerSquareMeterHigh":0,"workYear":3}}""")
        answer("scheme/freeObtain", """{"code":200,"message":"ok","data":"s2"}""")
        val detail = openScheme(freeObtainStatus = 1)
        val acquire = detail.findViewById<View>(R.id.ll_acquire)
        waitFor { acquire.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_acquire).performClick()
        waitFor { requestsTo("designer/getUserInfo").isNotEmpty() }
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(PerfectProfileActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(requestsTo("scheme/freeObtain").isEmpty())
    }
}
