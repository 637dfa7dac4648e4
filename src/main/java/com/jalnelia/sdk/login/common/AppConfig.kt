/*
 * Declares the client and region settings that the login SDK reads from the host app. A single
 * shared instance is kept in the companion. The default toBody turns those settings into a JSON
 * request body.
 */
package com.jalnelia.sdk.login.common

import android.os.Build

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

interface AppConfig {
    /**
     * The JSON is built by joining strings, with each value placed verbatim between quotes.
     * clientExtString is added without quotes, so it must already be JSON text. The user-agent
     * reads clientType and clientVersion from the shared companion instance, not from this object.
     * If that instance is null, both places get the text null.
     */
    fun toBody(): RequestBody? = ("{\"province-name\":\"$provinceName\",\"city-name\":\"" +
            cityName +
            "\",\"area-name\":\"" +
            areaName +
            "\",\"province-code\":\"" +
            provinceCode +
            "\",\"city-code\":\"" +
            cityCode +
            "\",\"area-code\":\"" +
            areaCode +
            "\",\"user-agent\": \"" +
            instance?.clientType +
            "/" +
            instance?.clientVersion +
            " os/Android clientBrand/" +
            Build.BRAND +
            " modelName/${Build.MODEL}" +
            " osVersion/${Build.VERSION.SDK_INT}" +
            "\",\"imei\":\"" +
            imei +
            "\",\"upstream-system\":\"" +
            upstreamSystem +
            "\",\"magiccube-app-id\":\"" +
            appId +
            "\",\"install-source\":\"" +
            installSource +
            "\",\"client-ext\":" + clientExtString +
            "}").toRequestBody("application/json".toMediaTypeOrNull())

    companion object {
        // The JvmName gives the Java getter the name instance(), so it does not clash with the
        // explicit getInstance() below.
        @get:JvmName("instance")
        var instance: AppConfig? = null

        fun getInstance() = instance
    }

    val adSource: String?

    val clientType: String

    val clientVersion: String

    val appId: String

    val imei: String?

    val upstreamSystem: String

    val installSource: String?

    val clientExt: String?

    val clientExtString: String?

    val provinceName: String

    val cityName: String

    val areaName: String

    val areaCode: String

    val cityCode: String

    val provinceCode: String

    val userAgent: String?


}
