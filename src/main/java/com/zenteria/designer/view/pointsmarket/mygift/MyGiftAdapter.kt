/*
 * Binds each gift record to a list row: title, formatted redeem time, an optional price label,
 * image padding chosen by giftType, a rounded Glide image and an address hint.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.FitX
import com.zenteria.designer.common.utils.formatToTargetDate
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.data.ListMyGiftsByPageBean

/**
 * 描述：我的礼品-列表
 */
class MyGiftAdapter :
  BaseQuickAdapter<ListMyGiftsByPageBean.Result, BaseViewHolder>(R.layout.item_adapter_my_gift) {
  override fun convert(helper: BaseViewHolder, item: ListMyGiftsByPageBean.Result) {
    helper.setText(cn.jalreza.R.id.tv_title, item.redeemName)
    helper.setText(
      R.id.tv_time,
      formatToTargetDate(item.redeemDate, "yyyy.MM.dd HH:mm")
    )
    // Only giftSource 0 shows a price; other sources clear and hide the label, so a reused row
    // never keeps an old price.
    if (item.giftSource == 0) {
      //积分
      helper.setText(R.id.tv_point, item.redeemPrice + "积分")
      helper.setVisible(R.id.tv_point, true)
    } else {
      helper.setText(R.id.tv_point, "")
      helper.setVisible(R.id.tv_point, false)
    }
    // giftType 1 gets 8dp side padding; the else branch resets padding to zero because rows are
    // reused.
    if(item.giftType==1){
      helper.getView<ImageView>(R.id.tv_image)
          .setPadding(getDp(8), 0, getDp(8), 0)
    }else{
      helper.getView<ImageView>(R.id.tv_image)
          .setPadding(0, 0, 0, 0)
    }
    // The same drawable serves as placeholder and error image; FitX runs before the corner
    // rounding.
    Glide.with(context)
        .load(item.imagePath)
        .placeholder(R.mipmap.placeholder_common_rc)
        .error(R.mipmap.placeholder_common_rc)
        .transform(FitX(), RoundedCorners(getDp(2.71f).toInt()))
        .into(helper.getView<ImageView>(R.id.tv_image))

    // setGone hides the hint when the flag is 0, so any other value shows it.
    val needFillInAddress = item.isNeedFillInAddress
    helper.setGone(R.id.tv_need_fill_address, needFillInAddress == 0);

  }
}
