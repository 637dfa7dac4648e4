package com.zenteria.designer.common.utils

import android.content.Context

/*
 * Callers reach the extension properties of ExtensionKt.kt by their JVM getter names (getDp,
 * getStringByUnit, ...) and some extension functions with the receiver as first argument. These
 * forward to them; the JvmNames keep them clear of the getters' JVM signatures.
 */

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp

@JvmName("dpOfReceiver")
fun Int.getDp(): Int = dp

@JvmName("dpOfReceiver")
fun Float.getDp(): Float = dp

val Int.getDp: Int
    @JvmName("dpOfProperty") get() = dp

@JvmName("stringByUnitOf")
fun getStringByUnit(value: Int?): String = value.stringByUnit

@JvmName("stringByUnitOfReceiver")
fun Int?.getStringByUnit(): String = stringByUnit

@JvmName("timeCompareCurrentTimeOf")
fun getTimeCompareCurrentTime(time: String?): String = time.timeCompareCurrentTime

@JvmName("timeCompareCurrentTimeOfReceiver")
fun String?.getTimeCompareCurrentTime(): String = timeCompareCurrentTime

@JvmName("countTimeByLongOfReceiver")
fun Long.getCountTimeByLong(): String = countTimeByLong

@JvmName("deadLineTimeOf")
fun getDeadLineTime(time: String?): String = time.deadLineTime

fun addSuffixCenterOutside(url: String?, width: Int? = 332, height: Int? = 248): String? =
    url?.addSuffixCenterOutside(width, height)

fun clipToTheBoard(text: String, context: Context) = text.clipToTheBoard(context)

fun formatToTargetDate(time: String?, format: String): String = time.formatToTargetDate(format)

fun formatToTimestamp(time: String?): Long = (time ?: "").formatToTimestamp()

fun toPriceFormat(price: Int?): String = price.toPriceFormat()

fun toPriceFormat(price: Float?): String = price.toPriceFormat()

fun getSpecialMobile(mobile: String?): String = (mobile ?: "").getSpecialMobile()
