package com.zenteria.designer.work.bean

import com.zenteria.designer.common.pointinfo.PointTaskResultBean

/**
 *
 *
 * @ Description 投稿验证结果bean
 */
data class ContributeBean(
        val pointTaskResult: PointTaskResultBean,
        val result: Boolean
)
