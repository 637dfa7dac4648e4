package com.norteria.model

import java.io.Serializable

/**
 * A customer of the measuring service, as ylc/getInfoById and ylc/getListConsumerByPage return it
 * and as the screens pass it on under "intent_select_data".
 * lfState: 1 not yet measured, 3 measured. measureId is set once a survey exists for the customer.
 */
class CustomerModel : Serializable {
    var id: String? = null
    var name: String? = null
    var sex: String? = null
    var mobile: String? = null
    var address: String? = null
    var detailedAddress: String? = null
    var appointmentTime: String? = null
    var remarks: String? = null
    var lfState: Int? = null
    var measureId: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
}
