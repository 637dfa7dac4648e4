/*
 * Records a Sensors Analytics "$AppPushClick" event when a push notification is clicked, built
 * from the notification's title and content plus an optional JSON extras string. Selected sf_
 * fields from the extras are copied under $-prefixed property names. Any failure, such as
 * malformed extras JSON, is caught and printed, and then no event is sent.
 */
package com.zenteria.designer.push

import android.text.TextUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object NotificationClickHelper {
    /**
     *  埋点 "\$AppPushClick"
     */
    fun trackPushClick(extras: String,title:String?,content:String?) {
        try {
            // With null or empty extras this stays null, so only title and content are reported.
            var sfPushObject:JSONObject? = null
            if (!TextUtils.isEmpty(extras)) {
                sfPushObject = JSONObject(extras)
            }
            val properties: JSONObject = JSONObject()
            // org.json's put with a null value removes the key, so a null title or content is
            // simply absent from the event.
            properties.put("\$sf_msg_title", title)
            properties.put("\$sf_msg_content", content)
            if (sfPushObject != null) {
                // opt returns null for a missing key, so fields absent from the extras are left
                // out rather than reported empty.
                properties.put("\$sf_msg_id", sfPushObject.opt("sf_msg_id"))
                properties.put("\$sf_plan_id", sfPushObject.opt("sf_plan_id"))
                //sf_audience_id 为字符串"null"时不上报
                if ("null" != sfPushObject.opt("sf_audience_id")) {
                    properties.put("\$sf_audience_id", sfPushObject.opt("sf_audience_id"))
                }
                properties.put("\$sf_link_url", sfPushObject.opt("sf_link_url"))
                properties.put("\$sf_plan_strategy_id", sfPushObject.opt("sf_plan_strategy_id"))
                properties.put("\$sf_plan_type", sfPushObject.opt("sf_plan_type"))
                properties.put("\$sf_strategy_unit_id", sfPushObject.opt("sf_strategy_unit_id"))
                properties.put("\$sf_enter_plan_time", sfPushObject.opt("sf_enter_plan_time"))
                properties.put("\$sf_channel_id", sfPushObject.opt("sf_channel_id"))
                properties.put("\$sf_channel_category", sfPushObject.opt("sf_channel_category"))
                properties.put("\$sf_channel_service_name", sfPushObject.opt("sf_channel_service_name"))
            }
            // Reached only if parsing succeeded; a JSONException above skips tracking entirely.
            SensorsDataAPI.sharedInstance().track("\$AppPushClick", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
