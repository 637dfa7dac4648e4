/*
 * Keeps the push token from the phone maker's channel in a lazily built singleton and passes it to
 * IM on request; setThirdPushToken must run before setPushTokenToTIM, which does nothing while no
 * token is held.
 */
package com.zenteria.designer.im.thirdpush

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.zenteria.designer.im.utils.BrandUtil
import com.zenteria.designer.im.utils.PrivateConstants

/**
 * Hands the phone maker's push token to IM, under the business id of that maker's channel, so
 * chat messages reach the user while the app is closed.
 */
class ThirdPushTokenMgr private constructor() {
    private var thirdPushToken: String? = null

    fun setThirdPushToken(token: String) {
        thirdPushToken = token
    }

    fun setPushTokenToTIM() {
        val token = thirdPushToken
        if (token.isNullOrEmpty()) return
        // The first matching brand wins; any other phone uses the FCM business id.
        val businessId = when {
            BrandUtil.isBrandXiaoMi() -> PrivateConstants.XM_PUSH_BUZID
            BrandUtil.isBrandHuawei() -> PrivateConstants.HW_PUSH_BUZID
            BrandUtil.isBrandMeizu() -> PrivateConstants.MZ_PUSH_BUZID
            BrandUtil.isBrandOppo() -> PrivateConstants.OPPO_PUSH_BUZID
            BrandUtil.isBrandVivo() -> PrivateConstants.VIVO_PUSH_BUZID
            else -> PrivateConstants.GOOGLE_FCM_PUSH_BUZID
        }
        // The outcome is only logged; a failure is not retried here.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(V2TIMOfflinePushConfig(businessId, token), object : V2TIMCallback {
            override fun onSuccess() {
                Log.i(TAG, "push token set")
            }

            override fun onError(code: Int, desc: String?) {
                Log.w(TAG, "push token not set: $code $desc")
            }
        })
    }

    companion object {
        private const val TAG = "ThirdPushTokenMgr"
        /**
         * Built on the first getInstance call; Kotlin's lazy is synchronized by default, so one
         * instance is shared.
         */
        private val sInstance by lazy { ThirdPushTokenMgr() }

        @JvmStatic
        fun getInstance(): ThirdPushTokenMgr = sInstance
    }
}
