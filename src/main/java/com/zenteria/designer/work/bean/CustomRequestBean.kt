/*
 * Request body describing a scheme by the id given at construction, with its text fields, tags and
 * a list of pictures.
 */
package com.zenteria.designer.work.bean

class CustomRequestBean(schemeId: String) {
    var schemeId: String = schemeId
    var imagePath: String? = null
    var schemeName: String? = null
    var schemeIntro: String? = null
    var panoramicLink: String? = null
    var schemeTags: ArrayList<String>? = null
    var schemePictures: ArrayList<SchemePicturesBean> = ArrayList()

    override fun hashCode(): Int {
        // The hash is built from content only, not schemeId; a null field adds the text "null",
        // and pictures hash through their own hashCode.
        return "$imagePath$panoramicLink$schemeIntro$schemeName${schemeTags?.hashCode() ?: 0}${schemePictures.hashCode()}".hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equality stays identity-based.
        return super.equals(other)
    }

    class SchemePicturesBean {
        var id: Int = 0
        var imagePath: String? = null
        var remark: String? = null

        override fun hashCode(): Int {
            return "$imagePath$remark".hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }
}
