/*
 * Extension helpers that turn numbers into screen pixels, hashes, display strings and durations,
 * and that add image-resize query suffixes to URLs. Most date helpers parse text in the
 * "yyyy-MM-dd HH:mm:ss" pattern and compare it with the device clock. They catch parse failures,
 * so the caller gets an empty string or false instead of an exception. The formatToMonthDay family
 * relies on formatToTimestamp for parsing, and the dimension conversions read the system display
 * metrics, so they need no Context.
 */
package com.zenteria.designer.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import okhttp3.internal.format
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

//dp
val Int.dp: Int
    get() = (Resources.getSystem().displayMetrics.density * this).toInt()

/**
 * Multiplies by the system density with no rounding, while the Int.dp variant above truncates;
 * with density 2.625, 3.dp is 7 but 3f.dp is 7.875.
 */
val Float.dp: Float
    get() = Resources.getSystem().displayMetrics.density * this

/**
 * applyDimension with COMPLEX_UNIT_SP applies the font scaling held in the system display metrics,
 * so the result follows the user's text size setting.
 */
val Int.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Hashes the string's default-charset bytes and renders the 16-byte digest through hex, giving 32
 * uppercase hex characters.
 */
fun String.md5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.hex()
}

/**
 * Each byte becomes exactly two uppercase digits: 10 prints as 0A, and a negative byte such as -1
 * prints as FF.
 */
fun ByteArray.hex(): String {
    return "" + joinToString("") { "%02X".format(it) }!!
}

val Date.toFormatString: String
    get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)

val Date.toFormatStringWithHour: String
    get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(this)

/**
 * True only when the text parses with the full timestamp pattern and its yyyy-MM-dd part equals
 * today's; text that does not parse yields false.
 */
fun String.isCurrentDay(): Boolean {
    return try {
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sd.parse(this)
        val currentDate = Date()
        val sdFormat = SimpleDateFormat("yyyy-MM-dd")
        TextUtils.equals(sdFormat.format(date), sdFormat.format(currentDate))
    } catch (e: Exception) {
        false
    }
}

/**
 * Below 10000 the number is printed as it is; from 10000 it is divided and shown with one decimal,
 * so 12345 becomes "1.2万".
 */
val Int?.stringByUnit: String
    get() {
        return if (this == null) "0"
        else if (this < 10000) "$this"
        else if (this < 10000000) String.format("%.1f万", this.toFloat() / 10000.0f)
        else String.format("%.1f千万", this.toFloat() / 10000000f)
    }

/**
 * Throws when the text does not match the pattern; the formatTo helpers below call this inside try
 * and turn that failure into an empty string.
 */
fun String.formatToTimestamp(): Long {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this).time
}

/**
 * Picks a label from the elapsed time: under one hour a minute count, later the same day the clock
 * time, an earlier day of this year the month and day, an older year the full date.
 */
val String?.timeCompareCurrentTime: String
    get() {
        if (this == null) return ""
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sda = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = sd.parse(this)
            val nowDate = Date()
            var timeNow = sda.format(nowDate)
            val timeCompare = sda.format(date)
            val diff: Long = nowDate.time - date.time
            // Integer division drops the seconds, so 59 seconds gives "刚刚" and 125 seconds gives
            // "2分钟前".
            if (diff < 1000 * 60 * 60) return if (diff / 1000 / 60 == 0L) {
                "刚刚"
            } else {
                "${diff / 1000 / 60}分钟前"
            }
            if (diff > 1000 * 60 * 60) {
                if (timeNow == timeCompare) {
                    val c = Calendar.getInstance()
                    c.time = date
                    val hour = c.get(Calendar.HOUR_OF_DAY)
                    val minute = c.get(Calendar.MINUTE)
                    // Pads single digits by hand, so 9:05 becomes "09:05".
                    val hourText = if (hour < 10) "0$hour" else hour
                    val minuteText = if (minute < 10) "0$minute" else minute
                    timeNow = "$hourText:$minuteText"
                } else {
                    // Both strings are in yyyy-MM-dd form, so the text before the first dash is
                    // the year; when the years are equal, only the MM-dd tail after that dash is
                    // kept.
                    var yearNow =
                        timeNow.substring(0, timeNow.indexOf("-"))
                    val yearCompare = timeCompare.substring(0, timeCompare.indexOf("-"))
                    if (yearNow == yearCompare) {
                        timeNow = timeCompare.substring(timeCompare.indexOf("-") + 1)
                    } else {
                        timeNow = timeCompare
                    }
                }
                return timeNow
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

/**
 * Counts whole days from now until the timestamp, rounded down: 36 hours ahead gives "1", and 12
 * hours ago gives "-1".
 */
val String?.deadLineTime: String
    get() {
        if (this == null) return ""
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            return sd.parse(this)?.let {
                (floor((it.time - System.currentTimeMillis()) / (1000.0 * 3600 * 24)).toInt()).toString()
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

fun String?.formatToMessageTime(): String {
    if (this == null) return ""
    val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val sda = SimpleDateFormat("yyyy-MM-dd")
    val sdhma = SimpleDateFormat("HH:mm")
    val sdmonthday = SimpleDateFormat("MM-dd")
    try {
        val date = sd.parse(this)
        val nowDate = Date()
        val diff: Long = nowDate.time - date.time
        // ceil rounds up to whole minutes, so 150 seconds renders as "3分钟前".
        if (diff < 1000 * 60 * 59) return "${ceil(diff.toDouble() / (1000 * 60)).toInt()}分钟前"

        // After the 59-minute window, Calendar year and day-of-year decide the output: the same
        // day gives HH:mm, an earlier day this year gives MM-dd, and anything else gives
        // yyyy-MM-dd.
        val calendarDiff = Calendar.getInstance()
        val calendarCurrent = Calendar.getInstance()
        calendarDiff.time = date
        calendarCurrent.time = nowDate

        if (calendarCurrent.get(Calendar.YEAR) == calendarDiff.get(Calendar.YEAR) &&
            calendarCurrent.get(Calendar.DAY_OF_YEAR) == calendarDiff.get(Calendar.DAY_OF_YEAR)
        ) {
            return sdhma.format(date)
        }
        return if (calendarCurrent.get(Calendar.YEAR) == calendarDiff.get(Calendar.YEAR)) sdmonthday.format(
            date
        ) else sda.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}


/**
 * Reduces a full timestamp to its date part, returning an empty string for null, empty or
 * unparseable text.
 */
fun String?.formatToYearMonthDayString(): String {
    val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val sda = SimpleDateFormat("yyyy-MM-dd")

    if (this == null || this.isEmpty()) return ""
    try {
        return sda.format(sd.parse(this) ?: "")
    } catch (error: Exception) {
    }
    return ""
}

/**
 * Always prints two decimals after the currency sign, so 12 becomes "¥12.00".
 */
fun Int?.toPriceFormat(): String {
    return if (this == null) "¥" else format("¥%.2f", this.toFloat())
}

fun Float?.toPriceFormat(): String {
    return if (this == null) "¥0.00" else format("¥%.2f", this)
}

/**
 * Gives the same two-decimal output as the Float price helper but without the currency sign; null
 * gives "0.00".
 */
fun Float?.toPriceWithoutUnitFormat(): String {
    return if (this == null) "0.00" else format("%.2f", this)
}

fun Float?.toAreaFormat(): String {
    return if (this == null) "0.00" else format("%.2f", this)
}

/**
 * Treats the receiver as milliseconds, dropping any remainder below one second, then splits it
 * into hours, minutes and seconds: 3725000 becomes "01:02:05".
 */
val Long.countTimeByLong: String
    get() {
        var theTime = (this / 1000).toInt()
        val secondsPerHour = 3600
        var hour = 0
        if (secondsPerHour <= theTime) {
            hour = theTime / secondsPerHour
            theTime -= hour * secondsPerHour
        }
        val secondsPerMinute = 60
        var minute = 0
        if (secondsPerMinute <= theTime) {
            minute = theTime / secondsPerMinute
            theTime -= minute * secondsPerMinute
        }
        var second = 0
        // For a negative duration both subtractions are skipped and this check leaves seconds at
        // zero, so the result is "00:00:00".
        if (theTime >= 0) {
            second = theTime
        }
        val sb = StringBuilder()
        // Hours are not capped, so 100 hours prints as "100:00:00".
        if (hour < 10) {
            sb.append("0").append(hour).append(":")
        } else {
            sb.append(hour).append(":")
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":")
        } else {
            sb.append(minute).append(":")
        }
        if (second < 10) {
            sb.append("0").append(second)
        } else {
            sb.append(second)
        }
        return sb.toString()
    }

fun String?.formatToMonthDay(): String {
    if (this == null) return ""
    return try {
        val date = Date(formatToTimestamp())
        SimpleDateFormat("MM月dd号").format(date)
    } catch (_: Exception) {
        ""
    }
}

fun String?.formatToDayHourMinuteSecond(): String {
    if (this == null) return ""
    return try {
        val date = Date(formatToTimestamp())
        SimpleDateFormat("dd日 HH:mm:ss").format(date)
    } catch (_: Exception) {
        ""
    }
}

fun String?.formatToTargetDate(format: String): String {
    if (this == null) return ""
    return try {
        val date = Date(formatToTimestamp())
        SimpleDateFormat(format).format(date)
    } catch (_: Exception) {
        ""
    }
}

/**
 * If the clipboard service is unavailable, the null-aware call skips the copy without any error.
 */
fun String.clipToTheBoard(context: Context) {
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clipData = ClipData.newPlainText("Label", this)
    cmb?.setPrimaryClip(clipData)
}

/**
 * Appends an OSS image-processing query that asks for a resized WebP; the defaults give
 * "?x-oss-process=image/resize,m_mfit,w_332,h_248/format,webp", and a height of -1 drops the h_
 * part so only the width constrains the image.
 */
fun String.addSuffixCenterOutside(width: Int? = 332, height: Int? = 248): String {
    return this + "?x-oss-process=image/resize,m_mfit,w_$width${(if (height == -1) "" else ",h_$height")}/format,webp"
}

/**
 * Differs from the other suffix helpers only in the resize mode token, and here the height is
 * always included.
 */
fun String.addSuffixCenterCrop(width: Int? = 332, height: Int? = 248): String {
    return this + "?x-oss-process=image/resize,m_fill,w_$width,h_$height/format,webp"
}

fun String.addSuffixCenterInside(width: Int? = 332, height: Int? = 248): String {
    return this + "?x-oss-process=image/resize,m_lfit,w_$width,h_$height/format,webp"
}

fun String.addSuffixFix(width: Int? = 332, height: Int? = 248): String {
    return this + "?x-oss-process=image/resize,m_fixed,w_$width,h_$height/format,webp"
}
