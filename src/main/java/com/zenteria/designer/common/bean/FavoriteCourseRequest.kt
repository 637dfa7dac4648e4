/*
 * Wraps one nullable course id, with data-class equality and copy.
 */
package com.zenteria.designer.common.bean

data class FavoriteCourseRequest(var courseId: String?)
