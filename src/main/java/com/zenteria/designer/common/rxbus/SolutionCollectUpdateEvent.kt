package com.zenteria.designer.common.rxbus

/**
 * 点击收藏方案，刷新列表
 */
class SolutionCollectUpdateEvent
