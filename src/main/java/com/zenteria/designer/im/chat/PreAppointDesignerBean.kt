/*
 * Response data of preAppointDesigner; isFirstAppoint and isMessageToday arrive as Int flags, not
 * Boolean.
 */
package com.zenteria.designer.im.chat

data class PreAppointDesignerBean(
        var designerHasRole: Boolean,
        var designerRoleId: String,
        var isFirstAppoint: Int,
        var homepageId: String,
        var designerHomepageId: String,
        var isMessageToday: Int
)
