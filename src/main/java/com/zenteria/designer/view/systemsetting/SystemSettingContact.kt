/*
 * Contract between the settings screen and its presenter. Each View callback answers one Presenter
 * request: onCacheSizeGet answers getCacheSize and clearCacheSuccess answers clearCache.
 */
package com.zenteria.designer.view.systemsetting

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import java.io.File

interface SystemSettingContact {

    interface View : BaseView<String> {

        fun onCacheSizeGet(size: Long)

        fun clearCacheSuccess()
    }

    interface Presenter : BasePresenter {

        fun getCacheSize(file: File)

        fun clearCache()

        fun logout()
    }
}
