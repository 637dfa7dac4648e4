/*
 * Runs the chat screen for one conversation, passed in as the "chatInfo" argument. It styles the
 * chat panel and adds an input action that depends on the user's role. In the background it loads
 * the counterpart's appointment data. onCreateView inflates the root, and onViewCreated then calls
 * initView, initMessageLayout and initVjiaData in that order. The loaded preAppointDesignerBean
 * then drives avatar navigation, the owner badge, an automatic "my home" message and the
 * bookkeeping requests made from the send callback. Every request joins one CompositeDisposable,
 * which is cleared in onDestroy, and the two loading paths share progressDialog.
 */
package com.zenteria.designer.im.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zenteria.designer.common.bean.MyHomeInfoBean
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.kx.safeDispose
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.im.R
import com.zenteria.designer.im.uikit.component.TitleBarLayout
import com.zenteria.designer.im.uikit.modules.chat.ChatLayout
import com.zenteria.designer.im.uikit.modules.chat.base.ChatInfo
import com.zenteria.designer.im.uikit.modules.chat.layout.input.InputLayout
import com.zenteria.designer.im.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.zenteria.designer.im.uikit.modules.chat.layout.message.MessageLayout
import com.zenteria.designer.im.uikit.modules.message.MessageInfo
import com.zenteria.designer.im.uikit.modules.message.MessageInfoUtil

import io.reactivex.disposables.CompositeDisposable

class ChatFragment : Fragment() {
    lateinit var mBaseView: View
    lateinit var mChatLayout: ChatLayout
    lateinit var mTitleBar: TitleBarLayout
    lateinit var mChatInfo: ChatInfo
    private var myHomeInfoBean: MyHomeInfoBean? = null
    private var preAppointDesignerBean: PreAppointDesignerBean? = null
    private val chatModel = ChatModel()
    private val disposable = CompositeDisposable()
    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached. Because
     * it is non-cancelable, the user waits until the request's success or error handler dismisses
     * it.
     */
    val progressDialog by lazy { LoadingDialog(requireContext()).apply {
        setMessage(getString(com.zenteria.designer.common.R.string.common_loading))
        setCancelable(false)
    } }

    companion object {
        // eg: designer/detail/designer的homepageId
        var targetHomepageId:String? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false)
        return mBaseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mChatInfo = arguments?.getSerializable("chatInfo") as ChatInfo
        if (mChatInfo == null) {
            return
        }
        // initView must run first, because it assigns mChatLayout, which the next two lines read.
        initView()
        val messageLayout: MessageLayout = mChatLayout.messageLayout
        initMessageLayout(messageLayout)
        //获取对应设计师信息
        initVjiaData()
    }

    private fun initView() {
        // 从布局文件中获取聊天面板组件
        mChatLayout = mBaseView.findViewById(R.id.chat_layout)
        // 单聊组件的默认UI和交互初始化
        mChatLayout.initDefault()

        // 发送消息回调
        mChatLayout.setListener { messageInfo -> onMessageSendSuccess(messageInfo) }

        // 传入MessageInfo 数据
        mChatLayout.setChatInfo(mChatInfo)

        var titleBarLayout = mChatLayout.titleBar
        // Kept so that initVjiaData can add the owner badge to the title once data arrives.
        mTitleBar = titleBarLayout
        titleBarLayout.setOnLeftClickListener {
            activity?.finish()
        }

        //消息item点击
        mChatLayout.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                mChatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                // Avatar taps do nothing until initVjiaData has stored the bean. Tapping one's own
                // avatar opens homepageId, and tapping the other side's opens designerHomepageId.
                if (preAppointDesignerBean != null) {
                    // 跳转到设计师详情
                    ARouter.getInstance().build("/designer/detail/designer")
                        .withString("id", if (messageInfo.isSelf) preAppointDesignerBean?.homepageId else preAppointDesignerBean?.designerHomepageId)
                        .navigation(context)
                }
            }
        })
    }

    private fun initMessageLayout(messageLayout: MessageLayout) {
        messageLayout.setBackgroundColor(requireActivity().getColor(R.color.color_FFF8F8F8))
        messageLayout.setAvatar(R.mipmap.placeholder_avatar)
        messageLayout.setAvatarRadius(50)
        messageLayout.setAvatarSize(intArrayOf(40, 40))
        messageLayout.setRightChatContentFontColor(Color.WHITE)
        messageLayout.setLeftChatContentFontColor(Color.parseColor("#FF333333"))
        messageLayout.setChatContextFontSize(16)
        val inputLayout = mChatLayout.inputLayout
        inputLayout.disableSendFileAction(true)
        inputLayout.disableVideoRecordAction(true)
        // The two checks are exclusive, so exactly one extra action is added. Owners get "my
        // home", and everyone else gets the ruler action.
        if (UserEntity.getInstance().isOwner) {
            addMyHomeAction(inputLayout, mChatLayout)
        }
        if (!UserEntity.getInstance().isOwner) {
            addCreateLiangchiAction(inputLayout, mChatLayout)
        }
    }

    private fun initVjiaData() {
        // Only a 200 response changes state. The empty error handler drops failures, which leaves
        // the bean null and the avatar clicks inactive.
        chatModel.preAppointDesigner(mChatInfo.id).compose(RxUtils.transformerThread()).subscribe({ res ->
            if (res.code == 200) {
                preAppointDesignerBean = res.data
                targetHomepageId = preAppointDesignerBean?.designerHomepageId
                //添加店长标识
                if (UserEntity.isOwner(preAppointDesignerBean?.designerRoleId)) {
                    mTitleBar.middleTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_owner_tag, 0)
                }
                //如果是店长,判断是否第一次预约
                if (UserEntity.getInstance().isOwner && !UserEntity.isOwner(preAppointDesignerBean?.designerRoleId) && preAppointDesignerBean?.isFirstAppoint == 1) {
                    getMyHomeInfo(false)
                }
            }
        }, { }).bindCompose(disposable)
    }

    private fun getMyHomeInfo(showLoadingDialog: Boolean) {
        if (showLoadingDialog && !progressDialog.isShowing) {
            progressDialog.show()
        }
        // A missing userInfo falls back to an empty user name instead of skipping the request.
        val userId = UserEntity.getInstance().userInfo?.userName ?: ""
        chatModel.getMyHomeInfo(userId).compose(RxUtils.transformerThread()).subscribe({ res ->
            progressDialog.dismiss()
            // The dialog is dismissed whatever the code. On 200 the bean is cached, so later "my
            // home" taps send straight away without fetching again.
            if (res.code == 200) {
                myHomeInfoBean = res.data
                sendMyHomeMessage()
            }
        }, {
            progressDialog.dismiss()
        }).bindCompose(disposable)
    }

    private fun sendMyHomeMessage() {
        // The text greeting goes first, followed by the card, which is myHomeInfoBean serialised
        // to JSON as a custom message.
        val msg = MessageInfoUtil.buildTextMessage("你好，这是我的装修需求～")
        mChatLayout.sendMessage(msg, false)

        val msg2 = MessageInfoUtil.buildCustomMessage(Gson().toJson(myHomeInfoBean))
        mChatLayout.sendMessage(msg2, false)
    }

    /**
     * Runs from the chat layout's send listener and does nothing until the bean has loaded.
     */
    private fun onMessageSendSuccess(message: MessageInfo) {
        //当前聊天窗口的设计师，如果为第一次预约或者当天没有发过消息,则进行一次预约操作
        if (preAppointDesignerBean != null) {
            // The flags are updated locally before the request and are not rolled back if it
            // fails, so appointDesigner fires at most once per loaded bean. For example, with
            // isFirstAppoint=1 and isMessageToday=1 the first send makes the call and leaves 0 and
            // 1, and later sends skip it.
            if (preAppointDesignerBean!!.isFirstAppoint == 1 || preAppointDesignerBean!!.isMessageToday == 0) {
                //修改两个状态
                preAppointDesignerBean!!.isFirstAppoint = 0
                preAppointDesignerBean!!.isMessageToday = 1
                chatModel.appointDesigner(mChatInfo.id).compose(RxUtils.transformerThread()).subscribe({}, {}).bindCompose(disposable)
            }
            //发出我的家卡片
            if (message.msgType == MessageInfo.MSG_TYPE_CUSTOM) {
                // This check is independent of the block above, so every custom message is
                // recorded, including the automatic card, since it also goes through sendMessage.
                chatModel.recordSendMyHomeCard(mChatInfo.id).compose(RxUtils.transformerThread()).subscribe({}, {}).bindCompose(disposable)
            }
        }
    }

    private fun addMyHomeAction(inputLayout: InputLayout, layout: ChatLayout) {
        val uiController = InputMoreActionUnit()
        uiController.iconResId = R.drawable.ic_my_home
        uiController.setTitleId(R.string.chat_my_home)
        uiController.setOnClickListener {
            // If data is cached it is resent directly. Otherwise it is fetched with a visible
            // dialog and then sent.
            if (myHomeInfoBean != null) {
                sendMyHomeMessage()
            } else {
                getMyHomeInfo(true)
            }
        }
        inputLayout.addAction(uiController)
    }

    private fun addCreateLiangchiAction(inputLayout: InputLayout, layout: ChatLayout) {
        //店长（设计师）创建量尺
        val uiController2 = InputMoreActionUnit()
        uiController2.iconResId = R.drawable.ic_ruler
        uiController2.setTitleId(R.string.chat_my_rule)
        // The tap loads the counterpart's home data and then opens the customer form.
        uiController2.setOnClickListener { getChatTargetHomeInfo() }
        inputLayout.addAction(uiController2)
    }

    private fun getChatTargetHomeInfo() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        // The conversation id is passed as the user id, so this fetches the other party's home
        // info rather than the current user's.
        chatModel.getMyHomeInfo(mChatInfo.id).compose(RxUtils.transformerThread()).subscribe({ res ->
            progressDialog.dismiss()
            // The form opens even on a non-200 or empty result, with an empty preValue. A network
            // error only closes the dialog and does not navigate.
            var str = ""
            if (res.code == 200 && res.data != null) {
                str = Gson().toJson(res.data)
            }
            ARouter.getInstance().build("/customer/add")
                .withString("preValue", str).navigation(context)
        }, { progressDialog.dismiss() }).bindCompose(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are disposed first, so no late response can touch the layout or dialog
        // after this point.
        disposable.safeDispose()
        mChatLayout?.exitChat()
        if (progressDialog != null) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

}
