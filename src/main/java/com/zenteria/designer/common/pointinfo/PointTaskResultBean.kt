package com.zenteria.designer.common.pointinfo

/**
 * Description: 积分任务完成数据bean
 */
data class PointTaskResultBean(
    val pointValue: Int,
    val success: Boolean,
    val taskIcon: String,
    val taskName: String,
	val finish: Boolean
)
