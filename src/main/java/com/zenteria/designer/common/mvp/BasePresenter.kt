/*
 * Presenter contract exposing lifecycle-style hooks for creation, resumption and teardown.
 */
package com.zenteria.designer.common.mvp

interface BasePresenter {
    fun create();
    fun resume();
    fun destroy();
}
