/*
 * A mutable data class that groups a redemption id, a gift source and the receiver's address, name
 * and phone, all nullable.
 */
package com.zenteria.designer.data.request

data class EditGiftAdrressRequest(var redeemId:Int?,var giftSource:Int?,var receiverAddr:String?,var receiverName: String?,var receiverPhone:String?)
