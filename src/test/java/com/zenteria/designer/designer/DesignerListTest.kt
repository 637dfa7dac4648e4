/*
 * Robolectric tests of the designer list, the ranking and the recommended designers, each reached
 * through an ARouter route from a MainActivity. Tests register JSON answers by path, then open the
 * target screen with open, which builds whatever activity class ARouter's started intent names.
 * They read row text through rowText, which lays the window out first. requestsTo gives both the
 * query and the body that were sent, so tests check what is shown and what was asked.
 */
package com.zenteria.designer.designer

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.designer.rank.DesignerRankActivity
import com.zenteria.designer.designer.rank.fragment.RankFragment
import com.zenteria.designer.designer.recommend.RecommendDesignerActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DesignerListTest {

    /**
     * Layout comes first because view holders exist only for bound rows; the TextView with that id
     * in the row supplies the string.
     */
    private fun RecyclerView.rowText(position: Int, id: Int): String {
        rootView.layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /**
     * The total is the number of names, and homepageId is h plus the index, so the second name,
     * Bo, gets h1. Every designer starts with hasFollow 0.
     */
    private fun designers(vararg names: String) = """{"code":200,"message":"ok","data":{"total":${names.size},"result":[""" +
        names.mapIndexed { i, n -> """{"homepageId":"h$i","userNickName":"$n","totalViews":5,"hasFollow":0}""" }.joinToString(",") + "]}}"

    /**
     * The intent ARouter started from main is read off its shadow, and its class name is loaded
     * and built. Any route mapping to an Activity works this way, and the cast is unchecked.
     */
    private fun open(main: Activity, route: String): Activity {
        ARouter.getInstance().build(route).navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun listAndRankingShowTheAnswer() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("designer/listDesignersHonor", designers("Ann", "Bo"))
        answer("designer/listTop", """{"code":200,"message":"ok","data":{"charmValueRankingResults":[
            {"homePageId":"h1","nickName":"Top One","rankingRise":2},{"homePageId":"h2","nickName":"Second","rankingRise":1}]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val designerList = open(main, "/designer/main")
        val list = designerList.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        // Row 1 shows the second answered designer, Bo.
        assertEquals("Bo", list.rowText(1, R.id.tv_name))

        designerList.findViewById<View>(R.id.iv_rank).tap()
        val rankIntent = shadowOf(designerList).nextStartedActivity
        assertEquals(DesignerRankActivity::class.java.name, rankIntent.component!!.className)
        val rank = Robolectric.buildActivity(DesignerRankActivity::class.java, rankIntent).setup().get()
        // The rank screen holds several RankFragment pages; the first resumed one is taken as the
        // page on screen.
        val charm = rank.supportFragmentManager.fragments.filterIsInstance<RankFragment>().first { it.isResumed }
        val rankList = charm.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { rankList.adapter!!.itemCount == 2 }
        // rankingRange is read from the query of the first ranking request, not from its body.
        assertEquals("0", requestsTo("designer/listTop")[0].query["rankingRange"])
        // Rows follow answer order, so row 1 is the second entry.
        assertEquals("Second", rankList.rowText(1, R.id.tv_name))
    }

    @Test
    fun followingARecommendedDesignerIsSent() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("designer/listRecommendedHomepageByPage", designers("Ann", "Bo"))
        answer("designer/batchFollow", """{"code":200,"message":"ok","data":null}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Logged in before the recommend screen is opened.
        login()

        val recommend = open(main, "/designer/recommend") as RecommendDesignerActivity
        val list = recommend.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        // An unfollowed designer's button shows the follow label before any tap.
        assertEquals("关注", list.rowText(1, R.id.tv_book))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_book).tap()
        waitFor { requestsTo("designer/batchFollow").isNotEmpty() }
        val body = requestsTo("designer/batchFollow")[0].body
        // Tapping row 1 follows Bo, whose homepageId is h1, with followType 1 in the body.
        assertTrue(body, body.contains("\"followType\":1") && body.contains("h1"))
        // The label changes only after the follow answer is handled, so this waits instead of
        // asserting at once.
        waitFor { list.rowText(1, R.id.tv_book) == "已关注" }
    }
}
