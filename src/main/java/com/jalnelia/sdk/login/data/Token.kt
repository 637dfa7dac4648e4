/*
 * Data class that holds one mutable, nullable refresh token string.
 */
package com.jalnelia.sdk.login.data

data class Token(var refreshToken: String?)
