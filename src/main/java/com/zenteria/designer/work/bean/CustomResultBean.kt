package com.zenteria.designer.work.bean

/**
 * Reply of customSchemeEdit/editDetail: the editable fields of a custom scheme, in the same shape
 * that customSchemeEdit/edit takes back.
 */
class CustomResultBean {

    var code: Int = 0
    var message: String? = null
    var data: CustomRequestBean? = null
}
