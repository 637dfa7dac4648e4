/*
 * Tests the post detail screen PostDetialActivity. A post and its top comments are served, the
 * screen is built from an intent carrying the post id, and the comment list's PostCommentAdapter
 * is read. Its rows sit below header views, so list positions add headerLayoutCount. Sending a
 * comment posts to community/comment/create and the list is loaded again from
 * listTopCommentsDetailByPage, so that path's reply is swapped before the send. The logged-out
 * case checks that the comment button leads to LoginActivity instead.
 */
package com.zenteria.designer.community

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelia.sdk.login.activity.LoginActivity
import com.jalnelia.sdk.login.common.LoginConfig
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.community.view.postdetail.PostCommentAdapter
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import com.zenteria.designer.layOut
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PostDetailTest {

    /**
     * Builds one comment object on post 5 with the given id and text, placed into the JSON as it
     * stands.
     */
    private fun comment(id: Int, text: String) =
        """{"commentId":$id,"postId":5,"commentContent":"$text","commentAuthor":{"nickName":"Ann"},"province":"Hubei"}"""

    @Test
    fun showsCommentsAndSendsANewOne() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("community/post/get", """{"code":200,"message":"ok","data":{"postId":5,"postDynamicType":1,
            "postContent":"Loft tour","commentCount":1,"authorInfo":{"nickName":"Bo"}}}""")
        answer("community/comment/listTopCommentsDetailByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[${comment(1, "Nice light")}]}}""")
        answer("community/comment/create", """{"code":200,"message":"ok","data":{}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login()

        // As PostDetialActivity.launchFrom(activity, postId) from the feed.
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetialActivity::class.java)
            .putExtra("id", 5).putExtra("scrollToComment", false)
        val screen = Robolectric.buildActivity(PostDetialActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as PostCommentAdapter
        waitFor { adapter.data.size == 1 }
        // The window is laid out on each call because rows change after a reload; position 0 is
        // the first comment after the header rows.
        val rowText = { position: Int ->
            screen.window.decorView.layOut()
            list.findViewHolderForAdapterPosition(adapter.headerLayoutCount + position)!!.itemView
                .findViewById<TextView>(R.id.tv_content).text.toString()
        }
        // Before any send, the only comment is the one served first.
        assertEquals("Nice light", rowText(0))

        // Set before sending, so the reload after a successful create is served this two-comment
        // list with the new comment first.
        answer("community/comment/listTopCommentsDetailByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            ${comment(2, "Where is the lamp from?")},${comment(1, "Nice light")}]}}""")
        // The search is scoped to layout_state, since with a post shown more than one view can
        // carry the id tv_comment.
        screen.findViewById<View>(R.id.layout_state).findViewById<View>(R.id.tv_comment).tap()
        screen.findViewById<EditText>(R.id.et_comment).setText("Where is the lamp from?")
        screen.findViewById<View>(R.id.tv_publish).tap()
        waitFor { adapter.data.size == 2 }
        // single() also checks that exactly one create request was sent; its body must carry both
        // the text and postId 5.
        val body = requestsTo("community/comment/create").single().body
        assertTrue(body, body.contains("\"commentContent\":\"Where is the lamp from?\"") && body.contains("\"postId\":5"))
        // The new comment is first because the reload served it first.
        assertEquals("Where is the lamp from?", rowText(0))
    }

    @Test
    fun commentWithRepliesDrawsItsReplyRows() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("community/post/get", """{"code":200,"message":"ok","data":{"postId":5,"postDynamicType":1,
            "postContent":"Loft tour","commentCount":1,"authorInfo":{"nickName":"Bo"}}}""")
        val replies = "[" + comment(2, "Which paint?") + "," + comment(3, "Thanks") + "]"
        answer("community/comment/listTopCommentsDetailByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            ${comment(1, "Nice light").dropLast(1)},"totalCommentCount":2,"replyComments":$replies}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetialActivity::class.java).putExtra("id", 5)
        val screen = Robolectric.buildActivity(PostDetialActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as PostCommentAdapter
        waitFor { adapter.data.size == 1 }
        screen.window.decorView.layOut()
        val row = list.findViewHolderForAdapterPosition(adapter.headerLayoutCount)!!.itemView
        assertEquals("Nice light", row.findViewById<TextView>(R.id.tv_content).text.toString())
        val replyRows = row.findViewById<RecyclerView>(R.id.recycler_view_child)
        // childCount counts the bound reply rows of the nested list: two, one for each served
        // reply.
        assertEquals(2, replyRows.childCount)
        // The second reply row, comment 3, shows the 回复 : prefix before its text.
        assertEquals("回复 :Thanks", replyRows.getChildAt(1).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun loggedOutCommentOpensLoginInstead() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // No post is served, so the only comment button is the bottom bar's (no header).
        // This test's fresh preferences hold no token: logged out.
        LoginConfig.loadLoginToken(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetialActivity::class.java).putExtra("id", 5)
        val screen = Robolectric.buildActivity(PostDetialActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.tv_comment).tap()
        // @LoginNeed (LoginAspect, woven at build) sends the user to log in; the comment bar stays closed.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_edit).visibility)
    }
}
