package com.zenteria.designer.common.base

/**
 * RxBus event posted by a search screen; each result page subscribed to it searches for keyword.
 */
class SearchBean(val keyword: String)
