/*
 * Broadcast receiver that only passes each received broadcast, with its context and intent, to the
 * Sensors Analytics push auto-track helper.
 */
package com.zenteria.designer.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class SoBotReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
    }
}
