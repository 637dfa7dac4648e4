/*
 * Wraps a single nullable prize id in a mutable data class.
 */
package com.zenteria.designer.data.request

data class InviteGiftDetailRequest(
    var prizeId: Int?,
)
