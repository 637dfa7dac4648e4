/*
 * Binds one scene-model list item to a recycled row and opens its detail page when the row is
 * tapped. bindData must run before any click, because it stores the bean that onClick later reads.
 * A tap on a row that was never bound would fail on the uninitialized lateinit field. The cover
 * and title views are looked up in containerView on every bind. Each click is reported to
 * TrackAspect and the Sensors helper around the navigation.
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
import com.zenteria.designer.model.bean.SceneModelListBean
import com.zenteria.designer.model.detail.SingleDetailActivity
import com.zenteria.designer.track.TrackAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SingleModelHolder(itemView: View) : BaseViewHolder(itemView),
    View.OnClickListener {

    init {
        // The whole row is the click target, and this one listener serves every item the holder is
        // rebound to.
        itemView.setOnClickListener(this)
    }

    lateinit var bean: SceneModelListBean

    override fun bindData(obj: Any) {
        // The cast throws ClassCastException if the adapter passes any other type. The bean is
        // kept so that onClick can read its id.
        bean = obj as SceneModelListBean
        // Placeholder and error use the same drawable, so a failed or empty path looks like a row
        // that is still loading. Corners are rounded by 4 dp converted to pixels.
        Glide.with(itemView)
            .load(bean.imagePath + PICTURE_SUFFIX)
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .transform(RoundedCorners(4.dp))
            .into(containerView?.findViewById<View>(R.id.iv_cover) as ImageView)
        (containerView?.findViewById<View>(R.id.tv_title) as TextView).text = bean.name
    }

    override fun onClick(v: View?) {
        // The tap is tracked before navigation, so it is logged even if starting the activity
        // throws.
        TrackAspect.aspectOf().doTrack(Factory.makeJP(tjp0, this, this, v))
        val intent = Intent(v?.context, SingleDetailActivity::class.java)
        intent.putExtra("id", bean.id)
        v?.context?.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * Appended to every image path, so the path must not carry a query string of its own. The
         * suffix asks the image host for a 212 by 212 filled webp image.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_212,w_212/format,webp"

        // join point describing onClick, reported to TrackAspect
        private val tjp0: JoinPoint.StaticPart =
            Factory("SingleModelHolder.kt", SingleModelHolder::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onClick", "com.zenteria.designer.model.viewholder.SingleModelHolder",
                        "android.view.View", "v", "", "void"
                    ),
                    37
                )
            }
    }
}
