package com.zenteria.designer.im

/**
 * RxBus event: the system messages' read state changed, so the unread counts are fetched again.
 */
class UpdateUnreadMessage
