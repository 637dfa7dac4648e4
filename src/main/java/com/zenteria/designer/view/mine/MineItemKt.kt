/*
 * Opens the login screen from any Context; a non-Activity context gets FLAG_ACTIVITY_NEW_TASK,
 * since such a context has no task for the activity to join.
 */
@file:JvmName("MineItemKt")

package com.zenteria.designer.view.mine

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.jalnelia.sdk.login.activity.LoginActivity

fun startToLogin(it: Context) {
    Intent(it, LoginActivity::class.java).let { intent ->
        if (it !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        it.startActivity(intent)
    }
}
