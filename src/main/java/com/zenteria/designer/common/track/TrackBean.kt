/*
 * Carries one tracking record, which Gson serializes with its field names as keys. Several
 * defaults are read when an instance is created: the device id, the current user's id, a fresh
 * UUID and the module flag. A reused instance keeps those values even if the login or the switch
 * changes later.
 */
package com.zenteria.designer.common.track

import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.userinfo.UserEntity

import java.util.UUID

class TrackBean {
    /** 事件类型 */
    var event_type: String? = null
    /** 用于区别唯一事件 */
    var event_Label: String? = null
    /** 进入时间 */
    var enter_Time: String? = null
    /** 退出时间 */
    var exit_Time: String? = null
    /** 进入页面路径 */
    var event_Page_Url: String? = null
    /** 上一个页面路径 */
    var pre_Page_Url: String? = null
    /** 设备标识 */
    var device_id: String = BaseApplication.DEVICE_ID
    /** 登录用户Id */
    var login_User_Id: String? = UserEntity.instance.userInfo?.userId
    /** 网站类型 */
    var website_Type: Int = 7
    /** 渠道来源参数 */
    var channel_Source_Type: String = "4"
    /** 操作类型    （点击，页面打开等） */
    var action_Type: String? = null
    /** 事件唯一Id */
    var event_Unique_Id: String = UUID.randomUUID().toString()
    /** 0:进入  1:退出 */
    var event_status: Int = 0
    /** 具体信息数据（json） */
    var data_json: String? = null
    /** 双11标识 */
    var module: String? = if (ActivitySwitchModel.doubleEleven) "activity_eleven" else null
}
