package com.zenteria.designer.solution.bean

/**
 * One page of schemes. data and its fields stay null when absent; a null total never ends paging.
 */
class RecommendBean {
    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var total: Int? = null
        var result: List<SolutionBean>? = null
    }
}
