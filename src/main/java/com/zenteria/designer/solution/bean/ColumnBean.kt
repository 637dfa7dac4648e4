package com.zenteria.designer.solution.bean

/**
 * One page of scheme columns (themes).
 */
class ColumnBean {
    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var total: Int? = null
        var result: List<SchemeThemesBean>? = null
    }
}
