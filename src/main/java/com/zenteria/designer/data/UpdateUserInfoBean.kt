package com.zenteria.designer.data

import com.zenteria.designer.common.pointinfo.PointTaskResultBean

/**
 * ClassName :UpdateUserInfoBean
 */
data class UpdateUserInfoBean(val pointTaskResult: PointTaskResultBean, val result: Boolean)
