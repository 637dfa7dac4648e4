/*
 * Turns an incoming LinkedME deep link into an in-app jump. onCreate reads LinkProperties from the
 * "lmLinkProperties" extra, logs its channel, control params, link and new-install flag, builds a
 * JSON jump protocol from the "name" and "params" control entries, and hands it to JumpUtils.jump.
 * The activity always finishes itself.
 */
package com.zenteria.designer.link

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.microquation.linkedme.android.util.LinkProperties
import com.zenteria.designer.common.utils.JumpUtils

class MiddleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取启动中间页时的Intent
        val intent = intent
        // 获取启动中间页的 LinkProperties
        if (intent != null) {
            val linkProperties =
                intent.getParcelableExtra<LinkProperties>("lmLinkProperties") ?: run {
                    finish()
                    return
                }

            // channel 获取
            Log.i("LinkedME-Demo", "Channel " + linkProperties.channel)

            // controlParams 获取
            Log.i("LinkedME-Demo", "control params " + linkProperties.controlParams)

            // link(深度链接)
            Log.i("LinkedME-Demo", "link(深度链接) " + linkProperties.lmLink)

            // 此次安装是否为新安装
            Log.i("LinkedME-Demo", "是否为新安装 " + linkProperties.isLMNewUser)

            val controlParams = linkProperties.controlParams

            // 由 name 和 params 拼出跳转协议
            val jumpProtocol =
                "{\"name\":\"" + controlParams["name"] + "\",\"params\":" + controlParams["params"] + "}"
            JumpUtils.jump(this@MiddleActivity, jumpProtocol)
        }
        // This runs whether or not a jump was made, so the activity never stays on screen.
        finish()
    }
}
