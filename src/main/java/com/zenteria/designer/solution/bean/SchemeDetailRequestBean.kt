/*
 * Carries a scheme id and optional pageSource, defaulting to null.
 */
package com.zenteria.designer.solution.bean

data class SchemeDetailRequestBean(var schemeId: String?,var pageSource : Int? = null)
