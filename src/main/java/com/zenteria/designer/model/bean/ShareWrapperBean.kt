package com.zenteria.designer.model.bean

import com.zenteria.designer.common.track.TraceInfo

/**
 * Share info of a model, column or designer homepage. data stays null until assigned.
 */
class ShareWrapperBean {
    var code: Int = 0
    var message: String? = null
    var data: ShareBean? = null

    class ShareBean {
        var name: String? = null
        var description: String? = null
        var imagePath: String? = null
        var traceInfo: TraceInfo? = null
        var userNickName: String? = null
        var userHeaderPic: String? = null
        var homepageSummary: String? = null
    }
}
