/*
 * Shows one history keyword in a TextView row. On tap, it reports the click to the tracking aspect
 * and the analytics helper, then asks the hosting Context, cast to SearchInterface, to search that
 * keyword.
 */
package com.zenteria.designer.search

import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.track.TrackAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SearchHistoryHolder(itemView: View) : BaseViewHolder(itemView),View.OnClickListener {

    companion object {
        // Join point describing onClick, handed to the tracking aspect
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            // Built once per class; the signature describes onClick(View), so every click passes
            // the same static part to the aspect.
            val factory = Factory("SearchHistoryAdapter.kt", SearchHistoryHolder::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.zenteria.designer.search.SearchHistoryHolder",
                            "android.view.View", "v", "", "void"), 75)
        }
    }

    /**
     * Set by bindData; a click before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var s: String

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * The item root view must be a TextView; obj is displayed through its toString.
     */
    override fun bindData(obj: Any) {
        s = obj.toString()
        (itemView as TextView).text = s
    }

    /**
     * The cast below throws ClassCastException if the view's context does not implement
     * SearchInterface.
     */
    override fun onClick(v: View?) {
        TrackAspect.aspectOf().doTrack(Factory.makeJP(onClickStaticPart, this, this, v))
        val context = v?.context
        if (context == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            throw NullPointerException("null cannot be cast to non-null type com.zenteria.designer.search.SearchInterface")
        }
        (context as SearchInterface).search(s)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
