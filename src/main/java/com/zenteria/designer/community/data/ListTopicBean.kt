package com.zenteria.designer.community.data

/**
 * One page of topics from getTopicList; getTopicMessage returns a single Result. Every field may
 * be null.
 */
data class ListTopicBean(var result: MutableList<Result>?) {

    data class Result(
        var topicId: Int?,
        var topicName: String?,
        var topicIntro: String?,
        var imagePath: String?,
        var backgroundImagePath: String?,
        var commentCount: Int?,
        var readCount: Int?
    )
}
