/*
 * Pairs any payload with an item type for a multi-type list adapter.
 */
package com.zenteria.designer.solution.schemedetail

import com.chad.library.adapter.base.entity.MultiItemEntity

class SchemeDetailEntity(
    var data: Any?,
    override val itemType: Int
    ) : MultiItemEntity
