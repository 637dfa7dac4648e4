/*
 * Hosts the 方案海报 list in SchemeListActivity, with PosterPresenter as adapter and loader.
 * searchClass points to poster.search.SearchActivity, and each page load hands the page number and
 * current keyword to getResult.
 */
package com.zenteria.designer.work.poster

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.poster.search.SearchActivity
import javax.inject.Inject

/**
 * 方案海报: the designer's schemes, ten a page, each row opening its own action.
 */
class PosterActivity : SchemeListActivity(), PosterContract.View {

    @Inject
    lateinit var presenter: PosterPresenter

    override val screenTitle = "方案海报"

    override val searchClass = SearchActivity::class.java

    override fun inject() {
        DaggerPosterContract_Components.builder().posterModule(PosterModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun load(pageNum: Int) {
        presenter.getResult(pageNum, keyword)
    }
}
