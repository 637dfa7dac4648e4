/*
 * Holds the order detail response and activation flag so zip can emit both together.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.GetMyOrderBean

class ZipBean {
    var detail: BaseResponse<GetMyOrderBean.Result>? = null
    var isActive: Boolean? = null
}
