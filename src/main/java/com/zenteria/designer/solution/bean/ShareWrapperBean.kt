/*
 * Wraps a code and message around one ShareBean payload of text, image paths and an effect id.
 */
package com.zenteria.designer.solution.bean

class ShareWrapperBean {
    var code: Int = 0
    var message: String? = null
    var data: ShareBean? = null

    class ShareBean {
        var imagePath: String? = null
        var info: String? = null
        var schemeId: String? = null
        var schemeName: String? = null
        var fileFullPath: String? = null
        /**
         * Defaults to zero, not null, when unset.
         */
        var effectId: Int = 0
        var appCoverPic: String? = null
        var remark: String? = null
        var title: String? = null

    }
}
