package com.zenteria.designer.common.ads

/**
 * Reply of publicity/getAllAdvertise: every ad slot, each with its code and items.
 */
class AdsBean {
    var code: Int = 0
    var message: String? = null
    var data: List<Advertisesbean>? = null
}
