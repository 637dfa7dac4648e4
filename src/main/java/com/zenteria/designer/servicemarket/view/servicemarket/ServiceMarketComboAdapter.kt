/*
 * Binds one product per row of a vertical list. Each bind loads the image with the same
 * placeholder for loading and failure, shows or hides the badge, fills the text and price,
 * rebuilds the tag chips and toggles a label from the promotion count. Holders are reused, so
 * every view is set again on every bind, in both branches of each choice.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.kx.setTextColorRes
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo

/**
 * The list is copied with toMutableList, so later changes to the caller's list do not reach this
 * adapter.
 */
class ServiceMarketComboAdapter(list: List<ServiceHomeInfo.Product>) :
    BaseQuickAdapter<ServiceHomeInfo.Product, BaseViewHolder>(
        R.layout.item_adapter_market_combo,
        list.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: ServiceHomeInfo.Product) {
        Glide.with(holder.itemView)
            .load(item.productImage)
            .placeholder(R.mipmap.placeholder_market)
            .error(R.mipmap.placeholder_market)
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.iv_image))

        // Both branches set visibility because the holder is reused: without the else branch, a
        // badge shown for an earlier product would stay visible on a product that has none.
        if (!item.badgeText.isNullOrEmpty()) {
            holder.setGone(R.id.tv_badge, false)
            holder.setText(R.id.tv_badge, item.badgeText)
        } else {
            holder.setGone(R.id.tv_badge, true)
        }
        holder.setText(R.id.tv_title, item.productName)
        holder.setText(R.id.tv_content, item.productProfile)
        holder.setText(R.id.tv_description, item.productIntroduction)
        holder.setText(R.id.tv_price, item.floorPrice.toPriceFormat())

        val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
        // Removes the chips left by the product this holder showed before; without this, tags from
        // earlier binds would pile up.
        llTag.removeAllViews()
        item.tagList?.forEach {
            TextView(context).apply {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    // childCount is read before addView, so only chips after the first get the
                    // gap: tags ["a","b","c"] get left margins 0, 8dp and 8dp.
                    if (llTag.childCount > 0) {
                        leftMargin = getDp(8)
                    }
                }
                layoutParams = params
                setBackgroundResource(R.drawable.shape_market_tag)
                setPadding(getDp(8), 0, getDp(8), 0)
                text = it
                textSize = 10f
                setTextColorRes(R.color.color_FFFA541C)
                gravity = Gravity.CENTER
                llTag.addView(this)
            }
        }

        // A null count counts as 0, and the label shows only for counts of 2 or more: 1 hides it
        // and 3 shows it.
        if ((item.promotionCount?.toInt() ?: 0) <= 1) {
            holder.setGone(R.id.tv_label, true)
        } else {
            holder.setGone(R.id.tv_label, false)
        }
    }
}
