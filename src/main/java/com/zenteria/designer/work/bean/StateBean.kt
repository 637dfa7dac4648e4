package com.zenteria.designer.work.bean

/**
 * Reply of designer/getSchemeGroundingStatus: data 0 when the scheme is on the home page, 1 when
 * it is not.
 */
class StateBean {

    var code: Int = 0
    var message: String? = null
    var data: Int = -1
}
