/*
 * Holds a result code, an optional message and optional homepage counts, each defaulting to zero
 * or null.
 */
package com.zenteria.designer.work.bean

class MarketResultBean {
    var code = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {
        var homepageId: String? = null
        var homepageSchemes = 0
        var homepageSchemePraises = 0
        var homepageSchemeFavorites = 0
        var homepageSchemeViews = 0
        /**
         * Kept as text, unlike the integer counters around it.
         */
        var totalViews: String? = null
        var totalImAppointments = 0
        var userId: String? = null
    }
}
