/*
 * One ad group: adCode names the slot, popType selects the popup rule in AdsModel.shouldPopAd, and
 * adDetailFrontVoList holds the items that lookups, tracking and jumps read.
 */
package com.zenteria.designer.common.ads

class Advertisesbean {
    var adCode: String? = null
    var adDetailFrontVoList: List<DataBean>? = null
    var adType = 0
    var popType = 0
    var adName: String = ""

    class DataBean {
        var content: String? = null
        var detailType = 0 //1活动 2广告
        var id = 0
        var images: List<String>? = null
        var imageType = 0
        /**
         * A value of 2 means jumpUrl holds a JSON object whose name AdsModel.track reports.
         */
        var jumpPage = 0
        var jumpUrl: String? = null
        var sortNum = 0
        var startupTime = 0
        var singleTime: Long = 0
        var adTraceInfo: AdTraceInfo? = null

        class AdTraceInfo {
            var beginTime: String? = null
            var endTime: String? = null
            var targetUsers: List<String>? = null
        }
    }
}
