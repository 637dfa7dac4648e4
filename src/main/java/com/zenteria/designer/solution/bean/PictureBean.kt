package com.zenteria.designer.solution.bean

/**
 * One page of effect pictures.
 */
class PictureBean {
    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var total: Int? = null
        var result: List<Picture>? = null
    }

    class Picture {
        var effectId: Int = 0
        var schemeId: String? = null
        var schemeName: String? = null
        var fileFullPath: String? = null
        /**
         * Pixel size of the picture; a width of 0 gives the item no height.
         */
        var width: Int = 0
        var height: Int = 0
    }
}
