/*
 * Gson-mapped reply for a page of designers. It holds a status code and message, then the total
 * count and the designer entries on this page, each with profile text, counters, tags and preview
 * schemes.
 */
package com.zenteria.designer.designer.bean

import com.google.gson.annotations.SerializedName

class DesignerResultBean {

    /**
     * The presenter treats any value other than 200 as a failure.
     */
    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {

        /**
         * The total across all pages, which the presenter compares with `pageNum * 10` to stop
         * paging.
         */
        var total: Int = 0
        var result: List<ResultBean>? = null

        class ResultBean {

            var homepageId: String? = null
            var userId: String?=null
            var deptId: String? = null
            var organId: String? = null
            var userNickName: String? = null
            var userName: String? = null
            var userHeaderPic: String? = null
            var totalSchemes: Int = 0
            var totalViews: Int = 0
            var totalPraiseAndCollect: Int = 0
            var styleName: String? = null
            /**
             * Gson fills this from either JSON key `serviceAreaName` or `serviceArea`.
             */
            @SerializedName(value = "serviceAreaName", alternate = ["serviceArea"])
            var serviceAreaName: String? = null
            var serviceTechs: List<String>? = null
            var seedUserType: List<Int>? = null
            var homepageSchemes: List<HomepageSchemesBean>? = null
            var homepageSummary:String? = null
            var hasFollow: Int? = null

            class HomepageSchemesBean {

                var homepageId: String?=null
                var userId: String?=null
                var schemeId: String?=null
                var schemeType: String?=null
                var imagePath: String?=null
            }
        }
    }
}
