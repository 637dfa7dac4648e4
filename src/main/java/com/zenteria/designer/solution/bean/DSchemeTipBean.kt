/*
 * Holds the comment count for a design scheme tip.
 */
package com.zenteria.designer.solution.bean

data class DSchemeTipBean (
    var commentCount: Int
)
