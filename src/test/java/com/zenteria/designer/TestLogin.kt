package com.zenteria.designer

import org.robolectric.RuntimeEnvironment
import com.jalnelia.sdk.login.common.LoginConfig
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.standin.StandInServer
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * Logs in the way the app does: the web login page hands its token to `swjApp.loginSuccess`
 * (LoginConfig.loginSuccess), and the login receiver MainActivity registers asks
 * account/initLoginInfo, answered here by the stand-in. A MainActivity must be running.
 */
object TestLogin {
    const val DESIGNER = "10008216"
    const val OWNER = "10005245"

    fun StandInServer.login(roleId: String = DESIGNER) {
        answer("account/initLoginInfo", """{"code":200,"message":"ok","data":{"userId":"u1","userName":"tester",
            |"nickName":"Tester","hasRole":1,"roleId":"$roleId","accountType":1,"imUserSign":"sig","traceTargetId":"t1",
            |"mobile":"13800000000","headerPic":"","isFirstLogon":0}}""".trimMargin())
        // an earlier test's user (same role or not) does not count: wait for this login's
        UserEntity.getInstance().userInfo = null
        LoginConfig.loginSuccess(RuntimeEnvironment.getApplication(), """{"token":"token-1","refreshToken":"refresh-1"}""")
        for (i in 0 until 50) {
            if (UserEntity.getInstance().userInfo?.roleId == roleId) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        error("login did not complete")
    }
}
