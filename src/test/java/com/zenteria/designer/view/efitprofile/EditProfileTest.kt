/*
 * Robolectric tests for the profile editor. open serves a profile, an industry tree and a
 * successful save answer, then waits until the nickname is shown, so every test starts from a
 * loaded screen. The tests then drive dialogs and lists through row, which scrolls rows into view
 * before returning them. They tap save and inspect either the body sent to
 * designer/updateUserInformation or the toast shown instead. Answers can be replaced mid-test to
 * make one save fail and the next succeed.
 */
package com.zenteria.designer.view.efitprofile

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.standin.StandInServer
import com.zenteria.designer.waitFor
import com.zenteria.designer.widget.SelectIndustryDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /** Lays out the window the list is in and scrolls the list into view, as a user does, then gives its row. */
    private fun RecyclerView.row(position: Int): View {
        rootView.layOut()
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        // The first layout gives the list its size; this second pass runs after the scroll request
        // so the rows now on screen get bound, otherwise the view holder below can be null.
        rootView.layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the profile (route /app/mine/edit) with the served profile and industry tree. */
    private fun StandInServer.open(nickName: String, skills: String = ""): EditProfileActivity {
        BaseApplication.isPrivacyAgree = true
        // skills is pasted into the JSON as is, so it must be empty or a field followed by a
        // comma, such as "serviceTechs":["X"],; trimMargin strips the leading | of the continued
        // line.
        answer("designer/getUserInfo", """{"code":200,"message":"ok","data":{"nickName":"$nickName","sex":"0",$skills
            |"userName":"tester","userType":"设计师","designFeePerSquareMeterLow":100,"designFeePerSquareMeterHigh":200}}""".trimMargin())
        answer("category/getIndustryCategory", """{"code":200,"message":"ok","data":[
            {"categoryId":"c1","categoryName":"住宅","children":[{"categoryId":"c11","categoryName":"公寓"}]}]}""")
        answer("designer/updateUserInformation", """{"code":200,"message":"ok","data":{"result":true,
            |"pointTaskResult":{"pointValue":0,"success":false,"taskIcon":"","taskName":"","finish":false}}}""".trimMargin())
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // Waiting on the shown nickname ensures the profile answer has been applied before the
        // test edits anything.
        waitFor { activity.findViewById<TextView>(R.id.tv_nick).text == nickName }
        return activity
    }

    @Test
    fun saveSendsTheNewNameAndIndustry() = StandIn.run {
        val activity = open("Old Name")
        activity.findViewById<View>(R.id.layout_nick).tap()
        // The nickname row's dialog is the latest one shown.
        val nick = ShadowDialog.getLatestDialog() as MaterialDialog
        nick.getCustomView().findViewById<EditText>(R.id.dialog_editor).setText("New Name")
        nick.getActionButton(WhichButton.POSITIVE).tap()

        // The "add" row opens the industry choice once the category tree has arrived.
        val rows = activity.findViewById<RecyclerView>(R.id.rv_industry_involved)
        // The tap sits inside the wait, so it is repeated on each check until the industry dialog
        // becomes the latest dialog.
        waitFor { rows.row(0).tap(); ShadowDialog.getLatestDialog() is SelectIndustryDialog }
        val industries = ShadowDialog.getLatestDialog()
        // Ticking the parent box of row 0 selects category c1.
        industries.findViewById<RecyclerView>(R.id.recycler_industry_parent).row(0).findViewById<View>(R.id.cb_parent).tap()
        industries.findViewById<View>(R.id.tv_confirm).tap()

        activity.findViewById<View>(R.id.tv_save).tap()
        waitFor { requestsTo("designer/updateUserInformation").isNotEmpty() }
        val body = requestsTo("designer/updateUserInformation").single().body
        // The parent id c1 is sent, not the child c11.
        assertTrue(body, body.contains("\"nickName\":\"New Name\"") && body.contains("\"designerIndustries\":[\"c1\"]"))
        // The screen closes only after the save answer arrives.
        waitFor { activity.isFinishing }
    }

    @Test
    fun emptyNicknameIsRefusedBeforeAnyRequest() = StandIn.run {
        val activity = open("")
        activity.findViewById<View>(R.id.tv_save).tap()
        // Runs the posted main-thread work so any toast has been shown before the check.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast("昵称不能为空"))
        // The empty name must stop the save before any request is recorded.
        assertTrue(requestsTo("designer/updateUserInformation").isEmpty())
    }

    @Test
    fun skillChosenAfterAFailedSaveOfNoSkillsIsSent() = StandIn.run {
        // The served profile carries one service skill; the trailing comma is what the JSON
        // template in open requires.
        val activity = open("Name", """"serviceTechs":["设计咨询"],""")
        // Overrides the success answer from open, so the first save fails.
        answer("designer/updateUserInformation", """{"code":500,"message":"保存失败"}""")
        val skills = activity.findViewById<RecyclerView>(R.id.rv_service_skill)
        skills.row(0).tap()
        activity.findViewById<View>(R.id.tv_save).tap()
        // Waiting for the first request ensures the failing answer has been used before the
        // success answer is put back.
        waitFor { requestsTo("designer/updateUserInformation").isNotEmpty() }

        answer("designer/updateUserInformation", """{"code":200,"message":"ok","data":{"result":true,
            |"pointTaskResult":{"pointValue":0,"success":false,"taskIcon":"","taskName":"","finish":false}}}""".trimMargin())
        // "量房服务" has code 2.
        skills.row(1).tap()
        activity.findViewById<View>(R.id.tv_save).tap()
        waitFor { requestsTo("designer/updateUserInformation").size == 2 }
        // Index 1 is the second save; it must carry only code 2, so nothing from the failed
        // attempt may linger in the skills sent.
        val body = requestsTo("designer/updateUserInformation")[1].body
        assertTrue(body, body.contains("\"serviceTechs\":[\"2\"]"))
    }
}
