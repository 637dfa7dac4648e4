package com.zenteria.designer.model.bean

/**
 * One page of single or scene models.
 */
class SceneResultBean {
    var code = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var total: Int? = null
        var result: List<SceneModelListBean>? = null
    }
}
