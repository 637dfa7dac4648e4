/*
 * Supplies the login SDK's AppConfig from values held in BaseApplication's companion, reading them
 * on every property access so later changes to location, page title or channel show up in the next
 * request. Fixed identifiers are returned as constants. Region codes are passed through with null
 * turned into an empty string, and region names are Base64-encoded from their UTF-8 bytes. The
 * client extension is built in two forms: a plain JSON object and the same object escaped into a
 * quoted JSON string.
 */
package com.zenteria.designer.common

import com.jalnelia.sdk.login.common.AppConfig
import com.jalnelia.sdk.login.utils.Base64
import okhttp3.RequestBody

class DesignerConfig : AppConfig {

    override val appId: String
        get() = "designer-app"

    override val clientType: String
        get() = "app"

    override val clientVersion: String
        get() = "2.8.4"

    override val upstreamSystem: String
        get() = "designer_app_android"

    override val imei: String?
        get() = BaseApplication.DEVICE_ID

    override fun toBody(): RequestBody? {
        return super.toBody()
    }

    override val provinceCode: String
        get() = BaseApplication.provinceCode ?: ""

    override val cityCode: String
        get() = BaseApplication.cityCode ?: ""

    override val areaCode: String
        get() = BaseApplication.areaCode ?: ""

    /**
     * Encoding the UTF-8 bytes turns non-ASCII place names into plain ASCII text for the request.
     * City and area follow the same pattern.
     */
    override val provinceName: String
        get() = Base64.getEncoder().encodeToString((BaseApplication.province ?: "").toByteArray(Charsets.UTF_8))

    override val cityName: String
        get() = Base64.getEncoder().encodeToString((BaseApplication.city ?: "").toByteArray(Charsets.UTF_8))

    override val areaName: String
        get() = Base64.getEncoder().encodeToString((BaseApplication.area ?: "").toByteArray(Charsets.UTF_8))

    /**
     * Values are inserted as they are, without escaping. A null clientId or pageTitle appears as
     * the quoted text null.
     */
    override val clientExt: String?
        get() = "{\"deviceId\":\"${BaseApplication.DEVICE_ID}\", " +
                "\"os\":\"Android\", " +
                "\"clientId\":\"${BaseApplication.instance.clientId}\", " +
                "\"adSource\":\"${adSource}\", " +
                "\"pageTitle\":\"${BaseApplication.pageTitle}\"}"

    /**
     * Holds the same object as clientExt, but wrapped in quotes with every inner quote escaped.
     * The result is a JSON string literal whose content is that object.
     */
    override val clientExtString: String?
        get() = "\"{\\\"deviceId\\\":\\\"${BaseApplication.DEVICE_ID}\\\", " +
                "\\\"os\\\":\\\"Android\\\", " +
                "\\\"clientId\\\":\\\"${BaseApplication.instance.clientId}\\\", " +
                "\\\"adSource\\\":\\\"${adSource}\\\", " +
                "\\\"pageTitle\\\":\\\"${BaseApplication.pageTitle}\\\"}\""

    /**
     * Plain string concatenation, so a null channelName yields AppAndroidnull.
     */
    override val adSource: String?
        get() = "AppAndroid" + BaseApplication.channelName

    override val userAgent: String?
        get() = null

    /**
     * 注册渠道
     */
    override val installSource: String?
        get() = BaseApplication.channelName
}
