/*
 * Paging request for point gifts with an optional redeem type; all three fields are nullable.
 */
package com.zenteria.designer.data.request

data class PointGiftsRequest(
    /**
     * 积分赎回类型 (1: 赎回为优惠券 2: 赎回为礼品)
     */
    var giftRedeemType: Int? = null,
    var pageNum: Int?,
    var pageSize: Int?
)
