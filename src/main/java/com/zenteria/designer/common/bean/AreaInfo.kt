package com.zenteria.designer.common.bean

/**
 * One province, city or district of the area tree: code, name, the pinyin initial used as its
 * index tag, and the areas under it.
 */
class AreaInfo {
    var code: String? = null
    var name: String? = null
    var tag: String? = null
    var children: MutableList<AreaInfo>? = null
}
