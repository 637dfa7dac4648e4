package com.jalnelia.sdk.login.data

/**
 * Login result as the server returns it and as LoginConfig stores it (JSON): the access token sent
 * as "magiccube-token" and the refresh token used to renew it.
 */
class LoginResult {
    var token: String? = null
    var refreshToken: String? = null
}
