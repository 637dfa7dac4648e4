package com.zenteria.designer.comment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.comment.custom.CustomCommentActivity
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SchemeCommentTest {

    /**
     * Polls every 50 ms for up to 10 s, moving the main looper clock 50 ms each round. The final
     * assert evaluates the condition once more, so a condition met right at the deadline still
     * passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // the home's empty ViewFlipper flips as the clock moves: Robolectric's shadow divides by its 0 children
            try { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) } catch (e: ArithmeticException) {}
        }
        assertTrue(condition())
    }

    /**
     * Builds a commentList answer with total 25 and comments numbered from up to from+count-1.
     * page(1, 20) gives c1 to c20, and page(21, 5) gives c21 to c25, which together reach the
     * total.
     */
    private fun page(from: Int, count: Int) = """{"code":200,"message":"ok","data":{"total":25,"result":[""" +
        (from until from + count).joinToString(",") {
            """{"commentId":"c$it","content":"Comment $it","commentUserNickName":"User $it","isSchemeOwner":0,"replyAmount":0}"""
        } + "]}}"

    /** A logged-in user opens scheme s9's comments, as the scheme detail's "all comments" row navigates. */
    private fun StandInServer.openComments(): CustomCommentActivity {
        // MainActivity must run before login(), since its receiver completes the login.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login()
        // Passes the same extras the scheme detail's row does: scheme s9 with type and schemeType
        // 0.
        ARouter.getInstance().build("/comment/custom").withString("id", "s9").withInt("schemeType", 0)
            .withInt("type", 0).navigation(main)
        // The recorded intent is used to build the screen so that its id and type extras arrive.
        return Robolectric.buildActivity(CustomCommentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun pagesOnLoadMoreAndSendsAReply() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Answers are written before the screen opens, so its first request on creation finds
        // them.
        answer("schemeDetail/commentList", page(1, 20))
        answer("schemeDetail/commentCreate", """{"code":200,"message":"ok","data":{"pointValue":0,"success":true,"taskIcon":"","taskName":"","finish":false}}""")
        val screen = openComments()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 20 }
        // The first list request must name scheme s9.
        assertTrue(requestsTo("schemeDetail/commentList")[0].body.contains("\"schemeId\":\"s9\""))

        // Overwriting the same path changes what the next request gets: the second page holds the
        // last five of the 25.
        answer("schemeDetail/commentList", page(21, 5))
        // The user reaches the end of the list; the refresh layout loads more.
        screen.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        waitFor { list.adapter!!.itemCount >= 25 }
        // Paging is checked through the body: some request asked for page 2.
        assertTrue(requestsTo("schemeDetail/commentList").any { it.body.contains("\"pageNum\":2") })

        // Lays the window out so the rows are bound and have a size before the tap below needs
        // them.
        screen.window.decorView.layOut()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Comment 1", row.findViewById<TextView>(R.id.tv_content).text.toString())
        // Replying on row 0 targets comment c1, so the publish must send c1 as parentId along with
        // the typed text.
        row.findViewById<View>(R.id.tv_reply).tap()
        screen.findViewById<EditText>(R.id.et_comment).setText("Thanks!")
        screen.findViewById<View>(R.id.tv_publish).tap()
        waitFor { requestsTo("schemeDetail/commentCreate").isNotEmpty() }
        val body = requestsTo("schemeDetail/commentCreate")[0].body
        // The body is the assertion message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"content\":\"Thanks!\"") && body.contains("\"parentId\":\"c1\"") && body.contains("\"schemeId\":\"s9\""))
    }

    @Test
    fun showsACommentThatAnswersNoOne() = StandIn.run {
        // Checks that a top-level comment whose reply names arrive as null still reaches the
        // adapter's data with its content.
        BaseApplication.isPrivacyAgree = true
        // A top-level comment names no one it replies to: the server sends those names as null.
        answer("schemeDetail/commentList", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"commentId":"c1","content":"First","replyWithUserNickName":null,"replyWithUserName":null,"isSchemeOwner":0,"replyAmount":0}]}}""")
        val list = openComments().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as CustomCommentAdapter).data.isNotEmpty() }
        assertEquals("First", (list.adapter as CustomCommentAdapter).data[0].content)
    }

    @Test
    fun deletesAnOwnCommentFromItsOptions() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Only c1 is marked as the user's own comment, and the test deletes it through its row's
        // option menu.
        answer("schemeDetail/commentList", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"commentId":"c1","content":"Mine","isMySelf":1,"isSchemeOwner":0,"replyAmount":0},
            {"commentId":"c2","content":"Theirs","isMySelf":0,"isSchemeOwner":0,"replyAmount":0}]}}""")
        answer("schemeDetail/deleteCommentBySchemeId", """{"code":200,"message":"ok","data":true}""")
        val screen = openComments()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        screen.window.decorView.layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_option).tap()
        // The options dialog is the latest one shown after the tap; its delete entry then opens a
        // MaterialDialog asking for confirmation.
        val options = ShadowDialog.getLatestDialog()
        options.findViewById<View>(R.id.tv_delete).tap()
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        confirm.getActionButton(WhichButton.POSITIVE).tap()
        // The delete request is sent only after the positive button, and its body must name c1 and
        // scheme s9.
        waitFor { requestsTo("schemeDetail/deleteCommentBySchemeId").isNotEmpty() }
        val body = requestsTo("schemeDetail/deleteCommentBySchemeId")[0].body
        assertTrue(body, body.contains("\"commentId\":\"c1\"") && body.contains("\"schemeId\":\"s9\""))
    }
}
