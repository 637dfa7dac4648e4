/*
 * Binds recommended-scheme rows: a cover image, a circular avatar, the title and nickname, and
 * view and praise counts. Two tag icons are shown or hidden from the item's seed user types.
 * Avatar and nickname taps go to BaseQuickAdapter's child-click listener. After the row's
 * container is laid out, the nickname width is capped.
 */
package com.zenteria.designer.solution.schemedetail

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeDetailBean

class SchemeRecommendAdapter :
    BaseQuickAdapter<SchemeDetailBean.RecommendScheme, BaseViewHolder>(R.layout.item_adapter_scheme_recommend_detail, null) {

    /**
     * Registering these ids lets a listener set through setOnItemChildClickListener receive taps
     * on the avatar and the nickname separately from whole-row clicks.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.tv_nickName)
    }

    override fun convert(holder: BaseViewHolder, item: SchemeDetailBean.RecommendScheme) {

        Glide.with(context)
            .load(item.imagePath)
            .placeholder(R.mipmap.placeholder_common_rc)
            .transform(CenterCrop(), RoundedCorners(getDp(4)))
            .into(holder.getView<ImageView>(R.id.iv_pic))

        Glide.with(context)
            .load(item.userHeaderPic)
            .placeholder(R.mipmap.placeholder_common_rc)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        holder.setText(R.id.tv_title, item.schemeName)
        holder.setText(R.id.tv_nickName, item.userNickName)
        // Null counts are passed as 0, so getStringByUnit always gets an Int.
        holder.setText(R.id.tv_view, getStringByUnit(item.totalViews ?: 0))
        holder.setText(R.id.tv_support, getStringByUnit(item.totalPraise ?: 0))

        // Example: seedUserType [1] shows iv_tag_1 and hides iv_tag_2; a null or empty list hides
        // both.
        showOrHideTag(item, 1, holder.getView(R.id.iv_tag_1))
        showOrHideTag(item, 0, holder.getView(R.id.iv_tag_2))

        val view = holder.getView<RelativeLayout>(R.id.layout_cu)
        // The container's measuredWidth is only valid after layout, so the width cap waits for the
        // next global layout pass rather than reading it during convert.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The nickname can grow up to the container width minus the getDp(56) value; for a
                // 400-pixel container that is 400 minus that value.
                holder.getView<TextView>(R.id.tv_nickName).maxWidth =
                    holder.getView<View>(R.id.layout_cu).measuredWidth - getDp(56)
                // Removing the listener makes it run once per bind; each rebind registers a fresh
                // one.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Shows the view when the item's seed user types contain the tag, otherwise hides it.
     */
    private fun showOrHideTag(item: SchemeDetailBean.RecommendScheme, tag: Int, view: View) {
        if (item.seedUserType?.contains(tag) == true) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

}
