package com.zenteria.designer.work.bean

/**
 * Reply of schemeEdit/editDetail: the editable fields of a 3D scheme, in the same shape that
 * schemeEdit/edit takes back.
 */
class SchemeEditResult {

    var code: Int = 0
    var message: String? = null
    var data: SchemeEditRequest? = null
}
