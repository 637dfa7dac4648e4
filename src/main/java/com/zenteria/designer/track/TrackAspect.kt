/*
 * Sends a click tracking event before each matching onClick(View) handler runs, as an AspectJ
 * aspect. doTrack reads the clicked view and takes a label from its content description or text,
 * and skips the event when neither exists. A handler declared on a RecyclerView.ViewHolder also
 * reports the holder's adapter position. The companion keeps the single aspect instance that
 * aspectOf hands out.
 */
package com.zenteria.designer.track

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.json.JSONObject

import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.common.track.TrackModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before

@Aspect
class TrackAspect {

    private val trackModel = TrackModel()

    /**
     * Runs before every onClick(View) method executed in classes under com.zenteria.designer.
     */
    @Before("execution(* com.zenteria.designer..*.onClick(android.view.View))")
    fun doTrack(joinPoint: JoinPoint) {
        val v = joinPoint.args[0] as View
        val position = getPosition(joinPoint)

        val alias = getAlias(v)

        // A view with neither a content description nor TextView text gives null, and then no
        // event is sent.
        alias?.also {
            val trackBean = TrackBean().apply {
                event_type = "1"
                event_Label = getEventLabel(v, position, alias)
                action_Type = "click_APP_native"
                event_status = 0
            }
            trackModel.track(trackBean)
        }
    }

    /**
     * 获取唯一性标识
     */
    private fun getAlias(v: View): CharSequence? {
        // A non-empty content description wins over a TextView's text.
        return when {
            !v.contentDescription.isNullOrEmpty() -> v.contentDescription
            v is TextView -> v.text
            else -> null
        }
    }

    /**
     * 埋点字段event_Label规则
     */
    private fun getEventLabel(v: View, position: Int, alias: CharSequence?) =
        """{"pageName":"${v.context.javaClass.name}", "pageTitle":${JSONObject.quote((v.context as? Activity)?.title.toString())}, "type":"${v.javaClass.name}", "alias": ${JSONObject.quote(alias.toString())}, "position": $position}"""


    /**
     * 获取recyclerView item 'position
     */
    private fun getPosition(joinPoint: JoinPoint): Int {
        // joinPoint.this is the object whose onClick runs; only a ViewHolder yields a position,
        // and anything else yields -1.
        val obj = joinPoint.`this`
        return if (obj is RecyclerView.ViewHolder) obj.adapterPosition else -1
    }

    companion object{
        @JvmField
        var `ajc$perSingletonInstance`: TrackAspect? = null
        private var `ajc$initFailureCause`: Throwable? = null

        /**
         * A creation failure is stored rather than thrown, so aspectOf can report it as the cause
         * of NoAspectBoundException.
         */
        init {
            try {
                `ajc$postClinit`()
            } catch (t: Throwable) {
                `ajc$initFailureCause` = t
            }
        }

        @JvmStatic
        fun aspectOf(): TrackAspect {
            return `ajc$perSingletonInstance` ?: throw NoAspectBoundException("com.zenteria.designer.track.TrackAspect", `ajc$initFailureCause`)
        }

        @JvmStatic
        fun hasAspect() = `ajc$perSingletonInstance` != null

        @JvmStatic
        private fun `ajc$postClinit`() {
            `ajc$perSingletonInstance` = TrackAspect()
        }
    }
}
