/*
 * Mutable holder for a last-used user id, an account list, several keys and an expiration time.
 */
package com.jalnelia.sdk.login.data

import java.util.ArrayList

class AccountListData {
    var lastLoginUserId: String? = null
    var accountInfoList: ArrayList<Account>? = null
    var loginKey: String? = null
    var regKey: String? = null
    var eventKey: String? = null
    var expiration: Long? = null
}
