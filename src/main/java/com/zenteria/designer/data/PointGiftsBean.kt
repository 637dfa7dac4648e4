/*
 * Groups gift entries into three nullable lists that all share the nested Result shape, and data
 * class equality and copy cover every constructor property.
 */
package com.zenteria.designer.data

data class PointGiftsBean(
    var commonGiftList: List<Result>?,
    var privilegeGiftList: List<Result>?,
    var timeLimitGiftList: List<Result>?
) {
    /**
     * One gift entry, where counts, prices, types and statuses are nullable Ints and the begin and
     * end dates are kept as plain strings.
     */
    data class Result(
        var countCanRedeem: Int?,
        var countHasRedeemed: Int?,
        var countRemain: Int?,
        var giftImage: String?,
        var giftName: String?,
        var giftPointLimitPrice: Int?,
        var giftPointPrice: Int?,
        var giftRedeemType: Int?,
        var giftType: Int?,
        var id: String?,
        var priceLimitBeginDate: String?,
        var priceLimitEndDate: String?,
        var privilegeList: List<Int>?,
        var redeemStatus: Int?,
        var timeLimitRedeemStatus: Int?
    )
}
