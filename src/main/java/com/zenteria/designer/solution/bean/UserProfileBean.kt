/*
 * Holds a user's profile as a mutable data record whose constructor fields are all nullable, with
 * nested records for the style categories, districts and industries it lists.
 */
package com.zenteria.designer.solution.bean

data class UserProfileBean(
  var birthdayTime: String?,
  var mobile: String?,
  var nickName: String?,
  var education: String?,
  var designerIndustries: List<DesignerIndustryVo>?,
  var selectedStyleCategoryIdList: List<String>?,
  var selfIntro: String?,
  var serviceArea: String?,
  var serviceTechs: List<String>?,
  var sex: String?,
  var styleCategoryDictList: List<StyleCategoryDict>?,
  var styleCategoryId: String?,
  var userHeaderPic: String?,
  var userId: String?,
  var userName: String?,
  var userType: String?,
  var workYearsId: String?,
  var districtVoList: List<DistrictVoList>?,
  var isUpdatedRole: Int?,
  var designFeePerSquareMeterHigh: Int?,
  var designFeePerSquareMeterLow: Int?,
  var workYear: Int?,
) {
  /**
   * Unlike the other nested records, its id and name cannot be null, and isSelect is false unless
   * passed.
   */
  data class StyleCategoryDict(
    var categoryId: String,
    var categoryName: String,
    var isSelect: Boolean = false
  )

  data class DistrictVoList(
    var city: String?,
    var cityName: String?,
    var province: String?,
    var provinceName: String?
  )

  /**
   * isOtherInsdustry is a nullable Int, not a Boolean.
   */
  data class DesignerIndustryVo(
    var categoryId: String?,
    var categoryName: String?,
    var isOtherInsdustry: Int?
  )
}
