package com.jalnelia.sdk.login.data

/**
 * Body of sendUserInfoToEmail: the address the user's data is sent to.
 */
data class Email(val email: String?)
