package com.zenteria.designer.common.base

/**
 * A section title row in a mixed list; TitleHolder shows it.
 */
class TitleBean {
    var title: String? = null
}
