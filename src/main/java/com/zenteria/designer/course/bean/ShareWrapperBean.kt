/*
 * Wraps a share response as an Int code, an optional message and an optional nested ShareBean
 * holding names, image paths, a favorite flag and trace info.
 */
package com.zenteria.designer.course.bean

import com.zenteria.designer.common.track.TraceInfo

/**
 * 分享
 */
class ShareWrapperBean {
    /**
     * Defaults to 0 when not set.
     */
    var code: Int = 0
    var data: ShareBean? = null
    var message: String? = null

    class ShareBean {
        var choppTitle: String? = null
        var courseName: String? = null
        var courseThemeImagepath: String? = null
        var courseThemeName: String? = null
        /**
         * Non-null, starting false, unlike the other nullable fields.
         */
        var isFavorited: Boolean = false
        var pccoursesCoverImg: String? = null
        var pccoverImage: String? = null
        var teachCastIntro: String? = null
        var teachCastName: String? = null
        var traceInfo: TraceInfo? = null
        var videoImage: String? = null
        var videoName: String? = null
    }
}
