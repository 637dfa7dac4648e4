/*
 * Holds a nullable parentId, and as a data class it is compared and hashed by that id.
 */
package com.zenteria.designer.comment.custom

data class RefreshCustomComment(var parentId: String?)
