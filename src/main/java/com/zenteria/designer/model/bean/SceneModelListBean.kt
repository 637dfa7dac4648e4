package com.zenteria.designer.model.bean

import com.zenteria.designer.common.track.TraceInfo

/**
 * A single or scene model. Counts stay 0 when absent.
 */
class SceneModelListBean {
    var id: String? = null
    var name: String? = null
    var imagePath: String? = null
    var collectCount = 0
    var modelCount = 0
    var modelList: List<ImageBean>? = null
    var traceInfo: TraceInfo? = null
}
