/*
 * Routes the user into a conversation. It reads the target id, chat name and homepage id from its
 * arguments, then either opens the chat route at once or first asks the server for the target's
 * role and picks between chat and "/designer/house/edit/2". Both branches also send a consultation
 * tracking call. Both requests join one CompositeDisposable, which onDestroy disposes along with
 * dismissing the dialog, so late replies are dropped.
 */
package com.zenteria.designer.im.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.R
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.kx.safeDispose
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

class ChatHelper : Fragment() {

    private val chatModel: ChatModel = ChatModel()

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * 会话ID
     */
    lateinit var id: String

    lateinit var chatName: String

    var homepageId: String? = null

    /**
     * Built on first use with requireContext, so it must not be touched before the fragment is
     * attached; it is non-cancelable, so the user cannot back out while the role lookup is
     * pending.
     */
    val progressDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext()).apply {
            setMessage(getString(R.string.common_loading))
            setCancelable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments become empty strings, so the lateinit fields are always set before
        // onActivityCreated reads them, and homepageId also ends up non-null here.
        id = arguments?.getString("id") ?: ""
        chatName = arguments?.getString("chatName") ?: ""
        homepageId = arguments?.getString("homepageId") ?: ""

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The role lookup runs only when the current user passes isOwner and
        // ActivitySwitchModel.isMyHomeInit is false; in every other case the chat opens at once.
        if (UserEntity.instance.isOwner() && !ActivitySwitchModel.isMyHomeInit) {
            getChatTargetRole()
        } else {
            ARouter.getInstance().build("/im/chat").withString("id", id).withString("chatName", chatName).navigation(context)
        }

        track()
    }

    /**
     * 如果跳转的目标用户是业务设计师角色，则进入【我想要】
     * 如果跳转的目标用户不是设计师角色，则进入【发消息】
     */
    private fun getChatTargetRole() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }

        // Sends a one-element list, so only data[0] is examined; a non-200 code, null or empty
        // data, or an error all fall back to plain chat.
        val disposable = chatModel.getUsersRoles(listOf(id)).compose(RxUtils.transformerThread()).subscribe({
            if (it.code == 200) {
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    //是设计师角色，进入【我想要】
                    if (!UserEntity.isOwner(data[0].roleId)) {
                        ARouter.getInstance().build("/designer/house/edit/2").withString("id", id).withString("chatName", chatName).navigation(context)
                    } else {
                        //不是设计师角色，则直接聊天
                        navigateChat()
                    }
                } else {
                    //不是设计师角色，则直接聊天
                    navigateChat()
                }
            } else {
                navigateChat()
            }
            // Dismissed only after navigating, so the dialog stays up until the next screen has
            // been requested.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }, {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            it.printStackTrace()
            navigateChat()
        })
        disposable.bindCompose(this.disposable)
    }

    private fun navigateChat() {
        ARouter.getInstance().build("/im/chat").withString("id", id).withString("chatName", chatName).navigation(context)
    }

    private fun track() {
        // The host activity's class name is sent as pageTitle; both callbacks are empty, so a
        // failed tracking call is silently ignored.
        val referrer = requireActivity().componentName.className
        val disposable = chatModel.globalConsultation(homepageId, referrer).compose(RxUtils.transformerThread()).subscribe({

        }, {

        })
        disposable.bindCompose(this.disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        disposable.safeDispose()
    }
}
