/*
 * Plain mutable data holder for a list response: the outer object pairs the result records with a
 * total count, and each nested Result describes one house type.
 */
package com.zenteria.designer.data

/**楼盘户型列表
 */
data class HouseTypeListBean (
        var result : List<Result>?,
        var total : Int?
)

{

    /**
     * Every property is nullable with no default, so each must be passed, even as null, when a
     * Result is constructed.
     */
    data class Result (

            var address: String?,
            var area: Float?,
            var buildingId: String?,
            var buildingName: String?,
            var buildingSchemeNum: Int?,
            var city: String?,
            var cityName: String?,
            var grounding: Int?,
            var id: String?,
            var imagePath: String?,
            var isDelete: Int?,
            var location: String?,
            var modelName: String?,
            var modelSourceType: Int?,
            var picStatus: Int?,
            var province: String?,
            var provinceName: String?,
            var roomImagePath: String?,
            var roomSchemeNum: Int?,
            var roomType: String?,
            var roomTypeName: String?,
            var totalViews: Int?
    )
}
