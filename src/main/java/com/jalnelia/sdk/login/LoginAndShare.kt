/*
 * An Application subclass whose startup runs the companion onCreate. That method loads the stored
 * login token, then initializes sharing.
 */
package com.jalnelia.sdk.login

import android.app.Application
import android.content.Context
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.share.ShareManager

class LoginAndShare : Application() {
    override fun onCreate() {
        super.onCreate()
        onCreate(this)
    }

    companion object {
        /**
         * Takes any Context, so it can also be called outside this Application subclass.
         */
        fun onCreate(context: Context) {
            LoginConfig.loadLoginToken(context)
            ShareManager.init(context)
        }
    }
}
