package com.zenteria.designer.common.rxbus

/**
 * 退出登录
 */
class LogOut
