/*
 * Mutable holder of a user's home details: room counts, location, area and budget, style choices,
 * timing, decoration type and household members.
 */
package com.zenteria.designer.designer.bean

import com.zenteria.designer.common.category.CategoryResultBean

import java.util.ArrayList

class HouseBean {

    /**
     * This defaults to 0 while the other counts default to null, so an unset balcony count reads
     * as zero rather than absent.
     */
    var balconyCount:Int? = 0 //阳台数量
    var kitchenCount:Int? = null //厨房数量
    var toiletCount:Int? = null //卫生间数量

    var houseTypeImagePath: String? = null
    var cityCode: String? = null
    var buildingLongitude: Double? = null
    var buildingLatitude: Double? = null
    var buildingAddress: String? = null
    var buildingName: String? = null

    var area: Int? = null
    var budget: Int? = null

    var isVisibleMyself: Int? = null //是否对自己可见

    /**
     * Styles are kept both as full category entries and as plain id strings, and nothing here
     * keeps the two lists in step.
     */
    var styleCategoryDictList: ArrayList<CategoryResultBean.DataBean>? = null

    var styleCategoryIdList: ArrayList<String>? = null
    var roomCount: Int? = null
    var hallCount: Int? = null
    
    var liveBeginTime: String? = null
    var decorateBeginTime: String? = null
    var decorationType: Int? = null
    var homepageId: String? = null
    var elderCount: Int? = null
    var childCount: Int? = null
    var adultCount: Int? = null

}
