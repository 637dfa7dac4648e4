/*
 * Binds one CourseBean to a course card. bindData stores the bean, loads the cover and the
 * lecturer avatar with Glide, and picks one of three price layouts from costType and the discount
 * window. The strike-through on the original price is applied once in init. The click listener
 * registered there reads the stored bean, so bindData must run before a click opens
 * CostCourseDetailActivity with the courseId. The avatar is not put in an ImageView; it is drawn
 * as the start compound drawable of the lecturer name text.
 */
package com.zenteria.designer.course.viewholder

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.common.widget.FontTextView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseBean
import com.zenteria.designer.course.detail.CostCourseDetailActivity

class CourseHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    companion object {
        /**
         * Appended to cover URLs so the image host serves a 332 by 248 fill-cropped WebP.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_248,w_332/format,webp"
    }

    /**
     * Set once here rather than in bindData because the flag stays on the recycled view; the other
     * paint flags are kept.
     */
    init {
        itemView.setOnClickListener(this)
        // Original price is shown struck through
        containerView?.findViewById<TextView>(R.id.tv_origin_price)!!.paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    /**
     * Set on every bindData and read by onClick, so it must be assigned before the row can be
     * clicked.
     */
    private lateinit var bean: CourseBean

    override fun bindData(obj: Any) {
        bean = obj as CourseBean

        Glide.with(itemView).load(bean.pccoverImage + PICTURE_SUFFIX)
                .transform(RoundedCorners(4.dp))
                .placeholder(R.mipmap.placeholder_squre).error(R.mipmap.placeholder_squre)
                .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)

        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.courseName

        containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.lecturerName

        containerView?.findViewById<TextView>(R.id.tv_learn)!!.text = "${Util.numberFormat(bean.showLearnCount)}人学过"

        // Taken once so both discount bounds are compared against the same instant.
        val currentTime = System.currentTimeMillis()
        // Cases are tried in order. costType 1 clears both prices. costType 4 with now strictly
        // between discountStartTime and discountEndTime shows the tag, discountPrice and the
        // struck-through costPrice. Anything else, including costType 4 outside the window, shows
        // only costPrice. The date strings are parsed only when costType is 4, because &&
        // short-circuits.
        when {
            bean.costType == 1 -> {
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.visibility = View.GONE
                // Prices are set to empty text rather than hidden, so a recycled view does not
                // keep a previous item's amounts.
                containerView?.findViewById<FontTextView>(R.id.tv_price)!!.text = ""
                containerView?.findViewById<TextView>(R.id.tv_origin_price)!!.text = ""
            }
            bean.costType == 4
                    && Util.dateFormat2.parse(bean.discountEndTime).time > currentTime
                    && Util.dateFormat2.parse(bean.discountStartTime).time < currentTime -> {
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.visibility = View.VISIBLE
                containerView?.findViewById<FontTextView>(R.id.tv_price)!!.text = toPriceFormat(bean.discountPrice)
                containerView?.findViewById<TextView>(R.id.tv_origin_price)!!.text = toPriceFormat(bean.costPrice)
            }
            else -> {
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.visibility = View.GONE
                containerView?.findViewById<FontTextView>(R.id.tv_price)!!.text = toPriceFormat(bean.costPrice)
                containerView?.findViewById<TextView>(R.id.tv_origin_price)!!.text = ""
            }
        }
        containerView?.findViewById<TextView>(R.id.tv_free)!!.visibility =
                if (bean.costType == 1) View.VISIBLE else View.GONE

        // Shown only for paid items that the user has purchased; with costType 1 it stays hidden
        // even when purchased is 1.
        containerView?.findViewById<TextView>(R.id.tv_buy)!!.visibility =
                if (bean.costType != 1 && bean.purchased == 1) View.VISIBLE else View.GONE

        Glide.with(itemView).load(bean.lecturerHeadPic.toString())
                .transform(CircleCrop())
                .placeholder(R.mipmap.placeholder_avatar).error(R.mipmap.placeholder_avatar)
                .into(object : CustomViewTarget<TextView, Drawable>(containerView?.findViewById<TextView>(R.id.tv_name)!!) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // setCompoundDrawablesRelative draws nothing without bounds, so the error
                        // and placeholder drawables are given a 16dp square; the loaded image
                        // instead uses its intrinsic size.
                        errorDrawable?.setBounds(0, 0, 16.dp, 16.dp)
                        containerView?.findViewById<TextView>(R.id.tv_name)!!
                                .setCompoundDrawablesRelative(errorDrawable, null, null, null)
                    }

                    override fun onResourceLoading(placeholder: Drawable?) {
                        placeholder?.setBounds(0, 0, 16.dp, 16.dp)
                        containerView?.findViewById<TextView>(R.id.tv_name)!!
                                .setCompoundDrawablesRelative(placeholder, null, null, null)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        containerView?.findViewById<TextView>(R.id.tv_name)!!
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                    }

                    // Left empty, so whatever drawable is on the name text stays there when Glide
                    // clears the request.
                    override fun onResourceCleared(placeholder: Drawable?) {
                    }
                })
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, CostCourseDetailActivity::class.java).apply {
            this.putExtra("id", bean.courseId)
        }
        v?.context?.startActivity(intent)
    }
}
