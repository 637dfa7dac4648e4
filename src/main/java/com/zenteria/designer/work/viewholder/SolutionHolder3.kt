/*
 * Binds one of the user's contributed schemes to a fixed-height row showing a rounded image, the
 * name, a modification date, a type label and a review-status badge. A tap opens `PaperActivity`
 * with the scheme's id and type. `bindData` keeps the bean in a field that `onClick` reads later,
 * and each conditional view is reset on every bind so recycled rows stay consistent.
 */
package com.zenteria.designer.work.viewholder

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.track.TrackClick
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAudioListBean
import com.zenteria.designer.work.paper.PaperActivity
import kotlinx.android.synthetic.main.item_adapter_my_contribute.*

class SolutionHolder3(context: Context) :
    BaseViewHolder(View.inflate(context, R.layout.item_adapter_my_contribute, null)),
    View.OnClickListener {

    // Must be bound before any click, since `onClick` reads it without a check.
    lateinit var bean: MyAudioListBean.Result

    init {
        // Width -1 is MATCH_PARENT and height is fixed at 112dp. These params are set in code
        // because inflating with a null root gives the row no layout params of its own.
        itemView.layoutParams = RecyclerView.LayoutParams(-1, 112.dp)
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as MyAudioListBean.Result

        Glide.with(itemView)
            .load(bean.imagePath)
            .centerCrop()
            .transform(RoundedCorners(4.dp))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(iv_image)

        tv_title.text = bean.schemeName
        // First ten characters of `modifyTime`; null stays null and leaves the text empty.
        tv_date.text = bean.modifyTime?.substring(0, 10)

        if (bean.schemeGroundingStatus == 0)
            tv_up.visibility = View.VISIBLE
        else
            tv_up.visibility = View.GONE

        // Only `schemeType` 0 gets the "3D" label and a status badge. Any other value, including
        // null, gets the other label and no badge.
        if (bean.schemeType == 0) {
            tv_state.visibility = View.VISIBLE

            tv_type.text = "3D"

            // Statuses 1, 4 and 5 share one badge colour, and unknown statuses hide the badge.
            when (bean.auditStatus) {
                0 -> {  // 审核中
                    tv_state.visibility = View.VISIBLE
                    tv_state.backgroundTintList = ColorStateList.valueOf(0x10FAAD14)
                    tv_state.setTextColor(0xFFFAAD14.toInt())
                    tv_state.text = "投稿审核中"
                }

                1, 4, 5 -> { // 审核通过
                    tv_state.visibility = View.VISIBLE
                    tv_state.backgroundTintList = ColorStateList.valueOf(0x1013A8A8)
                    tv_state.setTextColor(0xFF13A8A8.toInt())
                    tv_state.text = "投稿通过"
                }

                2 -> { // 审核未通过
                    tv_state.visibility = View.VISIBLE
                    tv_state.backgroundTintList = ColorStateList.valueOf(0x10F5222D)
                    tv_state.setTextColor(0xFFF5222D.toInt())
                    tv_state.text = "投稿不通过"
                }

                else -> tv_state.visibility = View.GONE
            }
        } else {
            tv_type.text = "自定义"
            tv_state.visibility = View.GONE
        }
    }

    @TrackClick
    override fun onClick(v: View?) {
        val intent = Intent(v?.context, PaperActivity::class.java)
        intent.putExtra("id", bean.schemeId)
        // A null `schemeType` is sent as 0, so the receiving screen always gets an int extra.
        intent.putExtra("type", bean.schemeType ?: 0)
        v?.context?.startActivity(intent)
    }
}
