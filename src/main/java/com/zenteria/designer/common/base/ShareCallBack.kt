package com.zenteria.designer.common.base

/**
 * RxBus event telling the web page which share channel was used; data goes back to the page as is.
 */
class ShareCallBack(val data: String)
