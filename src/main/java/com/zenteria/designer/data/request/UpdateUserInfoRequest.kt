/*
 * Holds nullable, mutable profile fields that are filled in before an update. Every property
 * starts as null except the two lists at the end, which start as empty ArrayLists.
 */
package com.zenteria.designer.data.request

import com.zenteria.designer.data.UserProfileBean

class UpdateUserInfoRequest {
    /**
     * 生日
     */
    var birthdayTime: String? = null
    var designFeePerSquareMeterHigh:Int?=null
    var designFeePerSquareMeterLow:Int?=null
    var designerIndustries: MutableList<String>? = null
    var education: String? = null
    var nickName: String? = null
    var otherCategoryId: String? = null
    var otherCategoryName: String? = null
    var selfIntro: String? = null
    var serviceTechs: MutableList<String>? = null
    var sex: String? = null
    var workYear: Int? = null
    var workYearsId: String? = null
    /**
     * Starting empty lets callers add items directly.
     */
    var styleCategoryIdList:MutableList<String>?= ArrayList()
    var districtList:MutableList<UserProfileBean.DistrictVoList>?= ArrayList()
}
