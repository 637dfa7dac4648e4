/*
 * Hosts the 720全景 list in SchemeListActivity, with PanoramicPresenter as adapter and loader.
 * searchClass names the panoramic search screen, and every page request passes the page number and
 * the current keyword to getResult.
 */
package com.zenteria.designer.work.panoramic

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.panoramic.search.SearchActivity
import javax.inject.Inject

/**
 * 720全景: the designer's schemes, ten a page, each row opening its own action.
 */
class PanoramicActivity : SchemeListActivity(), PanoramicContract.View {

    @Inject
    lateinit var presenter: PanoramicPresenter

    override val screenTitle = "720全景"

    override val searchClass = SearchActivity::class.java

    override fun inject() {
        DaggerPanoramicContract_Components.builder().panoramicModule(PanoramicModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun load(pageNum: Int) {
        presenter.getResult(pageNum, keyword)
    }
}
