/*
 * Binds one SimpleCourse to a card through BaseQuickAdapter's convert callback. The card shows a
 * cover, title, lecturer name with a round avatar as the name's start drawable, learner count, a
 * price area and a buy view. The price area has three cases: costType 1 shows a free label, and
 * costType 4 inside an active discount window shows the discount price with the struck-through
 * cost price. Every other case shows only the cost price.
 */
package com.zenteria.designer.course.home

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseModuleHomeBean

class CourseSimpleAdapter : BaseQuickAdapter<CourseModuleHomeBean.SimpleCourse, BaseViewHolder>(R.layout.item_adapter_simple_course, null) {

    override fun convert(holder: BaseViewHolder, item: CourseModuleHomeBean.SimpleCourse) {

        // A resize and format query is appended to the cover URL. The corners are rounded by 4dp,
        // and one placeholder serves both loading and error.
        Glide.with(holder.getView<ImageView>(R.id.iv_cover))
            .load("${item.pccoverImage}?x-oss-process=image/resize,m_fill,h_248,w_332/format,webp")
            .transform(RoundedCorners(4.dp))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(holder.getView<ImageView>(R.id.iv_cover))

        holder.setText(R.id.tv_title, item.courseName)
        holder.setText(R.id.tv_name, item.lecturerName)
        // A null learn count is shown as 0.
        holder.setText(R.id.tv_learn, "${Util.numberFormat(item.showLearnCount ?: 0)}人学过")

        val view: TextView =holder.getView(R.id.tv_name)
        // The avatar goes into a CustomViewTarget on the name TextView rather than an ImageView,
        // so it is drawn as that text's start compound drawable.
        Glide.with(holder.itemView)
            .load(item.lecturerHeadPic.toString())
            .transform(CircleCrop())
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .into(object : CustomViewTarget<TextView, Drawable>(view) {

                override fun onResourceLoading(placeholder: Drawable?) {
                    // setCompoundDrawablesRelative uses the drawable's own bounds, so placeholder
                    // and error drawables are sized to 16dp here. The loaded avatar uses its
                    // intrinsic bounds instead.
                    placeholder?.setBounds(0, 0, 16.dp, 16.dp)
                    view.setCompoundDrawablesRelative(placeholder, null, null, null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    errorDrawable?.setBounds(0, 0, 16.dp, 16.dp)
                    view.setCompoundDrawablesRelative(errorDrawable, null, null, null)
                }

                // Left empty, so clearing the request leaves the current drawable on the TextView.
                override fun onResourceCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                }

            })

        val now = System.currentTimeMillis()
        if(item.costType == 1){
            holder.setGone(R.id.tv_tag, true)
            holder.setGone(R.id.tv_price, true)
            holder.setGone(R.id.tv_privacy_original, true)
            holder.setGone(R.id.tv_free, false)
            holder.setText(R.id.tv_free, "免费")
        }else if(item.costType == 4 && Util.dateFormat2.parse(item.discountEndTime).time > now && Util.dateFormat2.parse(item.discountStartTime).time < now){
            holder.setGone(R.id.tv_tag, false)
            holder.setGone(R.id.tv_price, false)
            holder.setGone(R.id.tv_privacy_original, false)
            holder.setGone(R.id.tv_free, true)
            holder.setText(R.id.tv_price, item.discountPrice.toPriceFormat())
            holder.setText(R.id.tv_privacy_original, item.costPrice.toPriceFormat())
            val view: TextView = holder.getView(R.id.tv_privacy_original)
            // OR-ing adds the strike-through while keeping the view's other paint flags.
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            holder.setGone(R.id.tv_tag, true)
            holder.setGone(R.id.tv_price, false)
            holder.setGone(R.id.tv_privacy_original, true)
            holder.setGone(R.id.tv_free, true)
            holder.setText(R.id.tv_price, item.costPrice.toPriceFormat())
        }

        // The buy view stays visible only when purchased is 1 and the course is not free.
        holder.setGone(R.id.tv_buy, item.purchased != 1 || item.costType == 1)

    }

}
