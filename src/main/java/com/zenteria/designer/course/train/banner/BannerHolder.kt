/*
 * Shows one ad banner as an image and handles taps on it. bindData stores the bound
 * Advertisesbean.DataBean in the view's tag and uses Glide to load its content URL into the item
 * view, which must be an ImageView. onClick reads that tag back for AdsJumpUtils.jump and then
 * runs the bannerClick callback set by the adapter.
 */
package com.zenteria.designer.course.train.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.course.R

class BannerHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemView.setOnClickListener(this)
    }

    var bannerClick: (() -> Unit)? = null

    override fun bindData(obj: Any) {
        val d = obj as Advertisesbean.DataBean
        val url = d.content
        itemView.tag = d
        Glide.with(itemView)
                .load(url)
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(itemView as ImageView)
    }

    override fun onClick(v: View?) {
        // The tag stays null until bindData runs, so a holder showing only the default image makes
        // no jump call but still runs bannerClick.
        itemView.tag?.let { AdsJumpUtils.jump(itemView.context, itemView.tag) }
        bannerClick?.invoke()
    }

    fun setDefaultImage() {
        (itemView as ImageView).setImageResource(R.mipmap.placeholder_common_rc)
    }
}
