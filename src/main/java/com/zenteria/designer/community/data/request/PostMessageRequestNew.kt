/*
 * Flattened post payload filled by getNewRequest; imagePaths is non-null and starts empty.
 */
package com.zenteria.designer.community.data.request

class PostMessageRequestNew {
    var categoryId: Int? = null
    var postContent: String? = null
    var topicId: Int? = null
    var topicString: String? = null
    var imagePaths: ArrayList<String> = arrayListOf()
}
