/*
 * Handles notification-click broadcasts: after passing the broadcast to Sensors auto-tracking, it
 * parses the "data" extra as JSON, starts the Intent built by NotificationHandler and records the
 * click. A payload with a "customized" object uses that object for navigation, title and content;
 * otherwise the whole payload is used. Unparsable JSON returns before any navigation or tracking.
 */
package com.zenteria.designer.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent)
        val extras = intent?.getStringExtra("data")
        //目标容器拉起
        if (extras != null) {
            // context is force-unwrapped, so a null context with non-null extras throws here.
            val notificationHandler = NotificationHandler(context!!)
            val jsonObject = try { JSONObject(extras) } catch (e: JSONException) { return }
            if (jsonObject.optJSONObject("customized") != null) {
                //自定义消息
                context.startActivity(notificationHandler.navigationToIntent(jsonObject.optJSONObject("customized").toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                //埋点
                NotificationClickHelper.trackPushClick(extras,jsonObject.optJSONObject("customized").optString("title"),jsonObject.optJSONObject("customized").optString("content"))
            } else {
                //系统消息
                context.startActivity(notificationHandler.navigationToIntent(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                //埋点
                NotificationClickHelper.trackPushClick(extras,jsonObject.optString("title"),jsonObject.optString("content"))
            }
        }
    }
}
