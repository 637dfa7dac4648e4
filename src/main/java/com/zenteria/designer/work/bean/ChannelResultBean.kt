/*
 * Response wrapper holding a status code, a message and a list of channel activities, each with
 * name, code, URL, content, icon and an isShowUrl flag.
 */
package com.zenteria.designer.work.bean

class ChannelResultBean {

    var code: Int = 0
    var message: String? = null
    var data: List<ChannelBean>? = null
    class ChannelBean {
        var activityName: String? = null
        var activityCode: String? = null
        var activityUrl: String? = null
        var activityContent: String? = null
        var activityIcon: String? = null
        var isShowUrl: Int = 0
    }
}
