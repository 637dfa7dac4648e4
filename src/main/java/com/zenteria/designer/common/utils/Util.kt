/*
 * Shared static helpers: fixed-pattern date formatters, access to the application instance,
 * compact count formatting, null-tolerant regex matching and calendar-day comparison of Date
 * values.
 */
package com.zenteria.designer.common.utils

import android.annotation.SuppressLint
import android.app.Application

import com.zenteria.designer.common.BaseApplication

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class Util {

    companion object {
        const val REGEX_ID_CARD =
            "^[1-9]\\d{5}(18|19|20|(3\\d))\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"
        const val REGEX_PHONE_NUMBER = "^1[3456789]\\d{9}$"

        @SuppressLint("SimpleDateFormat")
        val dateFormat1 = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)

        @SuppressLint("SimpleDateFormat")
        @get:JvmName("dateFormat2")
        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        /**
         * The annotation above renames the property getter on the JVM, so this explicit function
         * can use the name getDateFormat2 without a signature clash.
         */
        fun getDateFormat2() = dateFormat2

        @SuppressLint("SimpleDateFormat")
        val dateFormat3 = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)

        @SuppressLint("SimpleDateFormat")
        val dateFormat4 = SimpleDateFormat("yyyy-MM", Locale.CHINA)

        fun getApplicationContext(): Application {
            return BaseApplication.instance
        }

        /**
         * Below 10000 the number is returned as is; below 10000000 it is divided by 10000 with one
         * decimal, so 12345 gives 1.2万; otherwise by 10000000, so 25000000 gives 2.5千万.
         */
        fun numberFormat(num: Int) = when {
            num < 10000 -> num.toString()
            num < 10000000 -> String.format("%.1f万", num / 10000F)
            else -> String.format("%.1f千万", num / 10000000F)
        }

        fun matches(regex: String, input: CharSequence?): Boolean {
            // A null input gives false; otherwise the whole input must match the regex.
            return input?.let { Pattern.matches(regex, input) } ?: false
        }

        fun isSameDate(a: Date, b: Date): Boolean = a.year == b.year && a.month == b.month && a.date == b.date
        fun isSameYear(a: Date, b: Date): Boolean = a.year == b.year
    }


}
