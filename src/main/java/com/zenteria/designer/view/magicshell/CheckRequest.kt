/*
 * Request body holding an optional token and location info, with type defaulting to jigsaw.
 */
package com.zenteria.designer.view.magicshell

data class CheckRequest(
    var jigsaw: CheckDetail?,
    var type: String = "jigsaw"
) {
    data class CheckDetail(
        var token: String?,
        var locInfo: String?
    )
}
