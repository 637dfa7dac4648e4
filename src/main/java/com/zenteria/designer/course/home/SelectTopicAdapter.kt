/*
 * Binds each featured-topic card. It loads the cover with a fixed image-processing query appended
 * to its path, rounds only the top corners, and fills in the name, the description and a combined
 * course-count and learner-count line.
 */
package com.zenteria.designer.course.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseModuleHomeBean

/**
 * 描述：精选专题
 */
class SelectTopicAdapter : BaseQuickAdapter<CourseModuleHomeBean.PopularChoiceCourseTheme, BaseViewHolder>(R.layout.recyclerview_course_column_item, null) {
    /**
     * The cover URL is built by plain concatenation, so the path is expected to carry no query
     * string of its own.
     */
    override fun convert(holder: BaseViewHolder, item: CourseModuleHomeBean.PopularChoiceCourseTheme) {

        //封面
        Glide.with(context).load(item.courseThemeImagepath + "?x-oss-process=image/resize,m_fill,h_184,w_560/format,webp")
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(GranularRoundedCorners(getDp(4f), getDp(4f), 0f, 0f))
            .into(holder.getView<ImageView>(R.id.iv_cover))

        //标题
        holder.setText(R.id.tv_title, item.courseThemeName)
        //描述
        holder.setText(R.id.tv_description, item.courseThemeDesc)
        //课程数量+次数
        holder.setText(R.id.tv_count, "共" + item.courseCount + "个课程 | " + Util.numberFormat(item.learnCount ?: 0) + "人学过")

    }

}
