package com.zenteria.designer.common.rxbus

/**
 * roleId更新事件
 */
class RoleIdUpdated
