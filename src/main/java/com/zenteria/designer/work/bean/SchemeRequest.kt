/*
 * Scheme list query with nullable filters, starting at page 1 with 10 entries per page.
 */
package com.zenteria.designer.work.bean

class SchemeRequest {

    var schemeAuditStatus: Int? = null

    var schemeGroundingStatus: Int? = null
    var schemeName: String? = null
    var schemeType: Int? = null
    var pageNum = 1
    var pageSize = 10
}
