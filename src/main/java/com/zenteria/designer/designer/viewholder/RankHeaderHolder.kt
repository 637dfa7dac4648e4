/*
 * Binds one ranking entry to a header row of the ranking list. The constructor's type, 0 to 3,
 * picks the background colour and cover image once, when the holder is created, so the holder
 * keeps that theme across rebinds. bindData then fills the name, avatar, badge tags and rise
 * indicator from the stored bean. handlerFlag runs last and relies on tv_compare having already
 * been filled from rankingRise.
 */
package com.zenteria.designer.designer.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.RankResultBean

class RankHeaderHolder(itemView: View, type: Int) : BaseViewHolder(itemView) {

    init {
        // Set here so the header always spans the full list width with wrap-content height,
        // whatever parent was used when inflating it.
        itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        // Any type outside 0 to 3 leaves the layout's own background and cover untouched.
        when (type) {
            0 -> {
                itemView.setBackgroundColor(0xFFFBEFE9.toInt())
                containerView?.findViewById<ImageView>(R.id.iv_cover)!!.setImageResource(R.mipmap.bg_top_one_0)
            }
            1 -> {
                itemView.setBackgroundColor(0xFFEEF1FE.toInt())
                containerView?.findViewById<ImageView>(R.id.iv_cover)!!.setImageResource(R.mipmap.bg_top_one_1)
            }
            2 -> {
                itemView.setBackgroundColor(0xFFFCF2E8.toInt())
                containerView?.findViewById<ImageView>(R.id.iv_cover)!!.setImageResource(R.mipmap.bg_top_one_2)
            }
            3 -> {
                itemView.setBackgroundColor(0xFFF1E9FE.toInt())
                containerView?.findViewById<ImageView>(R.id.iv_cover)!!.setImageResource(R.mipmap.bg_top_one_3)
            }
        }
    }

    lateinit var bean: RankResultBean.DataBean.RankBean

    override fun bindData(obj: Any) {
        // Throws ClassCastException for anything other than a RankBean.
        bean = obj as RankResultBean.DataBean.RankBean

        containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.nickName
        // The raw rise number is always written here; handlerFlag decides whether it is visible.
        containerView?.findViewById<TextView>(R.id.tv_compare)!!.text = bean.rankingRise.toString()

        Glide.with(itemView).load(bean.headPhoto)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .transform(CircleCrop())
            .into(containerView?.findViewById<ImageView>(R.id.iv_head)!!)

        // 设计师标签
        showOrHideTag(1, containerView?.findViewById<View>(R.id.iv_tag_1)!!)
        // Badge 1 drives iv_tag_1 and badge 0 drives iv_tag_2; a null badgeList hides both.
        showOrHideTag(0, containerView?.findViewById<View>(R.id.iv_tag_2)!!)

        handlerFlag()
    }

    /**
     * 是否显示标签
     */
    private fun showOrHideTag(tag: Int, view: View) {
        if (bean.badgeList?.contains(tag) == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    private fun handlerFlag() {
        // A zero or negative rise hides the number and flag with INVISIBLE, so the header keeps
        // its size. For example, rankingRise 3 shows "3", while 0 or -2 leaves blank space.
        if (bean.rankingRise > 0) {
            containerView?.findViewById<TextView>(R.id.tv_compare)!!.visibility = View.VISIBLE
            containerView?.findViewById<ImageView>(R.id.iv_flag)!!.visibility = View.VISIBLE
        } else {
            containerView?.findViewById<TextView>(R.id.tv_compare)!!.visibility = View.INVISIBLE
            containerView?.findViewById<ImageView>(R.id.iv_flag)!!.visibility = View.INVISIBLE
        }

        // Flag 1 shows the arrow unrotated and flag 2 turns it 180 degrees, each with its own
        // tint. Any other value keeps whatever rotation and tint the recycled view last had.
        when (bean.rankingFlag) {
            1 -> {
                containerView?.findViewById<ImageView>(R.id.iv_flag)!!.rotation = 0f
                containerView?.findViewById<ImageView>(R.id.iv_flag)!!.imageTintList = ColorStateList.valueOf(0xFFFA6400.toInt())
            }
            2 -> {
                containerView?.findViewById<ImageView>(R.id.iv_flag)!!.rotation = 180f
                containerView?.findViewById<ImageView>(R.id.iv_flag)!!.imageTintList = ColorStateList.valueOf(0xFF6DD400.toInt())
            }
        }
    }
}
