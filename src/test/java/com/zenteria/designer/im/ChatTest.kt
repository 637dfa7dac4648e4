/*
 * Robolectric tests of the chat flows: an owner opening a chat from the designer list, a signed-in
 * designer's conversation list, search, and chat retry after an IM sign-out. designerSignedIn
 * builds MainActivity, logs in as designer and waits for V2TIMManager's login status. openChat
 * logs in an owner, waits for the home info, opens the designer list and follows the consult tap
 * through ToChatActivity into ChatActivity. Messages are seeded through the message manager's
 * sendMessage and onReceive. ChatFragment.targetHomepageId is static, so openChat clears it before
 * each chat.
 */
package com.zenteria.designer.im

import android.app.Activity
import android.content.Intent
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.imsdk.v2.V2TIMManager
import com.zenteria.designer.im.conversation.ConversationActivity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.KeyEvent
import com.zenteria.designer.im.uikit.modules.chat.base.ChatInfo
import com.zenteria.designer.search.SearchActivity
import com.zenteria.designer.view.message.main.MessageCenterActivity
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.im.chat.ChatFragment
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.designer.DesignerMainActivity
import com.zenteria.designer.standin.StandInServer
import com.zenteria.designer.im.chat.ChatActivity
import com.zenteria.designer.im.chat.ToChatActivity
import com.zenteria.designer.im.uikit.modules.chat.layout.message.MessageLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /** A designer logs in from the home screen and is signed in to the IM. */
    private fun StandInServer.designerSignedIn(): MainActivity {
        BaseApplication.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        // Waits for the IM login so later message and conversation calls meet a logged-in manager.
        waitFor { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        return main
    }

    /**
     * An owner (home set up) opens the designer list and taps the consult button on the row at [position]
     * (each test its own designer: the IM stand-in keeps a conversation's messages for the JVM).
     */
    private fun StandInServer.openChat(position: Int): ChatActivity {
        // Two designers, so the row position picks the conversation. Each row's userName is the id
        // later seen in request bodies and conversation titles, for example designer-6 for row 0.
        answer("designer/listDesignersHonor", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"homepageId":"h6","userName":"designer-6","userNickName":"Designer Six"},
            {"homepageId":"h7","userName":"designer-7","userNickName":"Designer Seven"}]}}""")
        answer("myHome/getMyHomeInfo", """{"code":200,"message":"ok","data":{"nickName":"Owner","homepageId":"h1",
            "buildingName":"Garden Court","area":88.5,"roomCount":3}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.OWNER)
        // Cleared because a previous chat may have set it. Tests then wait for h2 to know the
        // appoint answer has arrived.
        ChatFragment.targetHomepageId = null
        // The owner's home must be loaded before the consult tap.
        waitFor { ActivitySwitchModel.isMyHomeInit }
        ARouter.getInstance().build("/designer/main").navigation(main)
        val designers = Robolectric.buildActivity(DesignerMainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = designers.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 2 }
        // Laid out so findViewHolderForAdapterPosition finds the row.
        designers.window.decorView.layOut()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_book).tap()
        // ChatHelper (route /im/helper) opens "/im/chat", whose ToChatActivity opens ChatActivity
        waitFor { shadowOf(designers).peekNextStartedActivity() != null }
        // The intent ToChatActivity starts is the one ChatActivity is built from.
        val trampoline = Robolectric.buildActivity(ToChatActivity::class.java, shadowOf(designers).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(trampoline).nextStartedActivity).setup().get()
    }

    @Test
    fun ownerSendsHouseCard() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("designer/preAppointDesigner", """{"code":200,"message":"ok","data":{"designerHasRole":true,
            "designerRoleId":"10008216","isFirstAppoint":0,"homepageId":"h1","designerHomepageId":"h2","isMessageToday":1}}""")
        answer("myHome/recordSendMyHomeCard", """{"code":200,"message":"ok","data":true}""")
        val chat = openChat(0)
        // the card is recorded only once the chat has the designer's appoint answer
        waitFor { ChatFragment.targetHomepageId == "h2" }
        val list = chat.findViewById<MessageLayout>(R.id.chat_message_layout)
        // Count taken before the action, so the check below counts only items it adds.
        val before = list.adapter!!.itemCount

        // The owner's "my home" action in the input's more panel.
        chat.findViewById<View>(R.id.more_btn).tap()
        chat.window.decorView.layOut()
        // The action is the parent of the first textView inside more_groups, so the tap lands on
        // the whole cell rather than its label.
        val action = chat.findViewById<ViewGroup>(R.id.more_groups).findViewById<View>(R.id.textView).parent as View
        action.tap()
        waitFor { requestsTo("myHome/recordSendMyHomeCard").isNotEmpty() }
        assertTrue(requestsTo("myHome/recordSendMyHomeCard")[0].body.contains("\"userName\":\"designer-6\""))
        // The action adds two items to the message list.
        assertEquals(before + 2, list.adapter!!.itemCount)
    }

    @Test
    fun unreadCountShowsOnHome() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("userMessage/listByPageSystemMsg", """{"code":200,"message":"ok","data":{"result":[],"total":3,"unReadCount":3}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        // ImChatBaseFragment counts the unread messages after sign-in and posts UpdateUnread.
        waitFor { main.findViewById<TextView>(R.id.tvUnreadPoint)?.run { visibility == View.VISIBLE && text.toString() == "3" } == true }
    }

    @Test
    fun typedMessageIsSentAndShown() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // not a first appointment (that sends the owner's home card on its own), but no message today
        answer("designer/preAppointDesigner", """{"code":200,"message":"ok","data":{"designerHasRole":true,
            "designerRoleId":"10008216","isFirstAppoint":0,"homepageId":"h1","designerHomepageId":"h2","isMessageToday":0}}""")
        answer("designer/appointDesigner", """{"code":200,"message":"ok","data":true}""")
        val chat = openChat(1)
        ShadowLooper.idleMainLooper()

        val list = chat.findViewById<MessageLayout>(R.id.chat_message_layout)
        assertEquals("Designer Seven", chat.findViewById<View>(R.id.chat_title_bar)
            .findViewById<TextView>(R.id.page_title).text.toString())
        // the appoint call follows a sent message only once the chat has the designer's appoint answer
        waitFor { ChatFragment.targetHomepageId == "h2" }
        assertTrue(requestsTo("designer/preAppointDesigner")[0].body.contains("\"designerUserName\":\"designer-7\""))
        val before = list.adapter!!.itemCount

        val input = chat.findViewById<EditText>(R.id.chat_message_input)
        val send = chat.findViewById<View>(R.id.send_btn)
        chat.window.decorView.layOut()
        // Both an empty and a blank input are sent; neither may add an item.
        for (empty in listOf("", "   ")) {
            input.setText(empty)
            send.tap()
        }
        ShadowLooper.idleMainLooper()
        assertEquals(before, list.adapter!!.itemCount)

        input.setText("Hello designer")
        send.tap()
        waitFor { list.adapter!!.itemCount == before + 1 }
        // A sent message clears the input.
        assertEquals("", input.text.toString())
        list.layOut()
        // The new message sits at the old count, the first new position.
        val row = list.findViewHolderForAdapterPosition(before)!!.itemView
        assertEquals("Hello designer", row.findViewById<TextView>(R.id.msg_body_tv).text.toString())
        waitFor { requestsTo("designer/appointDesigner").isNotEmpty() }
        assertTrue(requestsTo("designer/appointDesigner")[0].body.contains("\"designerUserName\":\"designer-7\""))

        // the conversation list (route /im/conversation, as the market panel opens it) shows it as the last message
        ARouter.getInstance().build("/im/conversation").navigation(chat)
        val conversations = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val rows = conversations.findViewById<RecyclerView>(R.id.conversation_list)
        // children only holds laid-out rows, so layout precedes reading titles.
        rows.layOut()
        val shown = rows.children.map { it.findViewById<TextView>(R.id.conversation_title).text.toString() to
            it.findViewById<TextView>(R.id.conversation_last_msg).text.toString() }.toList()
        // The conversation title is the IM id designer-7, not the nickname shown in the chat title
        // bar.
        assertTrue(shown.toString(), ("designer-7" to "Hello designer") in shown)
    }

    @Test
    fun conversationsAndHouseCardAreDrawn() = StandIn.run {
        val main = designerSignedIn()
        // the designer has written to one owner; another owner writes a text and the house card of the "my home" action
        val messages = V2TIMManager.getMessageManager()
        // sendMessage opens owner-8's conversation from the designer's side; onReceive adds a text
        // and a custom house card from owner-9.
        messages.sendMessage(messages.createTextMessage("Hello owner eight"), "owner-8", null, 0, false, null)
        messages.onReceive("owner-9", messages.createTextMessage("Hello from nine"))
        messages.onReceive("owner-9", messages.createCustomMessage("""{"buildingName":"Garden Court","area":88.5}""".toByteArray()))

        ARouter.getInstance().build("/im/conversation").navigation(main)
        val conversations = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        layOut(conversations)
        // Keyed by title so the check ignores row order.
        val rows = conversations.findViewById<RecyclerView>(R.id.conversation_list).children
            .associateBy { it.findViewById<TextView>(R.id.conversation_title).text.toString() }
        assertTrue(rows.keys.toString(), rows.keys.containsAll(listOf("owner-8", "owner-9")))

        // owner-9's row opens the chat, which draws the text and the card, its fields one under another
        rows.getValue("owner-9").tap()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(conversations).nextStartedActivity).setup().get()
        layOut(chat)
        val list = chat.findViewById<MessageLayout>(R.id.chat_message_layout)
        assertEquals(3, list.childCount) // the hidden loading header, then the two messages
        assertEquals("Hello from nine", list.getChildAt(1).findViewById<TextView>(R.id.msg_body_tv).text.toString())
        val address = list.getChildAt(2).findViewById<View>(R.id.lt_address)
        assertEquals("Garden Court", address.findViewById<TextView>(R.id.text).text.toString())
        // The area field starts at or below the address field's bottom, so the card's fields are
        // stacked vertically.
        assertTrue(list.getChildAt(2).findViewById<View>(R.id.lt_area).top >= address.bottom)
    }

    @Test
    fun searchFindsConversationAndOpensIt() = StandIn.run {
        val main = designerSignedIn()
        val messages = V2TIMManager.getMessageManager()
        // Two conversations, so the search must leave one out.
        messages.onReceive("owner-10", messages.createTextMessage("Open kitchen please"))
        messages.onReceive("owner-11", messages.createTextMessage("When is the drawing ready?"))

        // the message centre's search icon opens the search of conversations (from 14)
        val hub = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.iv_search).tap()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val keyword = search.findViewById<EditText>(R.id.et_search)
        keyword.setText("owner-11")
        // The Enter key-down runs the search.
        keyword.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        layOut(search)
        val rows = search.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the conversation matching the keyword remains.
        assertEquals(listOf("owner-11"), rows.children.map { it.findViewById<TextView>(R.id.conversation_title).text.toString() }.toList())

        rows.getChildAt(0).tap()
        // The chat is started through the application, so its intent is read from the
        // application's shadow.
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals("owner-11", (started.getSerializableExtra("chatInfo") as ChatInfo).id)
    }

    @Test
    fun reloadSignsInToImAndOpensChat() = StandIn.run {
        val main = designerSignedIn()
        // Logging out makes the chat open in its error state.
        V2TIMManager.getInstance().logout(null)
        val info = ChatInfo().apply { id = "owner-12"; chatName = "owner-12" }
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(main, ChatActivity::class.java).putExtra("chatInfo", info)).setup().get()
        // signed out of IM the chat shows its error; 重新加载 signs in again and opens the chat
        chat.findViewById<View>(R.id.tv_handler).tap()
        // The message layout appears only once the chat opens after signing in again.
        waitFor { chat.findViewById<View>(R.id.chat_message_layout) != null }
        assertEquals(View.GONE, chat.findViewById<View>(R.id.v_handler).visibility)
    }

    @Test
    fun openChatTellsWhomItIsWith() = StandIn.run {
        val main = designerSignedIn()
        val info = ChatInfo().apply { id = "owner-13"; chatName = "owner-13" }
        Robolectric.buildActivity(ChatActivity::class.java, Intent(main, ChatActivity::class.java).putExtra("chatInfo", info)).setup()
        // Read right after setup, so the value is set while the activity is created.
        assertEquals("owner-13", chatUserId)
    }

    @Test
    fun newIntentShowsItsConversation() = StandIn.run {
        val main = designerSignedIn()
        fun with(id: String) = Intent(main, ChatActivity::class.java).putExtra("chatInfo", ChatInfo().apply { this.id = id; chatName = id })
        val chat = Robolectric.buildActivity(ChatActivity::class.java, with("owner-14")).setup()
        fun title() = chat.get().findViewById<View>(R.id.chat_title_bar).findViewById<TextView>(R.id.page_title).text.toString()
        // A new intent on the live chat must switch its title once the looper is drained.
        chat.newIntent(with("owner-15"))
        ShadowLooper.idleMainLooper()
        assertEquals("owner-15", title())
        // signed out of IM, the retry (重新加载) opens the latest intent's chat
        V2TIMManager.getInstance().logout(null)
        // The newest intent, owner-16, is the one the retry must open.
        chat.newIntent(with("owner-16"))
        chat.get().findViewById<View>(R.id.tv_handler).tap()
        waitFor { title() == "owner-16" }
    }

    /**
     * Drains queued main-looper work before layout so adapters have bound their data.
     */
    private fun layOut(activity: Activity) {
        ShadowLooper.idleMainLooper()
        activity.window.decorView.layOut()
    }
}
