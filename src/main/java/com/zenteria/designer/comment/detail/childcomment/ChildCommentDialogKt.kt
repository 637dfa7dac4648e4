package com.zenteria.designer.comment.detail.childcomment

/**
 * Declares one class that has no properties or members.
 */
class ChildCommentDialogKt
