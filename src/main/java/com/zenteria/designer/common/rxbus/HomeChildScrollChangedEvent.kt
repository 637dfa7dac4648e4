package com.zenteria.designer.common.rxbus

/**
 * 首页子页的滚动事件
 */
class HomeChildScrollChangedEvent
