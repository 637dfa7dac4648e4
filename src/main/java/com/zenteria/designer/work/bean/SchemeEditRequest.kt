/*
 * Carries the edits to one scheme, which is named by the required schemeId, together with its room
 * and panorama lists. hashCode mixes several fields with the list hashes, so two requests with the
 * same content get the same hash, while equals stays reference identity.
 */
package com.zenteria.designer.work.bean

import java.util.ArrayList

class SchemeEditRequest
    (var schemeId: String) {
    var styleName: String? = null
    var coverHdName: String? = null
    var isShowAirscape //是否展示全景
            : ArrayList<String>? = null
    var coverQueueId: String? = null
    var houseType //户型id
            : String? = null
    var houseTypeName: String? = null
    var imagePath //封面图url
            : String? = null
    var info: String? = null
    var schemeName //图集名称
            : String? = null
    var spectacleRoom: String? = null
    var spectacleType = 0
    var schemeRooms //图集房间列表
            : ArrayList<SchemeRoomsBean>? = null
        set(schemeRooms) {
            field = schemeRooms
        }
    var schemeAirscapes //全景房间列表
            : ArrayList<ImageResultBean.DataBean>? = null
    var style //风格id
            : String? = null

    // Null strings appear as the text null and null lists add 0, so an all-null request hashes
    // nullnullnullnullnullnull000; schemeId, styleName, coverHdName, houseTypeName, spectacleRoom
    // and spectacleType are left out.
    override fun hashCode(): Int {
        return ("$coverQueueId$houseType$imagePath$info$schemeName$style${isShowAirscape.hashCode()}${schemeRooms.hashCode()}${schemeAirscapes.hashCode()}").hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Only the same instance compares equal; two requests with identical fields never do.
        return super.equals(other)
    }

    // One room of the scheme, with its description, style, cover and the list of images to show.
    class SchemeRoomsBean {
        var introduce //房间描述
                : String? = null
        var roomId //房间id
                : String? = null
        var roomName //房间名称
                : String? = null
        var style //风格id
                : String? = null
        var styleName: String? = null
        var imagePath //封面图
                : String = ""
        var showQueueOkList: ArrayList<ImageResultBean.DataBean> = ArrayList()

        override fun hashCode(): Int {
            // The leading empty string makes + build a String. roomName and styleName are left
            // out, and the image list adds its own hash.
            return ("" + roomId + style + imagePath + introduce + showQueueOkList.hashCode()).hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }
}
