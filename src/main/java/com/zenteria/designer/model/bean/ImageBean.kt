/*
 * An image's id and path, both null until set.
 */
package com.zenteria.designer.model.bean

class ImageBean {
    var id: String? = null
    var imagePath: String? = null
}
