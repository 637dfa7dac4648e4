/*
 * Shows one course video in a numbered list and tracks which row is playing. A click posts the
 * bound bean on RxBus, stores the position in the shared current field, and directly updates the
 * selected and playing look of every child now attached to the parent. bindData reads current, so
 * rows that are bound or recycled later show the same state.
 */
package com.zenteria.designer.course.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.RookieResultBean

class RookieHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    companion object {
        // Adapter position of the item currently playing, shared by all holders
        var current = -1
    }

    private lateinit var bean: RookieResultBean.DataBean.CourseBean

    init {
        itemView.setOnClickListener(this)
        // The GIF is loaded once per holder here; bindData only switches its visibility.
        Glide.with(itemView)
                .asGif()
                .load(R.mipmap.ic_playing_blue)
                .into(containerView!!.findViewById<ImageView>(R.id.iv_playing))
    }

    override fun bindData(obj: Any) {
        bean = obj as RookieResultBean.DataBean.CourseBean
        containerView!!.findViewById<TextView>(R.id.tv_title).text = bean.videoName
        // The play count is formatted by Util.numberFormat and followed by 次播放.
        containerView!!.findViewById<TextView>(R.id.tv_view).text = "${Util.numberFormat(bean.clickCount)}次播放"
        containerView!!.findViewById<TextView>(R.id.tv_time).text = bean.videoHours
        containerView!!.findViewById<TextView>(R.id.tv_num).text = (adapterPosition + 1).toString()
        // Comparing with current keeps recycled holders consistent, so a holder reused at another
        // position shows its number again.
        itemView.isSelected = current == adapterPosition
        if (itemView.isSelected) {
            containerView!!.findViewById<ImageView>(R.id.iv_playing).visibility = View.VISIBLE
            // INVISIBLE keeps the number's space in the layout, so the row does not shift while
            // the GIF shows.
            containerView!!.findViewById<TextView>(R.id.tv_num).visibility = View.INVISIBLE
        } else {
            containerView!!.findViewById<ImageView>(R.id.iv_playing).visibility = View.GONE
            containerView!!.findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // The bean is posted before current changes.
        RxBus.instance.post(bean)
        current = adapterPosition
        (v?.parent as ViewGroup).run {
            // Only children attached to the parent are updated here; rows off screen take their
            // state from current when they are next bound.
            for (i in 0 until this.childCount) {
                this.getChildAt(i).isSelected = (v == this.getChildAt(i))
                this.getChildAt(i).findViewById<View>(R.id.iv_playing).visibility = if (this.getChildAt(i).isSelected) View.VISIBLE else View.GONE
                this.getChildAt(i).findViewById<View>(R.id.tv_num)?.visibility = if (this.getChildAt(i).isSelected) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
