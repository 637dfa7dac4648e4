/*
 * Uses the same presenter and paging as ContributeActivity. Because isSearch is true, the input
 * replaces the title and nothing loads until a non-empty keyword is submitted.
 */
package com.zenteria.designer.work.contribute.search

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.contribute.ContributeContract
import com.zenteria.designer.work.contribute.ContributeModule
import com.zenteria.designer.work.contribute.DaggerContributeContract_Components
import com.zenteria.designer.work.contribute.ContributePresenter
import javax.inject.Inject

/**
 * Searches the schemes of the 投稿 list by name.
 */
class SearchActivity : SchemeListActivity(), ContributeContract.View {

    @Inject
    lateinit var presenter: ContributePresenter

    override val screenTitle = "投稿"

    override val isSearch = true

    override fun inject() {
        DaggerContributeContract_Components.builder().contributeModule(ContributeModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun load(pageNum: Int) {
        // search sets keyword before refresh, so page 1 and every load-more page carry the same
        // text.
        presenter.getResult(pageNum, keyword)
    }
}
