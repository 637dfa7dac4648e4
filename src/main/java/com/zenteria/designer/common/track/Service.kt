/*
 * Declares the Retrofit POST that uploads one tracking record, with default endpoint and sysCode
 * header values so callers pass only the body.
 */
package com.zenteria.designer.common.track

import com.zenteria.designer.common.base.BaseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface Service {
    @POST
    fun track(@Url url: String = TRACK_URL + "api/sdlog/buryingpoint/writeLog",
              @Header("sysCode") sysCode: String = "logger", @Body body: RequestBody): Observable<BaseBean>

    companion object {
        // Set on first companion access; the designer.server system property, when present,
        // replaces the built-in host.
        val TRACK_URL = System.getProperty("designer.server") ?: when ("PRO") {
            "DEV", "TEST" -> "https://open-test.tracking.example/"
            else -> "https://open.tracking.example/"
        }
    }
}
