/*
 * Throttles clicks with top-level state that all views share, so only the view that most recently
 * acted is tracked.
 */
package com.zenteria.designer.common.kx

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

var SPACE_TIME: Long = 2 * 1000
var lastClickTime: Long = 0
var hash: Int = 0
fun View.clickDelay(clickAction: () -> Unit) {
    this.setOnClickListener {
        // A click on a view other than the one stored in hash runs at once and becomes the new
        // tracked view.
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            clickAction()
        } else if (System.currentTimeMillis() - lastClickTime > SPACE_TIME) {
            lastClickTime = System.currentTimeMillis()
            clickAction()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
