package com.zenteria.designer.common.bean

/**
 * 检测角色请求
 */
data class IsRoleRequest(var roleIds: List<String>?)
