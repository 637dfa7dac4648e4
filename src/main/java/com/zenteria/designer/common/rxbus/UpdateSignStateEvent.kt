package com.zenteria.designer.common.rxbus

/**
 * 刷新签约状态
 */
class UpdateSignStateEvent
