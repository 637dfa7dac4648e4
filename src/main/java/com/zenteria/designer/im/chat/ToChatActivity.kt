/*
 * Relays the id and chatName extras into ChatActivity as a one-to-one ChatInfo, then finishes
 * itself so it does not stay on the back stack.
 */
package com.zenteria.designer.im.chat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.im.uikit.modules.chat.base.ChatInfo
import java.io.Serializable

class ToChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra("id")
        val chatName = intent.getStringExtra("chatName")

        val info = ChatInfo()
        // 单聊
        info.type = 1
        info.id = id
        info.chatName = chatName
        // Shadows the activity's own intent; the extras were already read above, so the new intent
        // carries only the Serializable ChatInfo.
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", info as Serializable)
        startActivity(intent)
        finish()
    }
}
