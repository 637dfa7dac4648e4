/*
 * A theme model entry: the group entry's fields plus period and subName.
 */
package com.zenteria.designer.model.bean

class ThemeModelListBean {
    var id: String? = null
    var name: String? = null
    var imagePath: String? = null
    var collectCount = 0
    var modelCount = 0
    var modelList: List<ImageBean>? = null
    var period = 0
    var subName: String? = null
}
