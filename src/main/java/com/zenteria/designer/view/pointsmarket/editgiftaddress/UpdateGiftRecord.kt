package com.zenteria.designer.view.pointsmarket.editgiftaddress

/**
 * 积分商城，通知礼品兑换记录刷新
 */
class UpdateGiftRecord
