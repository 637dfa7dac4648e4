/*
 * Measures and clears the Glide cache, and sends the server logout request. Each task is an RxJava
 * observable composed with RxUtils.transformerThread and added to disposable. Results go back to
 * the view. mModel is filled by SystemSettingComponent, so logout() needs that injection to have
 * run first.
 */
package com.zenteria.designer.view.systemsetting

import android.app.Activity
import com.bumptech.glide.Glide
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.FileUtils
import com.zenteria.designer.common.utils.RxUtils
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class SystemSettingPresenter(mView: SystemSettingContact.View) : AbstractPresenter<String,
        SystemSettingContact.View>(mView), SystemSettingContact.Presenter {

    @Inject
    lateinit var mModel: SystemSettingModel

    override fun getCacheSize(file: File) {
        disposable.add(Observable.create<Long> {
            val fileSize = FileUtils.getGlideCacheSize(file)
            // Only one value is emitted. If an error occurs, it is only printed, onCacheSizeGet is
            // never called and the size label stays unchanged.
            it.onNext(fileSize)
        }.compose(RxUtils.transformerThread())
            .subscribe({ s -> mView.onCacheSizeGet(s) }) { e -> e.printStackTrace() })
    }

    override fun clearCache() {
        disposable.add(Observable.create<Boolean> {
            // The cast holds only when the view is an Activity, as SystemSettingActivity is.
            Glide.get(mView as Activity).clearDiskCache()
            it.onNext(true)
        }.compose(RxUtils.transformerThread())
            .subscribe({ b -> mView.clearCacheSuccess() }) { e -> e.printStackTrace() })
    }

    // The server response and errors are ignored; local logout proceeds regardless
    override fun logout() {
        disposable.add(mModel.logout().compose(RxUtils.transformerThread())
            .subscribe({
            }) {
            })
    }
}
