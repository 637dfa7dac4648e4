package com.zenteria.designer.im

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.kx.safeDispose
import com.zenteria.designer.common.rxbus.LogOut
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.im.chat.ChatModel
import com.zenteria.designer.im.uikit.modules.conversation.ConversationManagerKit
import io.reactivex.disposables.CompositeDisposable

/**
 * MainActivity's headless fragment for IM: signs the user in to IM (at start and after each app
 * sign-in), signs out on LogOut, and posts UpdateUnread with the chat and system-message unread
 * counts whenever either changes.
 */
class ImChatBaseFragment : Fragment() {

    /** RxBus event: unread chat messages (count) and unread system messages. */
    class UpdateUnread(val count: Int, val systemMessageUnreadCount: Int)

    private val disposable = CompositeDisposable()
    private val chatModel = ChatModel()
    private var chatUnread = 0
    private var systemUnread = 0
    private val unreadWatcher: (Int) -> Unit = {
        chatUnread = it
        postUnread()
    }
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loginIM()
            refreshSystemUnread()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(loginReceiver, IntentFilter(LOGIN_IM_ACTION))
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
        RxBus.instance.toObservable(this, UpdateUnreadMessage::class.java).subscribe({ refreshSystemUnread() }, {})
        RxBus.instance.toObservable(this, LogOut::class.java).subscribe({
            V2TIMManager.getInstance().logout(null)
            chatUnread = 0
            systemUnread = 0
            postUnread()
        }, {})
        if (UserEntity.isLogin()) {
            loginIM()
            refreshSystemUnread()
        }
    }

    private fun refreshSystemUnread() {
        if (!UserEntity.isLogin()) return
        chatModel.listSystemMessages().compose(RxUtils.transformerThread()).subscribe({
            if (it.code == 200) {
                systemUnread = it.data?.unReadCount ?: 0
                postUnread()
            }
        }, {}).bindCompose(disposable)
    }

    private fun postUnread() {
        RxBus.instance.post(UpdateUnread(chatUnread, systemUnread))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loginReceiver)
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
        disposable.safeDispose()
    }

    companion object {
        /** Sent by UserEntity when the user signed in to the app. */
        private const val LOGIN_IM_ACTION = "designer_login_im"

        /**
         * Signs the app's user in to IM under their user name and IM signature; posts the resulting
         * ImLoginStatus and, once signed in, loads the conversation list.
         */
        fun loginIM() {
            val userInfo = UserEntity.instance.userInfo
            if (!UserEntity.isLogin() || userInfo == null) {
                RxBus.instance.post(ImLoginStatus(V2TIMManager.V2TIM_STATUS_LOGOUT))
                return
            }
            V2TIMManager.getInstance().login(userInfo.userName, userInfo.imUserSign, object : V2TIMCallback {
                override fun onSuccess() {
                    ConversationManagerKit.getInstance().loadConversation()
                    RxBus.instance.post(ImLoginStatus(V2TIMManager.V2TIM_STATUS_LOGINED))
                }

                override fun onError(code: Int, desc: String?) {
                    RxBus.instance.post(ImLoginStatus(V2TIMManager.getInstance().loginStatus))
                }
            })
        }
    }
}
