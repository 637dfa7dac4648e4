/*
 * Reuses MyDesignPresenter as the adapter and loader of a search list, with SchemeListActivity
 * holding the keyword. Each load(pageNum) builds a fresh SchemeRequest that carries only that page
 * and the current keyword as schemeName.
 */
package com.zenteria.designer.work.mydesign.search

import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.bean.SchemeRequest
import com.zenteria.designer.work.mydesign.DaggerMyDesignContract_Components
import com.zenteria.designer.work.mydesign.MyDesignContract
import com.zenteria.designer.work.mydesign.MyDesignModule
import com.zenteria.designer.work.mydesign.MyDesignPresenter
import javax.inject.Inject

/**
 * Searches the designer's own schemes by name; opening a result closes this screen.
 */
class SearchActivity : SchemeListActivity(), MyDesignContract.View {

    @Inject
    lateinit var presenter: MyDesignPresenter

    override val screenTitle = "我的设计"

    override val isSearch = true

    override fun inject() {
        DaggerMyDesignContract_Components.builder().myDesignModule(MyDesignModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun load(pageNum: Int) {
        presenter.getMyAllSchemeList(SchemeRequest().also {
            it.pageNum = pageNum
            it.schemeName = keyword
        })
    }

    /**
     * stopRefresh and showIntroduce are empty here, so presenter calls to them change nothing on
     * this screen.
     */
    override fun stopRefresh() {
    }

    override fun showIntroduce() {
    }
}
