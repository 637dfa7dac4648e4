/*
 * Models a response where code and message report the outcome and data holds one scheme's details
 * as a PaperBean. Each field is mutable and has a default, so an instance can be built with no
 * arguments and filled field by field.
 */
package com.zenteria.designer.work.bean

import com.zenteria.designer.common.track.TraceInfo

class PaperResultBean {
    var code = 0
    var message: String? = null
    var data: PaperBean? = null

    /**
     * Besides plain text fields, it holds tag, effect and seed user type lists plus a TraceInfo,
     * and each of these stays null when unset.
     */
    class PaperBean {
        var createTime: String? = null
        var deptId: String? = null
        var homepageId: String? = null
        var houseType: String? = null
        var houseTypeName: String? = null
        var imagePath: String? = null
        var modifyTime: String? = null
        var organId: String? = null
        var schemeEffects: List<String>? = null
        var schemeId: String? = null
        var schemeName: String? = null
        var schemeTags: List<String>? = null
        /**
         * schemeType starts at 0 and totalArea at 0f, so when unset they read as zero rather than
         * null.
         */
        var schemeType = 0
        var seedUserType: List<Int>? = null
        var styleId: String? = null
        var styleName: String? = null
        var totalArea = 0f
        var traceInfo: TraceInfo? = null
        var userHeaderPic: String? = null
        var userId: String? = null
        var userName: String? = null
        var userNickName: String? = null
    }

}
