/*
 * Reports native page views for activities: each resume builds and sends an entry record, and the
 * next pause resends that same record as an exit. Because the record object is reused, both sends
 * share its event_Unique_Id and label and differ only in event_status. Nothing runs unless this is
 * registered as the application's activity lifecycle callbacks.
 */
package com.zenteria.designer.common.track

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityViewTrack : Application.ActivityLifecycleCallbacks {
    private val trackModel = TrackModel()
    private var trackBean: TrackBean? = null
    private var lastActivity: String? = null

    override fun onActivityPaused(activity: Activity) {
        // Holds the most recently paused activity, so the next resume reports it as pre_Page_Url.
        // It is null until some activity pauses.
        lastActivity = activity.javaClass.name
        // Null until the first resume, so a pause with no earlier resume sends nothing.
        trackBean?.run {
            event_status = 1
            trackModel.track(this)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        trackBean = TrackBean().apply {
            event_type = "0"
            // Custom data is spliced in raw ahead of name, so getCustomData must return bare JSON
            // members; for example "id":"5" gives {"id":"5", "name":...}.
            event_Label = if (activity is ICustomTrack) {
                "{${activity.getCustomData()}, \"name\":\"${activity.javaClass.name}\", \"title\":\"${escapeJson(activity.title)}\"}"
            } else {
                "{\"name\":\"${activity.javaClass.name}\", \"title\":\"${escapeJson(activity.title)}\"}"
            }
            action_Type = "pageview_APP_native"
            pre_Page_Url = lastActivity
            event_status = 0
            trackModel.track(this)
        }
    }

    /**
     * A null title becomes the text null, and only backslashes and quotes are escaped.
     */
    private fun escapeJson(value: CharSequence?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")
}
