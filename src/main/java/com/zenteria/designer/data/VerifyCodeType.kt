/*
 * Limits string parameters annotated with it to the four verification-code type constants, checked
 * by lint at source level only.
 */
package com.zenteria.designer.data

import androidx.annotation.StringDef

/**
 * ClassName :VerifyCodeType
 * Description :
 * 验证码类型
 *
 */
@StringDef(VerifyCodeType.TYPE_LOGIN,VerifyCodeType.TYPE_REG,VerifyCodeType.TYPE_FIND_PWD,VerifyCodeType.TYPE_BIND)
@Retention(AnnotationRetention.SOURCE)
annotation class VerifyCodeType{
    /**
     * A new constant must also be listed in the StringDef above to be accepted.
     */
    companion object {
        //登录
        const val TYPE_LOGIN = "LOGIN"
        //注册
        const val TYPE_REG = "REG"
        // 找回密码
        const val TYPE_FIND_PWD  = "FIND_PWD"
        //绑定
        const val TYPE_BIND = "BIND"
    }
}
