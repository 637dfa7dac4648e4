/*
 * Pairs two nullable network responses in one mutable object, a scheme detail response and a
 * comment list response, both starting as null.
 */
package com.zenteria.designer.solution.dschemedetail

import com.zenteria.designer.comment.data.CustomCommentListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean

class ZipData {

    var content: BaseResponse<DesignerSchemeDetailBean>? = null

    var comment: BaseResponse<CustomCommentListBean>? = null

}
