package com.zenteria.designer.common.ads

/**
 * A banner list; each item shows the picture at url and opens jumpUrl (a jump protocol) when tapped.
 */
class BannerBean {
    var code: Int = 0
    var message: String? = null
    var data: List<DataBean>? = null

    class DataBean {
        var id: Int = 0
        var title: String? = null
        var url: String? = null
        var jumpUrl: String? = null
    }
}
