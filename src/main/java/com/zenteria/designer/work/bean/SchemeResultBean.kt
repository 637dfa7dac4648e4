/*
 * Holds a scheme-list response in mutable fields with defaults: code and message wrap a DataBean
 * page whose result list holds one SchemeBean per scheme, beside a total count.
 */
package com.zenteria.designer.work.bean

/**
 * 我的方案 设计方案
 *
 */
class SchemeResultBean {

    var code = 0
    var data: DataBean? = null
    var message: String? = null
    class DataBean {
        var result: List<SchemeBean>? = null
        var total = 0
    }

    class SchemeBean {
        var schemeId: String? = null
        var imagePath: String? = null
        var schemeName: String? = null
        var auditStatus = 0
        var schemeType = 0
        var hasSuperPen = 0
        var schemeGroundingStatus = 0
        var postDate: String? = null
        var isNewUserGrant = 0 // 新用户赠送
        /**
         * Nullable, unlike the other flags, and false by default.
         */
        var allSchemeFree: Boolean? = false
        var hasPanorama = false
    }
}
