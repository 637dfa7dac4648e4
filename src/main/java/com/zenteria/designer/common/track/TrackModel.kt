/*
 * Sends TrackBean records to the tracking service as JSON, and forwards named events to the
 * Sensors Analytics SDK.
 */
package com.zenteria.designer.common.track

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType

import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class TrackModel : BaseModel() {
    fun track(bean: TrackBean) {
        val body = gson.toJson(bean).toRequestBody(ContentType.JSON_TYPE)
        // Fire-and-forget: the empty error handler swallows failures, and the subscription is not
        // kept, so it cannot be cancelled.
        retrofit.create(Service::class.java).track(body = body).subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    companion object {
        fun sTrack(eventName: String, properties: JSONObject?) {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        }
    }
}
