package com.zenteria.designer.im.uikit.modules.chat.layout.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.zenteria.designer.im.R
import com.zenteria.designer.im.uikit.modules.chat.base.KeybroadHeightLayout
import com.zenteria.designer.im.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.zenteria.designer.im.uikit.modules.chat.layout.inputmore.InputMoreLayout
import com.zenteria.designer.im.uikit.modules.message.MessageInfo
import com.zenteria.designer.im.uikit.modules.message.MessageInfoUtil

/**
 * The chat input (chat_input_layout): a text box whose send button sends a text message, and a
 * "more" button that opens the panel of actions added with addAction. Voice and faces are not
 * offered. The kit has no built-in file or video action; the disable calls record that the chat
 * wants none.
 */
class InputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val input: EditText
    private val moreGroups: KeybroadHeightLayout
    private val moreLayout: InputMoreLayout
    private val actions = ArrayList<InputMoreActionUnit>()
    private var sendFileDisabled = false
    private var videoRecordDisabled = false

    /** Gets each message typed and sent. */
    var messageHandler: ((MessageInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.chat_input_layout, this)
        input = findViewById(R.id.chat_message_input)
        moreGroups = findViewById(R.id.more_groups)
        moreLayout = InputMoreLayout(context)
        moreGroups.addView(moreLayout)
        moreGroups.visibility = View.GONE
        findViewById<View>(R.id.chat_voice_input).visibility = View.GONE
        findViewById<View>(R.id.voice_input_switch).visibility = View.GONE
        findViewById<View>(R.id.face_btn).visibility = View.GONE
        findViewById<View>(R.id.send_btn).setOnClickListener {
            val text = input.text.toString()
            if (text.isNotBlank()) {
                messageHandler?.invoke(MessageInfoUtil.buildTextMessage(text))
                input.setText("")
            }
        }
        findViewById<View>(R.id.more_btn).setOnClickListener {
            moreGroups.visibility = if (moreGroups.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    fun disableSendFileAction(disable: Boolean) {
        sendFileDisabled = disable
    }

    fun disableVideoRecordAction(disable: Boolean) {
        videoRecordDisabled = disable
    }

    fun addAction(action: InputMoreActionUnit) {
        actions.add(action)
        moreLayout.setActions(actions)
    }
}
