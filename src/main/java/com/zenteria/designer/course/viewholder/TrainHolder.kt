/*
 * Renders one training course card from a CourseTrainBean: online or offline tag, title, date
 * range, organizer, seats note, city, status flag and price. A click passes the adapter position
 * and the bean to the OnItemClickListener given to the constructor. A null bean still binds: the
 * tag takes the offline branch, and the text fields get null or hidden.
 */
package com.zenteria.designer.course.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.widget.FontTextView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseTrainBean

import java.text.SimpleDateFormat
import java.util.Date

class TrainHolder(context: Context, val listener: OnItemClickListener) : BaseViewHolder(View.inflate(context, R.layout.recyclerview_course_train_item, null)), View.OnClickListener {

    private var bean: CourseTrainBean? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as CourseTrainBean?
        if (bean != null && bean!!.courseType == 1) {
            containerView!!.findViewById<TextView>(R.id.tv_tag).text = "线上"
            containerView!!.findViewById<TextView>(R.id.tv_tag).backgroundTintList = ColorStateList.valueOf(0xffffc53d.toInt())
        } else {
            containerView!!.findViewById<TextView>(R.id.tv_tag).text = "线下"
            containerView!!.findViewById<TextView>(R.id.tv_tag).backgroundTintList = ColorStateList.valueOf(0xff5abf9d.toInt())
        }
        containerView!!.findViewById<TextView>(R.id.tv_title).text = bean?.courseName
        // runCatching turns a parse failure into null, so a bad date shows as an empty side
        // instead of throwing.
        val m = runCatching { Util.dateFormat2.parse(bean?.startTime) }.getOrNull()
        val n = runCatching { Util.dateFormat2.parse(bean?.endTime) }.getOrNull()
        val curr = Date()
        // dateFormat1 is used only when both dates parse, the start is in the current year, and
        // the end is in the same year as the start. If the start is this year and the end is next
        // year, dateFormat3 is used.
        val df: SimpleDateFormat = if (m != null && n != null && Util.isSameYear(curr, m)) {
            if (Util.isSameYear(m, n)) Util.dateFormat1 else Util.dateFormat3
        } else {
            Util.dateFormat3
        }
        // A missing side becomes empty; if only the start parses, the text is the start date
        // followed by the dash.
        containerView!!.findViewById<TextView>(R.id.tv_date).text = String.format("%s—%s", m?.let { df.format(it) } ?: "", n?.let { df.format(it) } ?: "")
        containerView!!.findViewById<TextView>(R.id.tv_name).text = bean?.organName
        // With 3 seats left the note reads 仅剩3个名额, and with 0 it reads 名额已满. Null, negative values
        // and values above 5 show appliedNumbers instead; 12 seats left falls into that last
        // branch.
        when (bean?.courseRestPlaces) {
            in 1..5 -> containerView!!.findViewById<TextView>(R.id.tv_note).text = Html.fromHtml("<font color=\"#FA541C\">仅剩${bean?.courseRestPlaces}个名额</font>")
            0 -> containerView!!.findViewById<TextView>(R.id.tv_note).text = Html.fromHtml("<font color=\"#FA541C\">名额已满</font>")
            else -> containerView!!.findViewById<TextView>(R.id.tv_note).text = Html.fromHtml("<font color=\"#999999\">${bean?.appliedNumbers}人已报名</font>")
        }
        // isNullOrEmpty also hides the city when the bean is null.
        if (bean?.city.isNullOrEmpty()) {
            containerView!!.findViewById<TextView>(R.id.tv_city).visibility = View.GONE
        } else {
            containerView!!.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
            containerView!!.findViewById<TextView>(R.id.tv_city).text = bean?.city
        }

        // The flag shows only when trainingStatus is 3.
        containerView!!.findViewById<ImageView>(R.id.iv_flag).visibility = if (bean?.trainingStatus == 3) View.VISIBLE else View.GONE
        // appliedStatus 1 replaces the price with 已购买.
        if (bean?.appliedStatus == 1) {
            containerView!!.findViewById<FontTextView>(R.id.tv_price).text = "已购买"
        } else {
            val builder: SpannableString = SpannableString("￥" + bean?.price)
            // With dip set to true, the currency sign is drawn at 10dp and the rest at 16dp, so
            // for ￥199 the sign is small and 199 is large.
            builder.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(16, true), 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            containerView!!.findViewById<FontTextView>(R.id.tv_price).text = builder
        }
    }

    override fun onClick(v: View?) {
        // The bean passed on may be null if it was bound as null.
        listener.onItemClick(adapterPosition, bean)
    }

    /**
     * Receives card clicks, with the bean as it was last bound.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: CourseTrainBean?)
    }

}
