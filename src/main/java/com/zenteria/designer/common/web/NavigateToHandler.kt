/*
 * Bridge handler that passes the page's data string to JumpUtils.jump.
 */
package com.zenteria.designer.common.web

import android.content.Context

import com.zenteria.designer.common.jsbridge.BridgeHandler
import com.zenteria.designer.common.jsbridge.CallBackFunction
import com.zenteria.designer.common.utils.JumpUtils

class NavigateToHandler(private val context: Context) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        data?.let {
            JumpUtils.jump(context, it)
        }
        // Replies with an empty string even when data is null and no jump happens.
        function?.onCallBack("")
    }
}
