/*
 * Two-level tag tree where each parent holds its child tags, and both levels carry a checked flag
 * for selection.
 */
package com.zenteria.designer.data

data class IndustryInvolvedBean(var title:String? = null,//标签名称
                                var code:String? = null,//标签ID
                                var child:List<Child>? = null,//二级标签集合
                                var isChecked:Boolean = false,
                                var isCollapsing:Boolean = true) {

    /**
     * Only the parent level has a collapse flag, and children have none.
     */
    data class Child(var title:String? = null,//二级标签名称
                     var code:String? = null,//二级标签ID
                     var isChecked:Boolean = false)

}
