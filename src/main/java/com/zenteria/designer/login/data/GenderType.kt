/*
 * Source-retained annotation holding the string gender codes "0" and "1".
 */
package com.zenteria.designer.login.data

/**
 * Description:性别
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GenderType {
    companion object {
        // 0:男，1:女
        const val MALE = "0"
        const val FEMALE = "1"
    }
}
