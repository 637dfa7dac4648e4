/*
 * Shows one solution result entry as a list row and opens the same detail screen as
 * SingleModelHolder when the row is tapped. The title comes from materialName, and the id sent to
 * the detail screen is materialId. bindData has to store the bean before the first click, because
 * onClick reads the lateinit field and would fail on an unbound row. The cover and title views are
 * found through containerView on each bind.
 */
package com.zenteria.designer.model.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.SolutionResultBean
import com.zenteria.designer.model.detail.SingleDetailActivity
import com.zenteria.designer.track.TrackAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SingleModelHolder2(itemView: View) : BaseViewHolder(itemView),
    View.OnClickListener {

    init {
        // Registered once in init. Every later item bound to this holder reuses the same listener,
        // which reads whichever bean was bound last.
        itemView.setOnClickListener(this)
    }

    lateinit var bean: SolutionResultBean.ResultBean

    override fun bindData(obj: Any) {
        // Any other object type makes the cast throw. Keeping the bean lets onClick read
        // materialId without another lookup.
        bean = obj as SolutionResultBean.ResultBean
        Glide.with(itemView)
            .load(bean.imagePath + PICTURE_SUFFIX)
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .transform(RoundedCorners(4.dp))
            .into(containerView?.findViewById<View>(R.id.iv_cover) as ImageView)
        (containerView?.findViewById<View>(R.id.tv_title) as TextView).text = bean.materialName
    }

    override fun onClick(v: View?) {
        TrackAspect.aspectOf().doTrack(Factory.makeJP(tjp0, this, this, v))

        val intent = Intent(v?.context, SingleDetailActivity::class.java)
        // The key "id" matches the one SingleModelHolder sends, so SingleDetailActivity reads both
        // kinds of row the same way.
        intent.putExtra("id", bean.materialId)
        v?.context?.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * This query suffix is concatenated directly onto imagePath. A path that already contains
         * a "?" would end up with two.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_212,w_212/format,webp"

        // join point describing onClick, reported to TrackAspect
        private val tjp0: JoinPoint.StaticPart =
            Factory("SingleModelHolder2.kt", SingleModelHolder2::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onClick", "com.zenteria.designer.model.viewholder.SingleModelHolder2",
                        "android.view.View", "v", "", "void"
                    ),
                    37
                )
            }
    }
}
