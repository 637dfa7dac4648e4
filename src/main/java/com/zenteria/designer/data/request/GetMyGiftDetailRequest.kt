/*
 * Holds three nullable integers in one value: gift source, redeem id and gift type.
 */
package com.zenteria.designer.data.request

data class GetMyGiftDetailRequest(
    var giftSource: Int?,
    var redeemId: Int?,
    var giftType: Int?,
)
