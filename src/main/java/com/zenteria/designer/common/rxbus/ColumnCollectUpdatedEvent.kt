package com.zenteria.designer.common.rxbus

/**
 * 点击收藏专栏，刷新列表
 */
class ColumnCollectUpdatedEvent
