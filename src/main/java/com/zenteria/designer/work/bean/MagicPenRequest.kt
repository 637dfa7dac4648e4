/*
 * A paged request by scheme id; pageSize defaults to 20 and is left out of equals.
 */
package com.zenteria.designer.work.bean

data class MagicPenRequest(
        var pageNum: Int,

        var schemeId: String?
) {
    var pageSize: Int = 20
}
