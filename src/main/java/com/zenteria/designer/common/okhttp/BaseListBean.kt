package com.zenteria.designer.common.okhttp

/**
 * One page of a paged list: the rows of this page and the number of rows in all pages.
 */
class BaseListBean<T> {
    var total: Int = 0
    var result: MutableList<T>? = null
}
