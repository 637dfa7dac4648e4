/*
 * Holds nullable, mutable strings for the user name, the new password and its confirmation.
 */
package com.zenteria.designer.data.request

data class UpdatePwdRequest(
    var confirmPassword: String?,
    var newPasssord: String?,
    var userName: String?
)
