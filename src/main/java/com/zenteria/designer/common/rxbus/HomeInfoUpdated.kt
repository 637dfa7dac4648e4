package com.zenteria.designer.common.rxbus

/**
 * 首页数据源更新事件
 */
class HomeInfoUpdated
