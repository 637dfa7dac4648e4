package com.zenteria.designer.im.uikit.modules.chat.layout.message.holder

import android.graphics.Outline
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenteria.designer.im.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.zenteria.designer.im.uikit.modules.message.MessageInfo

/**
 * A message row (message_adapter_item_content): the time, the avatar on the sender's side and the
 * bubble frame, into which each kind of message puts its own layout (getVariableLayout).
 */
abstract class MessageContentHolder(itemView: View) : MessageBaseHolder(itemView) {
    @JvmField
    protected val msgContentFrame: FrameLayout = itemView.findViewById(R.id.msg_content_fl)
    private val msgContentLinear: LinearLayout = itemView.findViewById(R.id.msg_content_ll)
    private val chatTimeText: TextView = itemView.findViewById(R.id.chat_time_tv)
    private val leftUserIcon: ImageView = itemView.findViewById(R.id.left_user_icon_view)
    private val rightUserIcon: ImageView = itemView.findViewById(R.id.right_user_icon_view)

    init {
        LayoutInflater.from(itemView.context).inflate(getVariableLayout(), msgContentFrame, true)
        initVariableViews()
    }

    abstract fun getVariableLayout(): Int

    abstract fun initVariableViews()

    abstract fun layoutVariableViews(msg: MessageInfo, position: Int)

    override fun layoutViews(msg: MessageInfo?, position: Int) {
        if (msg == null) return
        chatTimeText.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(msg.msgTime * 1000))
        val icon = if (msg.isSelf) rightUserIcon else leftUserIcon
        leftUserIcon.visibility = if (msg.isSelf) View.INVISIBLE else View.VISIBLE
        rightUserIcon.visibility = if (msg.isSelf) View.VISIBLE else View.INVISIBLE
        msgContentLinear.gravity = if (msg.isSelf) Gravity.END else Gravity.START
        style?.let { style ->
            applyAvatarStyle(icon, style.avatarResId, style.avatarSizeDp, style.avatarRadiusDp)
            icon.setOnClickListener { style.onItemClickListener?.onUserIconClick(it, position, msg) }
        }
        msgContentFrame.setOnLongClickListener {
            style?.onItemClickListener?.onMessageLongClick(it, position, msg)
            true
        }
        layoutVariableViews(msg, position)
    }

    private fun applyAvatarStyle(icon: ImageView, resId: Int, sizeDp: IntArray?, radiusDp: Int) {
        val density = icon.resources.displayMetrics.density
        if (resId != 0) icon.setImageResource(resId)
        if (sizeDp != null && sizeDp.size == 2) {
            icon.layoutParams = icon.layoutParams.apply {
                width = (sizeDp[0] * density).toInt()
                height = (sizeDp[1] * density).toInt()
            }
        }
        if (radiusDp > 0) {
            icon.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radiusDp * density)
                }
            }
            icon.clipToOutline = true
        }
    }
}
