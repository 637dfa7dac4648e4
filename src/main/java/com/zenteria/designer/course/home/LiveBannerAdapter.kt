/*
 * Feeds the home-page live banner. Each page shows a rounded, center-cropped preview image and a
 * caption that joins the reformatted start time with a status word. onCreateHolder inflates the
 * page layout, and ViewHolder looks up the image and caption views once. onBindView then fills
 * them for each item.
 */
package com.zenteria.designer.course.home

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseModuleHomeBean
import com.youth.banner.adapter.BannerAdapter
import java.text.SimpleDateFormat

/**
 * 描述：首页直播列表适配器
 */
class LiveBannerAdapter(data: List<CourseModuleHomeBean.TeachCastCourse>) : BannerAdapter<CourseModuleHomeBean.TeachCastCourse, LiveBannerAdapter.ViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_live_banner, parent, false)
        return ViewHolder(view)
    }

    /**
     * The status comes from liveState: 1 gives "已预约" if isAppointment is 1, otherwise "预告"; 2
     * gives "直播中"; any other value gives "已结束".
     */
    override fun onBindView(holder: ViewHolder, data: CourseModuleHomeBean.TeachCastCourse, position: Int, size: Int) {

        Glide.with(holder.imageView).load(addSuffixCenterOutside(data.preCastImage, 1029, 642))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .skipMemoryCache(false)
            .dontAnimate()
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(getDp(4))))
            .into(holder.imageView)


        //1 未开始 2 直播中 其他 已结束
        val status = if (data.liveState == 1) {
            if (data.isAppointment == 1) "已预约" else "预告"
        } else if (data.liveState == 2) {
            "直播中"
        } else {
            "已结束"
        }

        //2023-01-01 00:00:00
        try {
            // For example, beginDateTime "2023-01-01 00:00:00" with liveState 2 becomes "01月01日
            // 00:00 直播中".
            val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sourceFormat.parse(data.beginDateTime)
            holder.tvHint.text = DateFormat.format("MM月dd日 HH:mm", date).toString() + " " + status
        } catch (e: Exception) {
            // If the time is null or in another format, parsing throws, and the raw string is
            // shown with the status appended.
            holder.tvHint.text = data.beginDateTime + " " + status
        }


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val tvHint: TextView = itemView.findViewById(R.id.tv_time)
    }
}
