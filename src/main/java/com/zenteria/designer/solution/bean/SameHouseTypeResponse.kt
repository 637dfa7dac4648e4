/*
 * Holds one page of SolutionBean records with paging counters, all nullable.
 */
package com.zenteria.designer.solution.bean

class SameHouseTypeResponse {
    var current: Long? = null
    var lastSortValues: List<String?>? = null
    var records: List<SolutionBean>? = null
    var size: Long? = null
    var total: Long? = null
}
