/*
 * Holds a new post's fields and image entries, and getNewRequest flattens them into a
 * PostMessageRequestNew that carries only image paths.
 */
package com.zenteria.designer.community.data.request

class PostMessageRequest(
    var categoryId: Int? = null,
    var imageList: MutableList<Image>? = mutableListOf(),
    var postContent: String? = null,
    var topicId: Int? = null,
    var topicString: String? = null
) {
    data class Image(
        var imageName: String?,
        var imagePath: String?,
        var imageUriString: String?
    )

    /**
     * Builds a fresh object on each call; image names and URI strings are dropped.
     */
    fun getNewRequest(): PostMessageRequestNew {
        val postMessageRequestNew = PostMessageRequestNew()
        postMessageRequestNew.categoryId = categoryId
        postMessageRequestNew.postContent = postContent
        postMessageRequestNew.topicId = topicId
        postMessageRequestNew.topicString = topicString
        /**
         * A null list adds nothing; a null path becomes "", keeping one entry per image.
         */
        imageList?.forEach {
            postMessageRequestNew.imagePaths.add(it.imagePath ?: "")
        }
        return postMessageRequestNew
    }
}
