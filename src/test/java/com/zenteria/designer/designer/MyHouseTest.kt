/*
 * Robolectric tests of the owner's house card and its two edit forms. The first test hosts
 * MyHouseFragment in a bare AppCompatActivity and follows its edit intent into
 * EditMyHouseActivity. It then saves a changed area and checks the sent body and the result code.
 * The second test opens EditMyHouseForImActivity through its ARouter route and checks that
 * validation stops sending before any editMyHome request. One house JSON feeds both the page
 * answer and the info answer, so the card and the form show the same values.
 */
package com.zenteria.designer.designer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.area.SelectCommunityActivity
import com.zenteria.designer.designer.house.EditMyHouseActivity
import com.zenteria.designer.designer.house.EditMyHouseForImActivity
import com.zenteria.designer.designer.house.MyHouseFragment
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyHouseTest {

    /**
     * area 89 is what the form must show on load before the test changes it to 95.
     */
    private val house = """{"homepageId":"hp1","buildingName":"Maple Court","buildingAddress":"1 Maple Rd","area":89,
        "decorationType":1,"roomCount":2,"hallCount":1,"kitchenCount":1,"toiletCount":1,"adultCount":2,"elderCount":0,"childCount":1}"""

    @Test
    fun houseCardIsEditedAndSaved() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("myHome/getMyHomePage", """{"code":200,"message":"ok","data":{"myHomeInfo":$house,
            "goodDesignerList":[{"userNickName":"Ann"},{"userNickName":"Bo"}]}}""")
        answer("myHome/getMyHomeInfo", """{"code":200,"message":"ok","data":$house}""")
        answer("myHome/editMyHome", """{"code":200,"message":"saved","data":null}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.OWNER)

        // The owner's "my house" tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Added with commitNow so its view exists at once for requireView.
        val card = MyHouseFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        // The name appears only after the page answer is handled, so the test waits on it.
        waitFor { card.requireView().findViewById<TextView>(R.id.tv_name).text.toString() == "Maple Court" }
        val designers = card.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts laid-out rows only, so the window is laid out before two rows are
        // expected for the two answered designers.
        host.window.decorView.layOut()
        assertEquals(2, designers.childCount)

        card.requireView().findViewById<View>(R.id.tv_edit_1).tap()
        // The edit screen is started for a result and carries the homepageId from the answer.
        val editIntent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals("hp1", editIntent.getStringExtra("homepageId"))
        val edit = Robolectric.buildActivity(EditMyHouseActivity::class.java, editIntent).setup().get()
        val area = edit.findViewById<EditText>(R.id.et_area)
        waitFor { area.text.toString() == "89" }
        // That body writes a space after the colon, so the match includes the space.
        assertTrue(requestsTo("myHome/getMyHomeInfo").any { it.body.contains("\"homepageId\": \"hp1\"") })

        // Only the area changes; the save body must still carry the loaded buildingName.
        area.setText("95")
        edit.findViewById<View>(R.id.tv_save).tap()
        waitFor { requestsTo("myHome/editMyHome").isNotEmpty() }
        val body = requestsTo("myHome/editMyHome")[0].body
        assertTrue(body, body.contains("\"area\":95") && body.contains("\"buildingName\":\"Maple Court\""))
        waitFor { edit.isFinishing }
        // A successful save finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
    }

    @Test
    fun houseFormBeforeChatRefusesMissingFields() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As the chat helper opens it for a designer: the owner's house form, sent before chatting.
        ARouter.getInstance().build("/designer/house/edit/2").withString("id", "d1").withString("chatName", "Ann").navigation(main)
        val form = Robolectric.buildActivity(EditMyHouseForImActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val send = form.findViewById<View>(R.id.tv_ask)
        // The empty form is refused with its first toast.
        send.tap()
        assertTrue(ShadowToast.showedToast("请选择楼盘"))

        form.findViewById<View>(R.id.ll_name).tap()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(SelectCommunityActivity::class.java.name, pick.intent.component!!.className)
        // The picker's result supplies community_name and community_address, which fill the
        // building fields.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("community_name", "Maple Court").putExtra("community_address", "1 Maple Rd"))
        form.findViewById<EditText>(R.id.et_area).setText("90")
        send.tap()
        // With the building and the area set, the next refusal comes from the following check, and
        // still no editMyHome request is sent.
        assertTrue(ShadowToast.showedToast("请选择房屋类型"))
        assertTrue(requestsTo("myHome/editMyHome").isEmpty())
    }
}
