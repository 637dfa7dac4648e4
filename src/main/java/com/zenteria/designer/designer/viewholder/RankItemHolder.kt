/*
 * Binds one ranking entry to an ordinary row of the ranking list, laid out like the header holder
 * but showing a rank number. The constructor's type, 0 to 3, colours the rank number once per
 * holder. bindData fills the number, name, avatar, badges and rise indicator from the stored bean,
 * and calls handlerFlag last.
 */
package com.zenteria.designer.designer.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.RankResultBean

class RankItemHolder(itemView: View, type: Int) : BaseViewHolder(itemView) {

    init {
        // Types outside 0 to 3 keep the layout's own text colour.
        when (type) {
            0 -> containerView?.findViewById<TextView>(R.id.tv_num)!!.setTextColor(0xFFF15F2F.toInt())
            1 -> containerView?.findViewById<TextView>(R.id.tv_num)!!.setTextColor(0xFF547CF7.toInt())
            2 -> containerView?.findViewById<TextView>(R.id.tv_num)!!.setTextColor(0xFFEEA13B.toInt())
            3 -> containerView?.findViewById<TextView>(R.id.tv_num)!!.setTextColor(0xFF9251EE.toInt())
        }
    }

    lateinit var bean: RankResultBean.DataBean.RankBean

    override fun bindData(obj: Any) {
        bean = obj as RankResultBean.DataBean.RankBean

        // The rank is the adapter position plus one, so position 0 shows "1" and position 9 shows
        // "10". It is recomputed on every bind because recycled holders move between positions.
        containerView?.findViewById<TextView>(R.id.tv_num)!!.text = (adapterPosition + 1).toString()
        containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.nickName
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
        // Unlike the header, a non-positive rise uses GONE, so the number and flag collapse and
        // free their space. For example, rankingRise 5 shows "5", while 0 shows nothing.
        if (bean.rankingRise > 0) {
            containerView?.findViewById<TextView>(R.id.tv_compare)!!.visibility = View.VISIBLE
            containerView?.findViewById<ImageView>(R.id.iv_flag)!!.visibility = View.VISIBLE
        } else {
            containerView?.findViewById<TextView>(R.id.tv_compare)!!.visibility = View.GONE
            containerView?.findViewById<ImageView>(R.id.iv_flag)!!.visibility = View.GONE
        }

        // Flag 1 leaves the arrow unrotated and flag 2 turns it 180 degrees, each with its own
        // tint. Any other value keeps the rotation and tint left from the previous bind.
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
