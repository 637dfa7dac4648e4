/*
 * Holds nullable author profile fields, all kept as strings.
 */
package com.zenteria.designer.community.data

data class Author(
    var headerPic: String?,
    var homepageId: String?,
    var nickName: String?,
    var userName: String?,
    var roleId: String?
)
