/*
 * One page of theme model columns with status code, message and total.
 */
package com.zenteria.designer.model.bean

class ColumnResultBean {
    var code = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var total: Int? = null
        var result: List<ThemeModelListBean>? = null
    }
}
