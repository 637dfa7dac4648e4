package com.zenteria.designer.work

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.layOut
import com.zenteria.designer.openTab
import com.zenteria.designer.tap
import com.zenteria.designer.view.mine.MineFragment
import com.zenteria.designer.waitFor
import com.zenteria.designer.work.myattention.MyAttentionActivity
import com.zenteria.designer.work.myattention.MyAttentionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttentionTest {

    @Test
    fun unfollowingRemovesTheDesignerFromMyFollows() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        fun designer(id: Int, name: String) = """{"followStatus":2,"homepageId":"h$id","userNickName":"$name","isMySelf":0,
            "userHeaderPic":"","totalPraises":10,"totalCollect":5,"totalViews":300,"homepageSchemes":2,"seedUserType":[]}"""
        answer("designer/listFollowsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[${designer(1, "王明")},${designer(2, "李华")}]}}""")
        answer("designer/listFansByPage", """{"code":200,"message":"ok","data":{"total":0,"result":[]}}""")
        answer("designer/follow", """{"code":200,"message":"ok","data":true}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        main.openTab(com.zenteria.designer.R.id.mine)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        mine.findViewById<View>(com.zenteria.designer.R.id.layout_attention).tap()
        val activity = Robolectric.buildActivity(MyAttentionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val follows = activity.supportFragmentManager.fragments.filterIsInstance<MyAttentionFragment>()[0]
        val list = follows.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        fun row(i: Int): View { activity.window.decorView.layOut(); return list.findViewHolderForAdapterPosition(i)!!.itemView }
        row(0).findViewById<View>(R.id.tv_has_attention).tap()
        waitFor { requestsTo("designer/follow").isNotEmpty() && row(0).findViewById<TextView>(R.id.tv_nick).text.toString() == "李华" }
        assertEquals("""{"followType":0,"homepageId":"h1"}""", requestsTo("designer/follow").single().body)
    }
}
