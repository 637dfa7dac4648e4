package com.zenteria.designer.solution.bean.request

/**
 * All filters may be left null; pageNum and pageSize are required.
 */
data class ListHomeSchemeRequest(
  var area: String?,//面积
  var houseType: String?,//户型
  var style: String?,//风格
  var roomType: String?,//房间
  var keyWord: String?,//关键词
  var pageNum: Int,//第几页
  var pageSize: Int//每页条数
)
