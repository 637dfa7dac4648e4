/*
 * Runs the recommended-designer list: the presenter is injected, serves as adapter and is asked
 * for pages by number, while this activity keeps pageNum and turns presenter callbacks into
 * HandlerView states and the load-more switch. Single follows come from rows through follow, the
 * all-follow button goes through followAll, and followSuccess ends the screen.
 */
package com.zenteria.designer.designer.recommend

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.MultiFollowRequest
import kotlinx.android.synthetic.main.activity_recommend_designer.*
import javax.inject.Inject

/**
 * 推荐设计师: a list of recommended designers, each followable on its own, plus one button that
 * follows every one not yet followed and closes the screen.
 */
class RecommendDesignerActivity : AppCompatActivity(), RecommendDesignerContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: RecommendDesignerPresenter

    /**
     * Owned here and passed to each getData; refresh resets it to 1 and each load-more adds one.
     */
    private var pageNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_designer)

        // Injection must come before the adapter assignment below, which reads presenter.
        DaggerRecommendDesignerContract_Components.builder()
            .recommendDesignerModule(RecommendDesignerModule(this))
            .build().inject(this)

        recycler_view.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The presenter is the list adapter.
        recycler_view.adapter = presenter
        recycler_view.mLoadMoreListener = this
        v_handler.setHandlerListener(this)

        iv_back.setOnClickListener { close() }
        tv_follow_all.setOnClickListener { followAll() }

        presenter.getData(pageNum)
    }

    @LoginNeed
    private fun followAll() {
        presenter.follow()
    }

    /**
     * Called by DesignerHolder2 for one row's follow button.
     */
    @LoginNeed
    fun follow(request: MultiFollowRequest, index: Int) {
        presenter.follow(request, index)
    }

    fun refresh() {
        // Re-enabled since noMore may have switched it off.
        recycler_view.mLoadMoreEnable = true
        pageNum = 1
        presenter.getData(pageNum)
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getData(pageNum)
    }

    override fun close() {
        finish()
    }

    /**
     * Any followSuccess from the presenter closes the screen.
     */
    override fun followSuccess() {
        close()
    }

    override fun noMore() {
        // The safe calls make these callbacks do nothing once the view lookup yields null.
        recycler_view?.mLoadMoreEnable = false
    }

    override fun loading() {
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun error() {
        v_handler?.error()
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        when (state) {
            // Only the error state retries, reloading from page 1.
            HandlerView.STATE_ERROR -> refresh()
        }
    }
}
