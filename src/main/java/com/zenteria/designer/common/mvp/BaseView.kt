/*
 * View contract contravariant in its data type, so a BaseView<Any> can stand in for a
 * BaseView<String>.
 */
package com.zenteria.designer.common.mvp

interface BaseView<in D> {
    fun loading(message: String)
    fun success(data: D)
    fun dismiss()
    fun empty()
    fun error(message: String)
    fun toast(message: String)
}
