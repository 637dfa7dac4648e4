/*
 * Source-retained annotation grouping the numeric role codes, kept as strings so they can be sent
 * as roleId values.
 */
package com.zenteria.designer.login.data

/**
 * Description:用户角色码
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RoleType {
    companion object {
        const val ROLE_1 = "10008216"
        const val ROLE_2 = "10150001"
        const val ROLE_3 = "10150002"
        const val ROLE_4 = "10150000"
        const val ROLE_5 = "10005245"
    }
}
