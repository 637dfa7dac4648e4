/*
 * Shows one category section per row, and each section holds a nested RecyclerView. The highest
 * promotion count in the section picks the layout: a vertical list of ServiceMarketComboAdapter
 * rows, or a two-column grid of ServiceMarketAdapter cells. A tap in either one opens the service
 * detail route with the product's bizId and promotionId and a fixed referrer. The section title
 * and description come from the section's first product.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo
import kotlin.math.max

class ServiceMarketFirstAdapter(list: List<ArrayList<ServiceHomeInfo.Product>>) :
    BaseQuickAdapter<ArrayList<ServiceHomeInfo.Product>, BaseViewHolder>(
        R.layout.item_adapter_market,
        list.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: ArrayList<ServiceHomeInfo.Product>) {
        // An empty section binds nothing, so a reused holder keeps the texts and the nested
        // adapter of its earlier section.
        if (item.isNotEmpty()) {
            holder.setText(R.id.tv_title, item[0].categoryName)
            holder.setText(R.id.tv_description, item[0].categoryProfile)

            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
            //是否是组合套餐
            var maxPromotionCount = 1
            item.forEach {
                maxPromotionCount = max(maxPromotionCount, it.promotionCount?.toInt() ?: 0)
            }
            if (maxPromotionCount > 1) {
                (recyclerView.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = getDp(10)
                }.also {
                    recyclerView.layoutParams = it
                }
                recyclerView.layoutManager = LinearLayoutManager(context)
                // A new nested adapter and layout manager are made on every bind, so the layout
                // follows the current section even when the holder was last used for the other
                // kind.
                val comboAdapter = ServiceMarketComboAdapter(item)
                // The product is read from comboAdapter, not from the adapter parameter, so it
                // already has the Product type.
                comboAdapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/servicemarket/detail/service")
                        .withString("bizId", comboAdapter.getItem(position).bizId)
                        .withString(
                            "promotionId",
                            comboAdapter.getItem(position).promotionId
                        )
                        .withString(
                            "referrer",
                            "com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity"
                        )
                        .navigation(context)
                }
                recyclerView.adapter = comboAdapter
            } else {
                (recyclerView.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = getDp(8)
                }.also {
                    recyclerView.layoutParams = it
                }
                // Two cards per row, filled left to right.
                recyclerView.layoutManager = GridLayoutManager(context, 2)
                val marketAdapter = ServiceMarketAdapter(item)
                marketAdapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/servicemarket/detail/service")
                        .withString("bizId", marketAdapter.getItem(position).bizId)
                        .withString(
                            "promotionId",
                            marketAdapter.getItem(position).promotionId
                        )
                        .withString(
                            "referrer",
                            "com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity"
                        )
                        .navigation(context)
                }
                recyclerView.adapter = marketAdapter
            }
        }
    }
}
