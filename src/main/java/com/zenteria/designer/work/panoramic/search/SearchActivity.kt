/*
 * Runs the 720全景 list in search mode. It uses the same Dagger wiring, presenter and getResult call
 * as PanoramicActivity, but sets isSearch to true and has no searchClass of its own.
 */
package com.zenteria.designer.work.panoramic.search

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.panoramic.PanoramicContract
import com.zenteria.designer.work.panoramic.PanoramicModule
import com.zenteria.designer.work.panoramic.DaggerPanoramicContract_Components
import com.zenteria.designer.work.panoramic.PanoramicPresenter
import javax.inject.Inject

/**
 * Searches the schemes of the 720全景 list by name.
 */
class SearchActivity : SchemeListActivity(), PanoramicContract.View {

    @Inject
    lateinit var presenter: PanoramicPresenter

    override val screenTitle = "720全景"

    override val isSearch = true

    override fun inject() {
        DaggerPanoramicContract_Components.builder().panoramicModule(PanoramicModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    /**
     * The keyword is held by SchemeListActivity, and the presenter gets it with each page.
     */
    override fun load(pageNum: Int) {
        presenter.getResult(pageNum, keyword)
    }
}
