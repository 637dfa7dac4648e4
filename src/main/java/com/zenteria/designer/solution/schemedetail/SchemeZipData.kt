/*
 * Holds the scheme-detail response and the comment-list response together, so both results can be
 * passed on as one value.
 */
package com.zenteria.designer.solution.schemedetail

import com.zenteria.designer.comment.data.CustomCommentListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.SchemeDetailBean

class SchemeZipData(val schemeDetail: BaseResponse<SchemeDetailBean>,
                    val commentList:BaseResponse<CustomCommentListBean>) {
}
