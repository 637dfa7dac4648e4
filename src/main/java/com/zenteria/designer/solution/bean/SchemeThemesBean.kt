/*
 * Describes one theme; numbers default to zero, text to null.
 */
package com.zenteria.designer.solution.bean

class SchemeThemesBean {
    var themeId: String? = null
    var name: String? = null
    var themeType: Int = 0
    var appCoverPic: String? = null
    var remark: String? = null
    var period: Int = 0
}
