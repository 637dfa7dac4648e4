/*
 * Holds the three responses combined by the presenter's zip; each field stays null until the zip
 * function sets it.
 */
package com.zenteria.designer.view.pointsmarket

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MySignInfoBean
import com.zenteria.designer.data.PointUserInfoBean

class PointsZipData {
    var  signinfo:BaseResponse<MySignInfoBean>?=null
    var  userInfo:BaseResponse<PointUserInfoBean>?=null
    var isLotteryGameOnFront:BaseResponse<Boolean>?=null
}
