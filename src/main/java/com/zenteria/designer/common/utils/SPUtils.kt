/*
 * Gives one cached SPUtils per preferences file name, each opened in private mode from the
 * application context on first request. Writes use apply, so they change the in-memory values at
 * once and reach disk in the background. Reads return the caller's default, or a type-specific
 * fallback, when a key is missing.
 */
package com.zenteria.designer.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.zenteria.designer.common.BaseApplication

/**
 * Key-value store for app flags and cached user data, kept in one private preferences file.
 */
class SPUtils private constructor(private val sp: SharedPreferences) {

    companion object {
        /**
         * Keyed by file name; getInstance locks on this map, so threads asking for the same name
         * share one instance.
         */
        private val instances = HashMap<String, SPUtils>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = "spUtils"): SPUtils = synchronized(instances) {
            instances.getOrPut(name) {
                SPUtils(BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE))
            }
        }
    }

    /**
     * Putting a null string removes the key, as SharedPreferences defines.
     */
    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun put(key: String, value: Float) = sp.edit().putFloat(key, value).apply()

    /**
     * The elvis guards the nullable platform result, so callers always get a non-null string.
     */
    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = sp.getString(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = sp.getBoolean(key, defaultValue)

    /**
     * A missing key reads as -1 unless a default is given; reading a key that was stored with
     * another type throws ClassCastException.
     */
    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = -1): Int = sp.getInt(key, defaultValue)

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = -1L): Long = sp.getLong(key, defaultValue)

    fun contains(key: String): Boolean = sp.contains(key)

    fun remove(key: String) = sp.edit().remove(key).apply()
}
