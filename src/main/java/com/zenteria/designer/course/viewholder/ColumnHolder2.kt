/*
 * Binds one CourseThemeResultVosBean to a list row. bindData casts the item, loads its cover
 * through Glide and fills the title, description and count texts. The whole row is the click
 * target and opens ColumnDetailActivity. bindData keeps the bean in a field, so onClick,
 * registered once in init, sends the id and name of whichever item was bound last.
 */
package com.zenteria.designer.course.viewholder

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseThemeResultVosBean
import com.zenteria.designer.course.detail.ColumnDetailActivity

class ColumnHolder2(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    lateinit var bean: CourseThemeResultVosBean

    override fun bindData(obj: Any) {
        bean = obj as CourseThemeResultVosBean

        // The query string asks the image host to fill-crop to 560 by 184 and convert to WebP; the
        // same placeholder is used while loading and on failure.
        Glide.with(itemView).load(bean.courseThemeImagepath + "?x-oss-process=image/resize,m_fill,h_184,w_560/format,webp")
                .placeholder(R.mipmap.placeholder_common_rc).error(R.mipmap.placeholder_common_rc)
                .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)

        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.courseThemeName

        containerView?.findViewById<TextView>(R.id.tv_description)!!.text = bean.courseThemeDesc

        // Shows the course total followed by the learner total; for example, courseCount 12 gives
        // 共12个课程, then the learnCount figure as returned by Util.numberFormat.
        containerView?.findViewById<TextView>(R.id.tv_count)!!.text =
                "共${bean.courseCount}个课程 | ${Util.numberFormat(bean.learnCount)}人学过"

        containerView?.findViewById<TextView>(R.id.tv_description)!!.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // The listener removes itself on the first layout pass, so a bind leaves no
                    // listener registered after that pass.
                    override fun onGlobalLayout() {
                        containerView?.findViewById<TextView>(R.id.tv_description)!!.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                    }
                })
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, ColumnDetailActivity::class.java).apply {
            this.putExtra("id", bean.id)
            this.putExtra("title", bean.courseThemeName)
        }
        v?.context?.startActivity(intent)
    }
}
