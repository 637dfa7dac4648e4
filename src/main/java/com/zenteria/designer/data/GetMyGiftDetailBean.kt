/*
 * Holds one gift redemption's details, with every property mutable and nullable so that missing
 * values stay null.
 */
package com.zenteria.designer.data

/**
 * The generated equals, hashCode and copy cover all fifteen properties.
 */
data class GetMyGiftDetailBean(
    var distributeStatus: Int?,
    var giftDescription: String?,
    var redeemPrice: String?,
    var giftSource: Int?,
    var giftType: Int?,
    var imagePath: String?,
    var isNeedFillInAddress: Int?,
    var receiverAddr: String?,
    var receiverName: String?,
    var receiverPhone: String?,
    var redeemCode: String?,
    var redeemDate: String?,
    var redeemId: Int?,
    var redeemName: String?,
    var trackingCode: String?
)
