/*
 * Response wrapper whose data holds group, scene and theme model lists, each of which may be null.
 */
package com.zenteria.designer.model.bean

class HeaderBean {
    var code = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var groupModelList: List<GroupModelListBean>? = null
        var sceneModelList: List<SceneModelListBean>? = null
        var themeModelList: List<ThemeModelListBean>? = null
    }
}
