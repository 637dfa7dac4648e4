package com.zenteria.designer.common.rxbus

/**
 * 用户信息更新
 */
class UserInfoUpdated
