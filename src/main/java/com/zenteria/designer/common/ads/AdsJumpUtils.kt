/*
 * Opens the jump link of a clicked ad item: either item type passes its jumpUrl to JumpUtils, and
 * any other value, null included, does nothing.
 */
package com.zenteria.designer.common.ads

import android.content.Context

import com.zenteria.designer.common.utils.JumpUtils

class AdsJumpUtils {
    companion object {
        fun jump(context: Context, data: Any?) {
            if (data is BannerBean.DataBean) {
                JumpUtils.jump(context, data.jumpUrl.toString())
                return
            }
            if (data is Advertisesbean.DataBean) {
                JumpUtils.jump(context, data.jumpUrl.toString())
            }
        }
    }
}
