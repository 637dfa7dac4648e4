/*
 * Shows the designer's schemes on the shared SchemeListActivity, with the presenter serving as
 * both loader and adapter. The search icon opens SearchActivity.
 */
package com.zenteria.designer.work.contribute

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.contribute.search.SearchActivity
import javax.inject.Inject

/**
 * 投稿: the designer's schemes, ten a page, each row opening its own action.
 */
class ContributeActivity : SchemeListActivity(), ContributeContract.View {

    @Inject
    lateinit var presenter: ContributePresenter

    override val screenTitle = "投稿"

    override val searchClass = SearchActivity::class.java

    override fun inject() {
        DaggerContributeContract_Components.builder().contributeModule(ContributeModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun load(pageNum: Int) {
        // keyword stays null here, since only the search input calls search.
        presenter.getResult(pageNum, keyword)
    }
}
