/*
 * Runs the 发布方案 list in search mode, with isSearch true and no searchClass, and UploadPresenter
 * injected through the same UploadModule as UploadActivity.
 */
package com.zenteria.designer.work.upload.search

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.upload.UploadContract
import com.zenteria.designer.work.upload.UploadModule
import com.zenteria.designer.work.upload.DaggerUploadContract_Components
import com.zenteria.designer.work.upload.UploadPresenter
import javax.inject.Inject

/**
 * Searches the schemes of the 发布方案 list by name.
 */
class SearchActivity : SchemeListActivity(), UploadContract.View {

    @Inject
    lateinit var presenter: UploadPresenter

    override val screenTitle = "发布方案"

    override val isSearch = true

    override fun inject() {
        DaggerUploadContract_Components.builder().uploadModule(UploadModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    /**
     * The presenter receives the page and the keyword held by SchemeListActivity on every load.
     */
    override fun load(pageNum: Int) {
        presenter.getResult(pageNum, keyword)
    }
}
