package com.zenteria.designer.model.bean

/**
 * One page of the materials used in a scheme's room.
 */
class SolutionResultBean {
    var code = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var total: Int? = null
        var result: List<ResultBean>? = null
    }

    class ResultBean {
        var materialId: String? = null
        var materialName: String? = null
        var imagePath: String? = null
    }
}
