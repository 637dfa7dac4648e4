/*
 * Request body describing a click in the designer list.
 */
package com.zenteria.designer.designer.bean

data class DesignerListClickRequest(
        val clickType: String?,
        val homepageId: String?,
        val pageTitle: String?,
        val schemeId: String?
)
