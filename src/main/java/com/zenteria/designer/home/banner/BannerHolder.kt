/*
 * Shows one banner image in a list row and handles taps on it. bindData takes the image URL from
 * either of two banner item types, stores the item in the row's tag and loads the image through
 * Glide. onClick acts only once a tag is set: it runs clickListener first, then passes the tagged
 * item to AdsJumpUtils.
 */
package com.zenteria.designer.home.banner

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.R
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.ads.BannerBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.ScaleImageView

class BannerHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Set by the adapter on each bind and run before the jump.
     */
    var clickListener: (() -> Unit)? = null

    override fun bindData(obj: Any) {
        var url: String? = null
        if (obj is BannerBean.DataBean) {
            url = obj.url
        } else if (obj is Advertisesbean.DataBean) {
            url = obj.content
        }

        // onClick checks and forwards this tag, so any bound object makes the row clickable.
        itemView.tag = obj
        Glide.with(itemView)
            .load("$url?x-oss-process=image/resize,m_fill,h_288,w_686/format,webp")
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(RoundedCorners(4.dp))
            .into(containerView?.findViewById<ImageView>(R.id.iv_banner)!!)
    }

    fun setDefaultImage() {
        containerView?.findViewById<ScaleImageView>(R.id.iv_banner)!!.setImageResource(R.mipmap.placeholder_common_rc)
    }

    override fun onClick(v: View?) {
        if (itemView.tag != null) {
            clickListener?.invoke()
            AdsJumpUtils.jump(itemView!!.context, itemView.tag)
        }
    }


}
