/*
 * Shows a PictureBean.Picture as a full-width tile whose height follows the picture's own aspect
 * ratio. Tapping it opens PictureDetailActivity with its effectId. Rounding comes from clipping
 * the item to an outline set once in init, not from a Glide transform.
 */
package com.zenteria.designer.solution.viewholder

import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.PictureBean
import com.zenteria.designer.solution.detail.PictureDetailActivity

class PictureHolder2(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    lateinit var bean: PictureBean.Picture

    companion object {
        /**
         * String.format fills in height first and then width, matching the h_ then w_ order.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_%d,w_%d/format,webp"
    }

    init {
        itemView.outlineProvider = RoundRectOutlineProvider(getDp(4f))
        itemView.clipToOutline = true
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as PictureBean.Picture

        // A zero width would divide by zero, so the item gets height 0. Otherwise the width is
        // half the screen less 22dp, and multiplying before dividing keeps integer precision. For
        // example, a 1080px screen with 22dp equal to 66px gives 474, and a 600x800 picture gets
        // 474*800/600 = 632px.
        if (bean.width == 0) {
            itemView.layoutParams = RecyclerView.LayoutParams(
                    MATCH_PARENT,
                    0
            )
        } else {
            // Height follows the picture's aspect ratio at half the screen width
            itemView.layoutParams = RecyclerView.LayoutParams(
                    MATCH_PARENT,
                    (BaseApplication.screenWidth / 2 - getDp(22)) * bean.height / bean.width
            )
        }

        // The root item view must itself be an ImageView, or the cast passed to into throws.
        Glide.with(itemView)
                .asBitmap()
                .load("${bean.fileFullPath}${String.format(PICTURE_SUFFIX, bean.height, bean.width)}")
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(itemView as ImageView)
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, PictureDetailActivity::class.java)
        intent.putExtra("id", bean.effectId)
        v?.context?.startActivity(intent)
    }
}
