/*
 * Declares a view that supplies a nullable Context, and an empty presenter type.
 */
package com.zenteria.designer.common.category

import android.content.Context

/**
 * 分类数据契约类
 */
interface CategoryContract {

    interface View {
        fun getContext(): Context?
    }

    interface Presenter
}
