/*
 * Body for the account update call; clueSource defaults to "Android".
 */
package com.zenteria.designer.login.data.request

data class UpdatAccountRequest(
    var userId: String,
    var roleId: String,
    var sex: String,
    var channel: String,
    var clueSource: String = "Android"
)
