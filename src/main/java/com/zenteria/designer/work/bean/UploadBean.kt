package com.zenteria.designer.work.bean

/**
 * Replies of the custom scheme image uploads: the address of each stored image.
 */
class UploadBean {

    /**
     * customSchemeEdit/imageUpload: one image address.
     */
    class Single {
        var code: Int = 0
        var message: String? = null
        var data: String? = null
    }

    /**
     * customSchemeEdit/imageBatchUpload: the addresses in the order the files were sent.
     */
    class Array {
        var code: Int = 0
        var message: String? = null
        var data: ArrayList<String>? = null
    }
}
