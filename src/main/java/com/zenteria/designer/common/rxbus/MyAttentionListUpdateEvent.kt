package com.zenteria.designer.common.rxbus

/**
 * 我的关注列表更新事件
 */
class MyAttentionListUpdateEvent
