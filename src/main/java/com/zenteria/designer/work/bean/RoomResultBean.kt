package com.zenteria.designer.work.bean

/**
 * Reply of schemeEdit/selectSchemeRooms: the rooms of a scheme that can be added to its edit list.
 */
class RoomResultBean {

    var code: Int = 0
    var message: String? = null
    var data: List<DataBean> = ArrayList()

    class DataBean {
        var roomId: String? = null
        var roomName: String? = null
        var categoryId: String? = null
        /**
         * Set on the client only: whether the row is the one picked in the list.
         */
        var isSelect: Boolean = false
    }
}
