package com.zenteria.designer.common.bean

/**
 * Reply of startUp/config: launch switches set on the server.
 */
class StartUpConfigBean {
    // Whether a page opened from the mini program is shown (1) or not (0)
    var mpGuideSwitch: Int? = null
}
