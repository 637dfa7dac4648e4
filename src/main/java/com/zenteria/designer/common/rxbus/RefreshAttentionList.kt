package com.zenteria.designer.common.rxbus

/**
 * 刷新关注列表
 */
class RefreshAttentionList
