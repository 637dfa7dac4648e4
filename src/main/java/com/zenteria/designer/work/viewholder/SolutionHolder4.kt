/*
 * Binds one MyAudioListBean.Result into a fixed-height list row showing an image, title, date,
 * grounding badge and type label, plus a coloured audit-status label for type 0 only. bindData
 * stores the item in bean before anything else, and onClick later reads that same bean to open
 * ShareActivity, so a row must be bound before it can be clicked. Every branch sets visibility
 * explicitly because the row view is recycled between items.
 */
package com.zenteria.designer.work.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAudioListBean

class SolutionHolder4(context: Context) : BaseViewHolder(View.inflate(context, R.layout.item_adapter_my_contribute, null)), View.OnClickListener {

    /**
     * Assigned by bindData and read by onClick; being lateinit, it has no value until the first
     * bind.
     */
    lateinit var bean: MyAudioListBean.Result

    init {
        // Fixes each row to full parent width and 112 dp tall, because View.inflate with a null
        // parent gives the root no layout params of its own.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 112.getDp())
        // The whole row is the click target; child views get no listeners of their own here.
        itemView.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(obj: Any) {
        bean = obj as MyAudioListBean.Result
        Glide.with(itemView)
            .load(bean.imagePath)
            .centerCrop()
            .transform(RoundedCorners(4.getDp()))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(containerView!!.findViewById<ImageView>(R.id.iv_image))
        containerView!!.findViewById<TextView>(R.id.tv_title).text = bean.schemeName
        // Keeps only the first ten characters of modifyTime; a null modifyTime sets the text to
        // null.
        containerView!!.findViewById<TextView>(R.id.tv_date).text = bean.modifyTime?.substring(0, 10)

        // tv_up is shown only when schemeGroundingStatus is exactly 0; null or any other value,
        // such as 1, hides it.
        if (bean.schemeGroundingStatus == null || bean.schemeGroundingStatus != 0) {
            containerView!!.findViewById<TextView>(R.id.tv_up).visibility = View.GONE
        } else {
            containerView!!.findViewById<TextView>(R.id.tv_up).visibility = View.VISIBLE
        }

        // 0:3D 其他:自定义
        if (bean.schemeType == null || bean.schemeType != 0) {
            // Any schemeType other than 0, including null, is labelled as custom and hides the
            // audit label, so auditStatus is ignored for these rows.
            containerView!!.findViewById<TextView>(R.id.tv_type).text = "自定义"
            containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.GONE
        } else {
            // For 3D rows the label is made visible here, and the when below may hide it again for
            // unlisted statuses.
            containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
            containerView!!.findViewById<TextView>(R.id.tv_type).text = "3D"
            // 投稿审核状态
            when (bean.auditStatus) {
                // Statuses 1, 4 and 5 all share the approved style; each case pairs a text colour
                // with a background tint of the same RGB at low alpha.
                1, 4, 5 -> {
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x1013A8A8)
                    containerView!!.findViewById<TextView>(R.id.tv_state).setTextColor(0xFF13A8A8.toInt())
                    containerView!!.findViewById<TextView>(R.id.tv_state).text = "投稿通过"
                }
                // 未通过
                2 -> {
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x10F5222D)
                    containerView!!.findViewById<TextView>(R.id.tv_state).setTextColor(0xFFF5222D.toInt())
                    containerView!!.findViewById<TextView>(R.id.tv_state).text = "投稿不通过"
                }
                // 待审核
                0 -> {
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x10FAAD14)
                    containerView!!.findViewById<TextView>(R.id.tv_state).setTextColor(0xFFFAAD14.toInt())
                    containerView!!.findViewById<TextView>(R.id.tv_state).text = "投稿审核中"
                }
                else -> {
                    // Unlisted statuses, including null, hide the label so a recycled row does not
                    // keep a previous item's status.
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null panoramicLink is passed as an empty string; the context is cast to
        // AppCompatActivity, so the list must be hosted in one.
        ShareActivity.shareUrl(itemView.context as AppCompatActivity, bean.schemeName, bean.schemeInfo, bean.imagePath, bean.panoramicLink ?: "")
    }

}
