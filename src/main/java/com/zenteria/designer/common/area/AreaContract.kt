/*
 * Contract whose View supplies the Context that presenters cast to LifecycleOwner.
 */
package com.zenteria.designer.common.area

import android.content.Context

interface AreaContract {

    interface Presenter {
    }

    interface View {
        fun getContext(): Context
    }
}
