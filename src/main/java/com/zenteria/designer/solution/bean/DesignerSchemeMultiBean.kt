/*
 * A list row holding a scheme picture or comment data, both null by default; itemType selects the
 * row's adapter view type.
 */
package com.zenteria.designer.solution.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenteria.designer.comment.data.CustomCommentListBean

data class DesignerSchemeMultiBean(
    override val itemType: Int,
    val pictureBean: DesignerSchemeDetailBean.SchemePictureInfo? = null,    //方案图
    var commentData :CustomCommentListBean?=null
) : MultiItemEntity
