package com.zenteria.designer.common.rxbus

/**
 * 关注列表更新事件
 */
class AttentionListUpdateEvent
