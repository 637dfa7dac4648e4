/*
 * Apply id and pay type, both nullable and null until set.
 */
package com.zenteria.designer.course.bean

class TrainApplyResult {
    var applyId: String? = null
    var payType: Int? = null
}
