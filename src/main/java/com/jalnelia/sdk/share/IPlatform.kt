package com.jalnelia.sdk.share

import androidx.fragment.app.FragmentActivity

/**
 * @description 分享平台统一接口
 *
 */
interface IPlatform {

    /**
     * 分享图片
     * @param activity
     * @param platform 分享目标平台
     * @param imagePath 图片地址
     */
    fun shareImage(activity: FragmentActivity, platform: String?, imagePath: String?)

    /**
     * 分享网页
     * @param activity
     * @param platform 分享目标平台
     * @param title 分享title
     * @param content 分享描述内容
     * @param imageUrl 分享图片地址
     * @param url 分享地址
     */
    fun shareWebpage(activity: FragmentActivity, platform: String?, title: String?, content: String?, imageUrl: String?, url: String?)

    /**
     * 分享小程序
     * @param activity
     * @param platform 分享目标平台
     * @param title title
     * @param content 分享描述内容
     * @param imageUrl 分享图片地址
     * @param url 分享地址
     * @param userName 小程序ID
     * @param path 小程序路径
     * @param type 分享类型
     */
    fun shareMpOrUrl(activity: FragmentActivity, platform: String?, title:String?, content:String?, imageUrl:String?, url:String?, userName:String?, path:String?, type:Int)

    /**
     * 分享视频
     * @param activity
     * @param videoPath 视频文件路径
     */
    fun shareVideo(activity:FragmentActivity, videoPath:String)

}
