package com.zenteria.designer.work.bean

/**
 *
 *
 * @ Description 数据面板数据
 */
data class DataPanelBean(
        /*预约客户数量*/
        val appointedCount: Int,
        val appointedCountSign: Int,
        /*方案访问量*/
        val schemeVisitCount: Int,
        val schemeVisitCountSign: Int,
        /*主页访问量*/
        val homepageVisitCount: Int,
        val homepageVisitCountSign: Int,

        val homepageId: String
)
