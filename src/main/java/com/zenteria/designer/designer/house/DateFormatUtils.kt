package com.zenteria.designer.designer.house

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns the date picker's text into a Date and back, with the same pattern on both sides, so the
 * shown text takes the pattern's form (e.g. "2020年03月" read with "yyyy年M月" shows "2020年3月").
 */
object DateFormatUtils {

    /**
     * Throws ParseException when the text does not match the pattern.
     */
    fun stringToDate(text: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.CHINA).parse(text)!!

    fun longToString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
}
