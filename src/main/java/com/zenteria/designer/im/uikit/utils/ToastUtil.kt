package com.zenteria.designer.im.uikit.utils

/**
 * The chat kit's short toast, shown through the app's own toast.
 */
object ToastUtil {
    @JvmStatic
    fun toastShortMessage(message: String) {
        com.zenteria.designer.common.utils.ToastUtil.showShort(message)
    }
}
