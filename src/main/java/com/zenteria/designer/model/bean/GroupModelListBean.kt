/*
 * One group model entry, with null or zero defaults on every field.
 */
package com.zenteria.designer.model.bean

class GroupModelListBean {
    var id: String? = null
    var name: String? = null
    var imagePath: String? = null
    var collectCount = 0
    var modelCount = 0
    var modelList: List<ImageBean>? = null
}
