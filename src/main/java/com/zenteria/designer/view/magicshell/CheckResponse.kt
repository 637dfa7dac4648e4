/*
 * Response holding a code, a message and a ShellResponse.Result payload; the nested Result
 * declares type, bizType and ticket.
 */
package com.zenteria.designer.view.magicshell

data class CheckResponse(
    var code: Int?,
    var msg: String?,
    var data: ShellResponse.Result?
) {
    data class Result(
        var type: String?,
        var bizType: String?,
        var ticket: String
    )
}
