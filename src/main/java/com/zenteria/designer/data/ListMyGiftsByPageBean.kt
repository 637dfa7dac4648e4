/*
 * Wraps a nullable list of redeemed-gift records with price, status and redemption details.
 */
package com.zenteria.designer.data

data class ListMyGiftsByPageBean(
    var result: List<Result?>?
) {
    /**
     * List entries may themselves be null, so callers must skip them.
     */
    data class Result(
        var distributeStatus: Int?,
        var redeemPrice: String?,
        var giftPointPrice: String?,
        var giftSource: Int?,
        var giftType: Int?,
        var imagePath: String?,
        // 是否需要填写地址
        var isNeedFillInAddress: Int?,
        var redeemDate: String?,
        var redeemId: Int?,
        var redeemName: String?
    )
}
