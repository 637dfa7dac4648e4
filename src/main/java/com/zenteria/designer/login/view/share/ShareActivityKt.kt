@file:JvmName("ShareActivityKt")

package com.zenteria.designer.login.view.share

import com.zenteria.designer.login.R

//普通分享列表
internal val ITEMS_SHARE_COMMON: ArrayList<Pair<Int, Int>> = arrayListOf(
    R.string.share_wechat_friend to R.mipmap.icon_weixin,
    R.string.share_wechat_circle to R.mipmap.icon_weixin_circle,
    R.string.share_qq_friend to R.mipmap.icon_qq,
    R.string.share_qq_space to R.mipmap.icon_qzone,
    R.string.share_copy_link to R.drawable.icon_copy_link
)

//视频分享列表
internal val ITEMS_SHARE_VIDEO: ArrayList<Pair<Int, Int>> = arrayListOf(
    R.string.share_douyin to R.mipmap.icon_douyin,
    R.string.share_kuaishou to R.mipmap.icon_kuaishou,
    R.string.share_wechat_friend to R.mipmap.icon_weixin,
    R.string.share_wechat_circle to R.mipmap.icon_weixin_circle,
    R.string.share_qq_friend to R.mipmap.icon_qq,
    R.string.share_qq_space to R.mipmap.icon_qzone,
    R.string.share_copy_link to R.drawable.icon_copy_link
)
