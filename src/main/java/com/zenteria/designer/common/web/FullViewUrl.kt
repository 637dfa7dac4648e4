/*
 * Builds a panorama page address by Base64-encoding "key=value" fields joined with & and appending
 * them to WEB_HOST plus "/scheme/pano/".
 */
package com.zenteria.designer.common.web

import com.zenteria.designer.common.utils.Base64Utils

object FullViewUrl {
    fun create(schemeId: String?, queueId: String?, link: String?, refer: Int): String {
        val sb = StringBuilder("schemeId=$schemeId")
        // For example, create("7", null, "", 2) encodes only "schemeId=7&refer=2".
        if (queueId != null) {
            sb.append("&queueId=$queueId")
        }
        if (link?.isNotEmpty() == true) {
            sb.append("&link=$link")
        }
        sb.append("&refer=$refer")
        return BaseWebView.WEB_HOST + "/scheme/pano/" + Base64Utils.encode(
            sb.toString().toByteArray()
        )
    }
}
