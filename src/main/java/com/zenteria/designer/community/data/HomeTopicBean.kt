/*
 * Topic id and name for one home tab; the presenter reads a missing id as 0.
 */
package com.zenteria.designer.community.data

data class HomeTopicBean(
    var topicId: Int?,
    var topicName: String?
)
