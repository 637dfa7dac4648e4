/*
 * Tests the post-writing screen PostMessageActivity. openPostScreen clears the saved post_message
 * value, builds MainActivity and then builds the post screen from the extras the community post
 * button sends. One test goes through picture upload, topic choice and text entry before posting
 * and checks the create request's body. The other checks that the post button stays disabled for
 * empty text and that no create request goes out.
 */
package com.zenteria.designer.community

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.community.view.postmessage.PostMessageActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostMessageTest {

    // As CommunityFragment's post button calls PostMessageActivity.launchFrom(activity, 0, categoryId, null, null).
    private fun openPostScreen(): PostMessageActivity {
        BaseApplication.isPrivacyAgree = true
        // Cleared so the screen starts from an empty post_message value, which the disabled-button
        // checks rely on.
        SPUtils.getInstance().put("post_message", "")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = Intent(RuntimeEnvironment.getApplication(), PostMessageActivity::class.java)
            .putExtra("type", 0).putExtra("categoryId", 1).putExtra("topicId", null as Int?).putExtra("topicString", null as String?)
        return Robolectric.buildActivity(PostMessageActivity::class.java, intent).setup().get()
    }

    @Test
    fun pictureAndTopicAreUploadedThenPostCreated() = StandIn.run {
        answer("community/topic/listTopicsByPage", """{"code":200,"message":"ok","data":{"result":[{"topicId":7,"topicName":"Kitchens"}]}}""")
        answer("community/post/imageUpload", """{"code":200,"message":"ok","data":"img/p1.png"}""")
        answer("community/post/create", """{"code":200,"message":"ok","data":{"postId":99}}""")
        val screen = openPostScreen()
        // The login follows building the screen; the upload and create requests come after it.
        login()

        // The picture: the add cell opens the picker, whose result the screen hands to CameraCutImage.
        val pics = screen.findViewById<RecyclerView>(R.id.recycler_view)
        screen.window.decorView.layOut()
        // Before any picture is chosen, position 0 is the add cell.
        pics.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_image).tap()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // A 64-byte file in the cache directory is the picked picture returned to the screen.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "p1.png").apply { writeBytes(ByteArray(64) { 1 }) }
        // receiveResult hands the picker's result to the screen for the request it started.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The list grows from one item to two once the picture is added after its upload.
        waitFor { requestsTo("community/post/imageUpload").isNotEmpty() && pics.adapter!!.itemCount == 2 }

        // The topic, picked in the topic dialog.
        screen.findViewById<View>(R.id.layout_topic).tap()
        val dialog = ShadowDialog.getLatestDialog()
        // The topic list's adapter is a BaseQuickAdapter, so its rows start after
        // headerLayoutCount header views.
        val topics = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        val topicAdapter = topics.adapter as BaseQuickAdapter<*, *>
        waitFor { topicAdapter.data.size == 1 }
        dialog.window!!.decorView.layOut()
        topics.findViewHolderForAdapterPosition(topicAdapter.headerLayoutCount)!!.itemView.tap()
        // The chosen topic is shown wrapped in #, Kitchens becoming #Kitchens#.
        assertEquals("#Kitchens#", screen.findViewById<TextView>(R.id.tv_topic).text.toString())

        screen.findViewById<EditText>(R.id.et_content).setText("My new kitchen")
        // Entering text enables the post button.
        assertTrue(screen.findViewById<View>(R.id.tv_post).isEnabled)
        screen.findViewById<View>(R.id.tv_post).tap()
        waitFor { requestsTo("community/post/create").isNotEmpty() }
        val body = requestsTo("community/post/create")[0].body
        assertTrue(body, body.contains("\"postContent\":\"My new kitchen\""))
        // The body carries the image path from the upload reply and topic 7 from the picked row.
        assertTrue(body, body.contains("img/p1.png") && body.contains("\"topicId\":7"))
        // After create succeeds the screen finishes.
        waitFor { screen.isFinishing }
    }

    @Test
    fun emptyPostIsRefusedBeforeAnyRequest() = StandIn.run {
        val screen = openPostScreen()
        val post = screen.findViewById<View>(R.id.tv_post)
        assertFalse(post.isEnabled)
        screen.findViewById<EditText>(R.id.et_content).setText("x")
        // Text is entered and then cleared, so the button is checked to disable again, not only at
        // start.
        screen.findViewById<EditText>(R.id.et_content).setText("")
        assertFalse(post.isEnabled)
        // Idling runs any queued work so a stray create request would be recorded before the
        // check.
        ShadowLooper.idleMainLooper()
        assertTrue(requestsTo("community/post/create").isEmpty())
    }
}
