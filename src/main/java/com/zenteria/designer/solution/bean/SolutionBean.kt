/*
 * Describes one scheme: ids, image and panorama links, author names, counters and area.
 */
package com.zenteria.designer.solution.bean

class SolutionBean {
    var schemeId: String? = null
    var imagePath: String? = null
    var panoramicLink: String? = null
    var userId: String? = null
    /**
     * Defaults to false, so an unset value reads as no panorama.
     */
    var hasPanorama: Boolean = false

    var totalFavorite: Int = 0
    var totalPraise: Int = 0
    var totalViews: Int = 0
    var seedUserType: List<Int>? = null
    var userName: String? = null
    var userNickName: String? = null
    var houseTypeName: String? = null
    var userHeaderPic: String? = null
    var schemeType: Int = 0
    /**
     * Starts at 0f, so an unset area reads as zero.
     */
    var totalArea: Float = 0.toFloat()
    var schemeName: String? = null
    var styleName: String? = null
    var homepageId: String? = null
}
