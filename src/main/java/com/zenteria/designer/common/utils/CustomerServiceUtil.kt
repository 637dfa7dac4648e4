/*
 * Builds the customer-service web address, with a queue number, device and source tags, and the
 * user id when signed in. It then hands that address to the ARouter route that shows the service
 * page.
 */
package com.zenteria.designer.common.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.userinfo.UserEntity

object CustomerServiceUtil {
    /**
     * 联系客服
     */
    fun connectService(context: Context, queue: Int? = 13) {
        val strUrl =
            "${NetModule.HOUSE_TYPE_URL}/customerservice/bambooroom?queue=${queue}&device=mobile&from=A_设计师V2.8.4"
        val builder = StringBuilder(strUrl)
        // The vid parameter is added only when the user is logged in and getUserInfo returns
        // non-null; otherwise the page opens anonymously.
        if (UserEntity.isLogin()) {
            UserEntity.instance.getUserInfo()?.let {
                //如果登录了就需要带上用户ID参数
                builder.append("&vid=${it.userId}")
            }
        }
        ARouter.getInstance().build("/common/customer")
            .withString("url", builder.toString())
            .navigation(context)
    }
}
