/*
 * Renders one video entry in a course detail list and starts that video when the row is tapped.
 * The hosting context is cast to CourseDetailContract.View and serves as shared state: its current
 * index decides which row is highlighted as playing, and its player flags choose an animated or
 * still playing icon. onClick writes current and asks the host to play the stored entry, so bound
 * rows show the new selection only once they are bound again. Lock and preview markers depend on
 * the course cost type, the host's purchased flag and the entry's preview flag.
 */
package com.zenteria.designer.course.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.zenteria.designer.common.bean.CourseDetailBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.course.R
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.detail.course.CourseDetailContract

class VideoHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    private lateinit var bean: CourseDetailBean.DataBean.VideosBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as CourseDetailBean.DataBean.VideosBean
        containerView!!.findViewById<TextView>(R.id.tv_title).text = bean.videoName
        containerView!!.findViewById<TextView>(R.id.tv_view).text = "${Util.numberFormat(bean.realClickCount)}次播放"
        containerView!!.findViewById<TextView>(R.id.tv_time).text = bean.videoHours
        // Shows a one-based number: adapter position 0 displays "1".
        containerView!!.findViewById<TextView>(R.id.tv_num).text = (adapterPosition + 1).toString()
        (itemView.context as CourseDetailContract.View).let {
            itemView.isSelected = it.current == adapterPosition
            if (itemView.isSelected) {
                // playback state 3 means the player is ready
                if (it.playWhenReady && it.playbackState == Player.STATE_READY) {
                    // While the player is ready and set to play, the icon loads as an animated
                    // GIF. Otherwise the same resource loads as a static bitmap, so a paused or
                    // buffering player shows a still icon.
                    Glide.with(itemView).asGif().load(R.mipmap.ic_playing_blue).into(containerView!!.findViewById<ImageView>(R.id.iv_playing))
                } else {
                    Glide.with(itemView).asBitmap().load(R.mipmap.ic_playing_blue).into(containerView!!.findViewById<ImageView>(R.id.iv_playing))
                }
                containerView!!.findViewById<ImageView>(R.id.iv_playing).visibility = View.VISIBLE
                containerView!!.findViewById<TextView>(R.id.tv_num).visibility = View.INVISIBLE
            } else {
                // Clearing the image drops any icon left over when this row was bound as the
                // selected one.
                containerView!!.findViewById<ImageView>(R.id.iv_playing).setImageResource(0)
                containerView!!.findViewById<ImageView>(R.id.iv_playing).visibility = View.GONE
                containerView!!.findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
            }
            // Cost type 1 hides both markers. For other types, a purchase hides both, a preview
            // entry shows the preview label, and any other entry shows the lock.
            if (it.bean?.costType != 1) {
                if ((itemView.context as CostCourseDetailActivity).purchased == 1) {
                    containerView!!.findViewById<TextView>(R.id.tv_preview).visibility = View.GONE
                    containerView!!.findViewById<ImageView>(R.id.iv_lock).visibility = View.GONE
                } else if (bean.isPreView == 1) {
                    containerView!!.findViewById<TextView>(R.id.tv_preview).visibility = View.VISIBLE
                    containerView!!.findViewById<ImageView>(R.id.iv_lock).visibility = View.GONE
                } else {
                    containerView!!.findViewById<ImageView>(R.id.iv_lock).visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.tv_preview).visibility = View.GONE
                }
            } else {
                containerView!!.findViewById<TextView>(R.id.tv_preview).visibility = View.GONE
                containerView!!.findViewById<ImageView>(R.id.iv_lock).visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        (v?.context as CourseDetailContract.View).let {
            it.current = adapterPosition
            it.play(bean)
        }
    }
}
