/*
 * Callbacks that receive the outcome of a permission request, each with the request code.
 */
package com.zenteria.designer.aop.permission.interfaces

interface IPermissionCallback {
    fun granted(requestCode: Int)

    fun denied(requestCode: Int)

    fun deniedForever(requestCode: Int)
}
