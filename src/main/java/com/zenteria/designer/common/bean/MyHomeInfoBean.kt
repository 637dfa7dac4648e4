/*
 * Holds a user's home profile as plain mutable properties: nickname, sex and mobile, the
 * building's id, name, address and coordinates, budget and area, household and room counts, and
 * the decoration and move-in times. Every property is nullable but starts with an empty or zero
 * default, so a new instance has no nulls until one is assigned.
 */
package com.zenteria.designer.common.bean

/**
 * It has no logic of its own, and values change only by direct assignment.
 */
class MyHomeInfoBean {

    /**
     * 昵称
     */
    var nickName: String? = ""

    /**
     * 住宅id
     */
    var homepageId: String? = ""

    /**
     * 住宅名称
     */
    var buildingName: String? = ""

    /**
     * 住宅地址
     */
    var buildingAddress: String? = ""

    /**
     * 预算
     */
    var budget: Int? = 0

    /**
     * 面积
     */
    var area: Double? = 0.0

    /**
     * 成人数量
     */
    var adultCount: Int? = 0

    /**
     * 老人数量
     */
    var elderCount: Int? = 0

    /**
     * 开始入住时间
     */
    var liveBeginTime: String? = ""

    /**
     * 卧室数量
     */
    var roomCount: Int? = 0

    /**
     * 卫生间数量
     */
    var toiletCount: Int? = 0

    /**
     * 厨房数量
     */
    var kitchenCount: Int? = 0

    /**
     * 是否是自己
     */
    var isVisibleMyself: Int? = 0

    /**
     * 性别
     */
    var sex: Int? = 0

    /**
     * 手机号
     */
    var mobile: String? = ""

    /**
     * 户型图
     */
    var houseTypeImagePath: String? = ""

    /**
     * 开始装修时间
     */
    var decorateBeginTime: String? = ""

    /**
     * 客厅数量
     */
    var hallCount: Int? = 0

    /**
     * 儿童数量
     */
    var childCount: Int? = 0

    /**
     * 阳台数量
     */
    var balconyCount: Int? = 0

    /**
     * 装修类型
     */
    var decorationType: Int? = 0

    /**
     * 住宅经度
     */
    var buildingLongitude: Float? = 0f

    /**
     * 住宅纬度
     */
    var buildingLatitude: Float? = 0f
}
