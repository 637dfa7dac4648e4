package com.zenteria.designer

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.push.NotificationClickHelper
import com.zenteria.designer.push.NotificationHandler
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Headless fragment that MainActivity adds on start. When the app was opened by an offline push
 * (the vendor channel starts MainActivity with the extras gttask, parm1 and gtaction, which
 * MainActivity.checkOfflineMessage puts in the arguments), it opens the screen the payload names,
 * as a click on an online notification does, tracks the click and records it with the server.
 */
class RecordInfoFragment : Fragment() {
    private val model = BaseModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity brings saved state: the push was handled on the first start.
        if (savedInstanceState != null) return
        val payload = arguments?.getString("parm1")
        if (payload.isNullOrEmpty()) return
        val customized = try {
            JSONObject(payload).optJSONObject("customized")
        } catch (e: Exception) {
            null
        }
        // Same reading as NotificationClickReceiver: a custom message carries its fields in
        // "customized", a system message at the top level.
        val data = customized?.toString() ?: payload
        startActivity(NotificationHandler(requireContext()).navigationToIntent(data).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        val fields = try {
            JSONObject(data)
        } catch (e: Exception) {
            JSONObject()
        }
        NotificationClickHelper.trackPushClick(payload, fields.optString("title"), fields.optString("content"))
        recordInfo(arguments?.getString("gttask"), arguments?.getString("gtaction"))
    }

    private fun recordInfo(task: String?, action: String?) {
        val body = model.gson.toJson(
            mapOf(
                "taskId" to task,
                "actionId" to action,
                "clientId" to BaseApplication.instance.clientId,
                "deviceId" to BaseApplication.DEVICE_ID
            )
        )
        model.retrofit.create(ActivitySwitchModel.Service::class.java)
            .recordInfo(body.toRequestBody(ContentType.JSON_TYPE))
            .compose(RxUtils.transformerThread())
            .subscribe({}, { it.printStackTrace() })
    }
}
