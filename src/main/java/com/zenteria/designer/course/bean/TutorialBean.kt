/*
 * Describes a category node whose children list holds nested TutorialBean nodes, forming a tree.
 */
package com.zenteria.designer.course.bean

class TutorialBean {
    var categoryId: String? = null
    var categoryCode: String? = null
    var categoryName: String? = null
    var categoryIdType: Int = 0
    var isHasNew:Boolean = false
    var isHasChild:Boolean = false
    var isSelect:Boolean = false
    var children: List<TutorialBean>? = null
}
