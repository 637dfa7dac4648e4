package com.zenteria.designer.data

/**
 * 行业分类树: a parent holds its leaf categories in children. isChecked, isCollapsing, isSelect,
 * extras (the text typed for "其他") and parentId are kept on the client only.
 */
data class IndustryCategoryBean(
    var categoryId: String? = null,
    var categoryName: String? = null,
    var code: String? = null,
    var children: MutableList<IndustryCategoryBean>? = null,
    var parentId: String? = null,
    var isChecked: Boolean = false,
    var isCollapsing: Boolean = false,
    var isSelect: Boolean = false,
    var extras: String? = null
)
