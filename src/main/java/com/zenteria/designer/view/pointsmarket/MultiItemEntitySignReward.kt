package com.zenteria.designer.view.pointsmarket

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenteria.designer.data.MySignInfoBean

/**
 * Pairs a MySignInfoBean.SignReward with the itemType that a multi-item adapter uses to pick its
 * row layout.
 */
data class MultiItemEntitySignReward(var sign: MySignInfoBean.SignReward, override val itemType: Int) : MultiItemEntity
