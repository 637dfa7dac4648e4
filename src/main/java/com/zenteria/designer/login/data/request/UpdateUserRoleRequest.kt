/*
 * Body for the role update call; roleId may be null.
 */
package com.zenteria.designer.login.data.request

data class UpdateUserRoleRequest(
    var roleId: String?,
)
