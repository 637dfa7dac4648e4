package com.zenteria.designer.solution.bean.request

/**
 * Only buildingName and reportSource are required; both city fields may be null.
 */
data class ReportBuildingRequest(
  val buildingName: String,//小区名
  val city: String?,//城市代码
  val cityName: String?,//城市名
  val reportSource: Int,//上报场景
)
