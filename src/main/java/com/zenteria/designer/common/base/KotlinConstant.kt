/*
 * String constants prefixed SP_, each used as a key for a stored value. Most mark whether a
 * one-time guide, popup or animation has already appeared, or when it last did. Most values equal
 * the constant's name, while three differ: "token", "userInfo" and "post_message".
 */
package com.zenteria.designer.common.base

object KotlinConstant {

    /**
     * These are const vals, inlined into every caller at compile time, so a changed value reaches
     * other modules only when they are rebuilt.
     */
    const val SP_REFRESH_TOKEN        = "token"
    const val SP_USER_INFO            = "userInfo"

    //判断是否是新用户，用于首页新人教程的显示
    const val SP_NEW_USER_LOGIN       = "SP_NEW_USER_LOGIN"
    //邀请新人界面是否显示
    const val SP_INVITE_NEW_USER      = "SP_INVITE_NEW_USER"
    //判断注册界面的会员卡领取提示是否不再显示
    const val SP_IS_FIRST_LOGIN       = "SP_IS_FIRST_LOGIN"
    // 微信分享-----------------begin
    const val SP_POST_MESSAGE         = "post_message"
    // 是否有积分操作，抽奖机会+1
    const val SP_NEED_IS_IN_ACTIVITY_DATE         = "SP_NEED_IS_IN_ACTIVITY_DATE"

    /** 记录是否第一次关注公众号，如果有就不显示关注公众号的弹窗 */
    const val SP_HAD_ATTENTION_NOTIFICATION = "SP_HAD_ATTENTION_NOTIFICATION"

    /** 用户每日关注公众号 弹窗的最新时间 */
    const val SP_ATTENTION_DATE = "SP_ATTENTION_DATE"
    // 微信分享-----------------end

    /** 点击换风格换元素按钮后提示提示魔法笔控制组合单品 */
    const val SP_SHARE_CLICK_MAGIC_PEN          = "SP_SHARE_CLICK_MAGIC_PEN"

    /** 户型方案一级列表搜索提示黄色引导气泡 */
    const val SP_HOUSE_TYPE_GUIDE = "SP_HOUSE_TYPE_GUIDE"

    /** 户型方案一级列表搜索提示黄色引导气泡 */
    const val SP_HOUSE_TYPE_ENTER_GUIDE = "SP_HOUSE_TYPE_ENTER_GUIDE"


    /** 首次进入CAD活动一级页面方案打开后搜索提示黄色引导气泡 */
    const val SP_SOLUTION_FIRST_SEARCH = "SP_SOLUTION_FIRST_SEARCH"

    /** 方案专栏搜索提示黄色引导气泡 */
    const val SP_SCHEME_SEARCH_GUIDE = "SP_SCHEME_SEARCH_GUIDE"

    // SP_SPRING_FESTIVAL CAD春节活动 仅提示一次
    const val SP_SPRING_FESTIVAL = "SP_SPRING_FESTIVAL"

    //免费使用倒计时 显示后
    const val SP_FREE_USE_LAST_SHOW_TIME = "SP_FREE_USE_LAST_SHOW_TIME"

    //保存注册时会员弹窗 显示后
    const val SP_ACCOUNTS_LAST_SHOW_TIME = "SP_ACCOUNTS_LAST_SHOW_TIME"

    //扫描提示动画是否显示过
    const val SP_SCAN_ANIMATOR_DISMISS = "SP_SCAN_ANIMATOR_DISMISS"
}
