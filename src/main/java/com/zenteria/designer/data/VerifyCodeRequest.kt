package com.zenteria.designer.data

/**
 * ClassName :VerifyCodeRequest
 */
data class VerifyCodeRequest(var captcha:String,var mobile:String, var type:String)
