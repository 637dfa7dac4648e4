package com.zenteria.designer.common.rxbus

/**
 * 点击收藏课程，刷新列表
 */
class CourseCollectUpdatedEvent
