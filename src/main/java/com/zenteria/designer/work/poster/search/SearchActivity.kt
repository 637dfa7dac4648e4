/*
 * Runs the 方案海报 list in search mode, with isSearch true and no searchClass, reusing
 * PosterPresenter through the same Dagger module as PosterActivity.
 */
package com.zenteria.designer.work.poster.search

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.poster.PosterContract
import com.zenteria.designer.work.poster.PosterModule
import com.zenteria.designer.work.poster.DaggerPosterContract_Components
import com.zenteria.designer.work.poster.PosterPresenter
import javax.inject.Inject

/**
 * Searches the schemes of the 方案海报 list by name.
 */
class SearchActivity : SchemeListActivity(), PosterContract.View {

    @Inject
    lateinit var presenter: PosterPresenter

    override val screenTitle = "方案海报"

    override val isSearch = true

    override fun inject() {
        DaggerPosterContract_Components.builder().posterModule(PosterModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    /**
     * The page number and the base class's keyword go to getResult together.
     */
    override fun load(pageNum: Int) {
        presenter.getResult(pageNum, keyword)
    }
}
