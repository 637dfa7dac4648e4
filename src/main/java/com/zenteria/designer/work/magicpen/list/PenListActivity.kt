/*
 * Lists one scheme's magic-pen videos with the same two-column grid and presenter as
 * MyPenListActivity, but builds its request from the launching intent's schemeId. The title is the
 * schemeName extra, or 魔笔视频 when that extra is absent.
 */
package com.zenteria.designer.work.magicpen.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.work.SchemeListActivity
import com.zenteria.designer.work.bean.MagicPenRequest
import javax.inject.Inject

/**
 * 魔笔视频: the magic-pen videos of one scheme (route /work/magicpen/list, extras schemeId and
 * schemeName), two to a row.
 */
class PenListActivity : SchemeListActivity(), PenListContract.View {

    @Inject
    lateinit var presenter: PenListPresenter

    /**
     * This is lazy because an Activity has no intent at construction; the request is built on
     * first use, once the intent is attached.
     */
    override val request: MagicPenRequest by lazy { MagicPenRequest(1, intent.getStringExtra("schemeId")) }

    /**
     * Read from the intent on every access rather than stored.
     */
    override val screenTitle: String
        get() = intent.getStringExtra("schemeName") ?: "魔笔视频"

    override fun inject() {
        DaggerPenListContract_Components.builder().penListModule(PenListModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    override fun layoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = presenter.getSpanSize(position)
            }
        }

    override fun load(pageNum: Int) {
        // The page is stored on request before the presenter is called, since that call receives
        // no page argument.
        request.pageNum = pageNum
        presenter.listSuperPenVideoByPage()
    }

    override fun enableLoadMore() {
        rvContent.mLoadMoreEnable = true
    }
}
