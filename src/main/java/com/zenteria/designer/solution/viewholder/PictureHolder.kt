/*
 * Shows one scheme effect from the header data as a rounded, cropped thumbnail. Tapping it opens
 * PictureDetailActivity with that effect's effectId. onClick reads the bean saved by bindData, so
 * the row must be bound first.
 */
package com.zenteria.designer.solution.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.HeaderBean
import com.zenteria.designer.solution.detail.PictureDetailActivity

class PictureHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    lateinit var bean: HeaderBean.DataBean.SchemeEffectsBean

    companion object {
        /**
         * Appended directly to imagePath, it requests a fill-crop 332 wide by 440 high, converted
         * to WebP.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_440,w_332/format,webp"
    }

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as HeaderBean.DataBean.SchemeEffectsBean
        // Corners are rounded by 4dp, and the square placeholder serves for both loading and
        // error. The !! throws if the layout has no iv_cover view.
        Glide.with(itemView).load("${bean.imagePath}$PICTURE_SUFFIX")
                .transform(RoundedCorners(getDp(4)))
                .placeholder(R.mipmap.placeholder_squre)
                .error(R.mipmap.placeholder_squre)
                .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, PictureDetailActivity::class.java)
        intent.putExtra("id", bean.effectId)
        v?.context?.startActivity(intent)
    }
}
