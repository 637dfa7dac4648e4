/*
 * Turns a JSON message string into a route: every top-level field becomes a route parameter, and
 * viewPath names the target, which JumpUtils then opens.
 */
package com.zenteria.designer.view.message

import android.content.Context
import com.zenteria.designer.common.utils.JumpUtils
import org.json.JSONObject

class MessageNavigationHandler(var context: Context) {

    fun navigationTo(data:String?) {
        if (data == null) {
            return
        }
        try {

            val obj = JSONObject(data);
            // Unlike get, optString does not throw when viewPath is missing.
            val viewPath = obj.optString("viewPath");
            val routeJOSnObj = JSONObject();
            val paramJSONObj = JSONObject();
            // every field of the message is passed on as a route parameter
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                paramJSONObj.put(key, obj.get(key))
            }
            routeJOSnObj.put("params", paramJSONObj)
            routeJOSnObj.put("name", viewPath)
            val json = routeJOSnObj.toString()
            JumpUtils.jump(context,json)

        } catch (e: Exception) {
            // Malformed JSON or a failing jump is only printed, never rethrown.
            e.printStackTrace()
        }
    }

}
