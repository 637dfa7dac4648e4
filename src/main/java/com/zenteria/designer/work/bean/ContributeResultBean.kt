package com.zenteria.designer.work.bean

/**
 * Reply of the scheme lists of the work table (contribute, poster, upload, panorama): one page of
 * schemes in data.result and the number of all matching schemes in data.total.
 */
class ContributeResultBean {

    var code: Int = 0
    var message: String? = null
    var data: MyAudioListBean? = null
}
