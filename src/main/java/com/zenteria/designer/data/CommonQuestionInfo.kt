/*
 * A page of common questions: a total count plus a nullable result list.
 */
package com.zenteria.designer.data

data class CommonQuestionInfo(
        var total: Int?,
        var result: MutableList<CommonQuestionBean>?
)
