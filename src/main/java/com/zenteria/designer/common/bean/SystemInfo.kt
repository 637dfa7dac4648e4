/*
 * Carries the status bar height, the app's version and names, and the safe-area insets in a nested
 * holder.
 */
package com.zenteria.designer.common.bean

class SystemInfo {

    /**状态栏高度*/
    var statusBarHeight:Int? = 0

    /**应用安全区域*/
    var safeArea = SafeAreaType()

    /**应用版本*/
    var appVersion:String? = null

    /**appId名称*/
    var appIdName:String? = null

    /**应用名称*/
    var appName:String? = null

    class SafeAreaType{
        var top:Int? = 0
        var bottom:Int? = 0
        var left:Int? = 0
        var right:Int? = 0
    }
}
