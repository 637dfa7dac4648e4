/*
 * Holds the page number and page size for a paged list request.
 */
package com.zenteria.designer.solution.bean.request

data class GetHotSchemeListRequest(
  var pageNum: Int,//第几页
  var pageSize: Int//每页条数
)
