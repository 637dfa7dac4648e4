/*
 * Holds nullable SolutionBean results with a nullable total count.
 */
package com.zenteria.designer.solution.bean

data class GetHotSchemeListResponse(
        var result: List<SolutionBean>?,
        var total: Int?
)
