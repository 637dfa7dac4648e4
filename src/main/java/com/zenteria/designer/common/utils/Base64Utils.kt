package com.zenteria.designer.common.utils

import android.util.Base64

/**
 * Base64 text without line breaks, as the server expects for keys and encrypted passwords.
 */
object Base64Utils {
    @JvmStatic
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic
    fun decode(data: String): ByteArray = Base64.decode(data, Base64.NO_WRAP)
}
