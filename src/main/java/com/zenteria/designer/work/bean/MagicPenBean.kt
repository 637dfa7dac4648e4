/*
 * A short video entry whose id, source scheme, image path, name, length and size are all nullable
 * strings.
 */
package com.zenteria.designer.work.bean

/**
 *
 *
 * @ Description 小视频数据类
 */
class MagicPenBean {
    var id: String? = null
    var sourceSchemeId: String? = null
    var sourceSchemeName: String? = null
    var imagePathUrl: String? = null
    var videoName: String? = null
    var videoLength: String? = null
    var videoSize: String? = null
}
