/*
 * Holds one video's details in a data class of nullable properties, so equality, copy and toString
 * come from them; AuthorInfo groups the author's fields.
 */
package com.zenteria.designer.work.bean

data class SuperPenVideoDetailBean(
        var authorInfo: AuthorInfo?,
        var codeRate: String?,
        var id: String?,
        var imagePathUrl: String?,
        var resolution: String?,
        var sourceSchemeId: String?,
        var sourceSchemeName: String?,
        var sourceSchemeInfo: String?,
        var videoLength: String?,
        var videoName: String?,
        var videoRatio: String?,
        var videoSize: String?,
        var videoUrl: String?) {
    /**
     * Nested, not inner, so it keeps no reference to the enclosing bean.
     */
    data class AuthorInfo(
            var headerPic: String?,
            var homepageId: String?,
            var nickName: String?,
            var userId: String?,
            var userName: String?
    )
}
