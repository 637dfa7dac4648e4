/*
 * String extensions for display: masking the middle of an 11-character phone number, and wrapping
 * an HTML fragment in a full page with font size, margins and image and video sizing.
 */
package com.zenteria.designer.common.utils

/**
 * @Description: 字符串扩展
 */

/**
 * 提供获取脱敏的手机号方法
 */
fun String.getSpecialMobile(): String {
    return if (this.length != 11) {
        this
    } else {
        // Keeps the first three and last four characters, so "13812345678" becomes "138****5678".
        this.substring(0, 3) + "****" + this.substring(7, 11)
    }
}

/**
 * 判断如果htmlUrl属于富文本，
 * 设置默认效果,字体14px，
 * 左右边距0
 * 可以传入字体大小，左右边距
 */
fun String?.addRichTextHeader(
    textSize: Int? = 14, leftMargin: Int? = 0, rightMargin: Int? = 0
): String {
    //如果为空，返回空字符串
    this ?: return ""
    if (this.isEmpty()) return ""
    //已经是富文本
    if ((this.startsWith("<!DOCTYPE") || this.startsWith("<html")) && textSize == 14 && leftMargin == 0 && rightMargin == 0) {
        return this
    }
    return "<!DOCTYPE html>\n" +
            "<html lang=\"en\"><head><meta charset=\"UTF-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0,user-scalable=no\"><style>" +
            "body {  font-size: ${textSize}px; " +
            "word-wrap: break-word; " +
            "margin : 10px ${leftMargin}px 60px ${rightMargin}px;" +
            "}" +
            "img {  max-width: 100%;  height: auto !important; }" +
            "video {  width: 100%;  height: auto !important; }" +
            "</style></head>" +
            "<body>$this</body></html>"
}
