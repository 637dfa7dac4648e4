package com.zenteria.designer.im.utils

import android.content.Context

/**
 * The soft keyboard's height in px, as ChatActivity measured it, kept across starts.
 */
object KeyBoardSharedPreferences {
    private const val FILE = "keyboard_height"
    private const val KEY = "height"

    @JvmStatic
    fun get(context: Context, defaultHeight: Int): Int =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(KEY, defaultHeight)

    @JvmStatic
    fun save(context: Context, height: Int) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(KEY, height).apply()
    }
}
