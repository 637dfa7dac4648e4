/*
 * Binds service product rows for a list. Each row shows the product image, name, introduction,
 * formatted floor price and an optional badge, plus a struck-through original price when a
 * discount applies. The input list is copied into a mutable list held by the adapter.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.toAreaFormat
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo

class ServiceMarketAdapter(list: List<ServiceHomeInfo.Product>) : BaseQuickAdapter<ServiceHomeInfo.Product, BaseViewHolder>(R.layout.item_adapter_market_single, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ServiceHomeInfo.Product) {
        Glide.with(holder.itemView)
                .load(item.productImage)
                .placeholder(R.mipmap.placeholder_market_small)
                .error(R.mipmap.placeholder_market_small)
                .centerCrop()
                .into(holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_title, item.productName)
        holder.setText(R.id.tv_content, item.productIntroduction)
        holder.setText(R.id.tv_price, item.floorPrice.toPriceFormat())
        val tvOriginal = holder.getView<TextView>(R.id.tv_price_original)
        // The badge is hidden when badgeText is null or empty, and otherwise shown with that text.
        if (item.badgeText.isNullOrEmpty()) {
            holder.setGone(R.id.tv_badge, true)
        } else {
            holder.setGone(R.id.tv_badge, false)
            holder.setText(R.id.tv_badge, item.badgeText)
        }
        // Null prices count as 0. A floorPrice of 80 with a floorCostPrice of 100 shows 100 struck
        // through, with its unit; a floorPrice of 100 with a null cost price hides both.
        if ((item.floorPrice ?: 0F) < (item.floorCostPrice ?: 0F)) {
            tvOriginal.visibility=View.VISIBLE
            tvOriginal.text = item.floorCostPrice.toAreaFormat()
            tvOriginal.paintFlags = tvOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.setGone(R.id.tv_price_original_unit, false)
        } else {
            holder.setGone(R.id.tv_price_original_unit, true)
            tvOriginal.visibility=View.GONE
        }
    }
}
