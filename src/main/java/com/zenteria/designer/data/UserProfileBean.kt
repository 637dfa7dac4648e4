/*
 * Holds one user's profile as nullable, mutable properties, with three nested data classes for
 * list elements (style categories, districts, industries); the data class supplies equals,
 * hashCode, copy and toString from the constructor fields.
 */
package com.zenteria.designer.data

/**
 * Every parameter is nullable but has no default, so each call must pass all of them, using null
 * where a value is absent.
 */
data class UserProfileBean(
        //生日
        var birthdayTime: String?,

        var mobile: String?,
        var nickName: String?,

        //学历
        var education: String?,

        //行业经验
        var designerIndustries: MutableList<DesignerIndustryVo>?,

        var selectedStyleCategoryIdList: MutableList<String>?,

        //个人业务概述
        var selfIntro: String?,
        //我的提供的服务
        var serviceArea: String?,
        var serviceTechs: MutableList<String>?,


        //性别
        var sex: String?,
        var styleCategoryDictList: MutableList<StyleCategoryDict>?,
        var styleCategoryId: String?,


        var userHeaderPic: String?,
        var userId: String?,
        var userName: String?,
        var userType: String?,
        var workYearsId: String?,


        var districtVoList: MutableList<DistrictVoList>?,

        var isUpdatedRole: Int?,
        var designFeePerSquareMeterHigh: Int?,
        var designFeePerSquareMeterLow: Int?,
        var workYear: Int?
) {

    /**
     * Because isSelect is a constructor property, it takes part in equals, hashCode and copy, so
     * two entries with the same id and name but different isSelect are unequal.
     */
    data class StyleCategoryDict(
            var categoryId: String,
            var categoryName: String,
            var isSelect: Boolean = false//在本地的值

    )

    /**
     * All four fields are nullable with no defaults, so each must be passed explicitly.
     */
    data class DistrictVoList(
            var city: String?,
            var cityName: String?,
            var province: String?,
            var provinceName: String?
    )

    data class DesignerIndustryVo(
            var categoryId: String?,
            var categoryName: String?,
            var isOtherInsdustry: Int?

    )
}
