package com.zenteria.designer.common.rxbus

/**
 * 角色id变化时通知页面
 */
data class TrackRoleEvent(var roleId: String)
