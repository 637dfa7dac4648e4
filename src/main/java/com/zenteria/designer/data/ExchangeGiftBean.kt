/*
 * Holds three nullable, mutable fields: error message, redeem id and success flag.
 */
package com.zenteria.designer.data

data class ExchangeGiftBean(
	var errorMsg: String?,
	var pointGiftRedeemId: Int?,
	var success: Boolean?
)
