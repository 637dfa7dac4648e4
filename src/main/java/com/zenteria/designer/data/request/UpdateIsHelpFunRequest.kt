package com.zenteria.designer.data.request

/**
 * isHelpful and questionId are required; unresolvedReasons is a nullable list of the reason codes
 * 0 to 12 listed below.
 */
data class UpdateIsHelpFunRequest(
    /**
     * 0:问题没解决 1:问题已解决
     */
    var isHelpful:Int,
    /**
     * 问题id
     */
    var questionId:Int,
    /**
     * 0.问题列表没有描述的问题，采取自由填写

    1.给予好评走苹果内部好评流程，绕过应用商店好评界面

    2.学习简单的拍照测量技巧（功能颜色修改，影响帮助反馈页面中的拍照技巧进入）

    3.对方案效果不满意

    4.想要使用组合排产功能

    5.功能反馈

    6.数据丢失，想要找回

    7.对量房过程不了解，需要教程（功能颜色修改，影响量房教程页面进入）

    8.消息未收到

    9.其他问题

    10.学习户型图Auto-CAD制图技巧，打开视频版制图教程或者图文快速教程（功能颜色修改，影响户型图制图技巧图文指引）

    11.学习量房技巧，打开视频版量房教程或者量房技巧（图文版）（功能颜色修改，影响视频版量房教程或者量房技巧图文指引）

    12.学习SCU家居设计Auto-CAD制图技巧，打开视频版制图教程或者图文快速教程（功能颜色修改，影响SCU家居设计Auto-CAD制图技巧图文指引）
     */
    var unresolvedReasons:List<Int>?
)
