/*
 * Lists the signed-in designer's magic-pen videos in a two-column grid, with PenListPresenter as
 * both adapter and loader. The request's second argument is null, where PenListActivity passes its
 * schemeId extra. The presenter call is listMySuperPenVideoByPage rather than
 * listSuperPenVideoByPage.
 */
package com.zenteria.designer.work.magicpen.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.bean.MagicPenRequest
import javax.inject.Inject

/**
 * 我的魔笔视频: every magic-pen video of the signed-in designer (work table card), two to a row.
 */
class MyPenListActivity : SchemeListActivity(), PenListContract.View {

    @Inject
    lateinit var presenter: PenListPresenter

    override val request = MagicPenRequest(1, null)

    override val screenTitle = "我的魔笔视频"

    override fun inject() {
        DaggerPenListContract_Components.builder().penListModule(PenListModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun layoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The width of each position, in spans out of 2, is decided by the presenter.
                override fun getSpanSize(position: Int) = presenter.getSpanSize(position)
            }
        }

    override fun load(pageNum: Int) {
        // The presenter call takes no page argument, so the page has to be on the shared request
        // first.
        request.pageNum = pageNum
        presenter.listMySuperPenVideoByPage()
    }

    override fun enableLoadMore() {
        rvContent.mLoadMoreEnable = true
    }
}
