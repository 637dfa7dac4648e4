/*
 * Result of a comment like toggle, plus the points task outcome.
 */
package com.zenteria.designer.community.data

import com.zenteria.designer.common.pointinfo.PointTaskResultBean

data class CommunityCommentLikeBean(val pointTaskResult: PointTaskResultBean, val result: Boolean)
