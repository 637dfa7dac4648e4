package com.zenteria.designer.servicemarket.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 服务市场首页数据: first-level categories, all products and the user's counts. Every field is
 * nullable, so a response that lacks any key still parses.
 */
data class ServiceHomeInfo(
    var accountType: Int?,
    var firstCategoryList: List<FirstCategory>?,
    var productList: List<Product>?,
    var userData: UserData?
) {
    /**
     * categoryId may join several ids with "_"; a product belongs to the tab whose id list holds
     * its firstCategoryId.
     */
    data class FirstCategory(
        var categoryId: String?,
        var categoryName: String?
    )

    @Parcelize
    data class Product(
        var bizId: String?,
        var promotionId: String?,
        var firstCategoryId: String?,
        var categoryId: String?,
        var categoryName: String?,
        var categoryProfile: String?,
        var productName: String?,
        var productImage: String?,
        var productProfile: String?,
        var productIntroduction: String?,
        var badgeText: String?,
        var tagList: List<String>?,
        var floorPrice: Float?,
        var floorCostPrice: Float?,
        var promotionCount: Int?
    ) : Parcelable

    data class UserData(
        var orderCount: Int?,
        var serviceCount: Int?
    )
}
