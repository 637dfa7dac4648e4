/*
 * Holds one gift's name, type, image, description and prize id, all nullable.
 */
package com.zenteria.designer.data

data class InviteGiftDetailResponse(
    var giftDescription: String?,
    var giftImage: String?,
    var giftName: String?,
    var giftType: Int?,
    var prizeId: Int?
)
