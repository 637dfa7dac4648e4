/*
 * Accepts exactly 11 digits, a leading 1 and then a digit from 3 to 9; null or empty input gives
 * false.
 */
package com.zenteria.designer.common.utils

import android.text.TextUtils
import java.util.regex.Pattern

object StringUtils {
    fun verifyPhoneNumber(phone: String?): Boolean {
        return if (TextUtils.isEmpty(phone)) {
            false
        } else {
            val p = Pattern.compile("^1[3456789]\\d{9}\$")
            val m = p.matcher(phone)
            m.matches()
        }
    }
}
