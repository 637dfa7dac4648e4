/*
 * Holds the two tab titles that the activity uses as its page count.
 */
@file:JvmName("AttentionActivityKt")

package com.zenteria.designer.work.attention

internal val TAB_TITLES = arrayOf(
    "ta的关注",
    "关注ta"
)
