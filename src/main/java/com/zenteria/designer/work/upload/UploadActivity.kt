/*
 * Hosts the 发布方案 list in SchemeListActivity, with UploadPresenter as adapter and loader.
 * searchClass names upload.search.SearchActivity, and each load passes the page number and current
 * keyword to getResult.
 */
package com.zenteria.designer.work.upload

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.upload.search.SearchActivity
import javax.inject.Inject

/**
 * 发布方案: the designer's schemes, ten a page, each row opening its own action.
 */
class UploadActivity : SchemeListActivity(), UploadContract.View {

    @Inject
    lateinit var presenter: UploadPresenter

    override val screenTitle = "发布方案"

    override val searchClass = SearchActivity::class.java

    override fun inject() {
        DaggerUploadContract_Components.builder().uploadModule(UploadModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun load(pageNum: Int) {
        presenter.getResult(pageNum, keyword)
    }
}
