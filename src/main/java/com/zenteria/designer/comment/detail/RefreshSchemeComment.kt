package com.zenteria.designer.comment.detail

//通知评论列表刷新，parentId为父评论id
data class RefreshSchemeComment(var parentId:String?)
