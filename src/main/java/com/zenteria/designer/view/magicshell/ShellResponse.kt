/*
 * Wraps a code and message around a Result whose optional jigsaw detail holds base64 images and a
 * required token.
 */
package com.zenteria.designer.view.magicshell

data class ShellResponse(var code: Int?,var msg:String?,var data:Result?){
    data class Result(var type:String?,var showCaptcha:Boolean?,var ticket:String?,var jigsaw:ShellDetail?){
        data class ShellDetail(var base64Panel:String?,var base64Jigsaw:String?,var secret:String?,var token:String)
    }
}
