/*
 * Drives a paged list of followed users or fans, and the follow button on each row. initParameter
 * should run before refresh, since otherwise the default type and id are sent. refresh resets to
 * the first page and replaces the rows, loadMore moves to the next page and appends, and follow
 * updates one row in place. Every request goes through the injected AttentionModel on the threads
 * set by RxUtils.transformerThread, and its subscription is added to disposable. Results and
 * errors reach the user through the view and the shared AttentionAdapter.
 */
package com.zenteria.designer.work.attention

import android.content.Context
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.rxbus.AttentionListUpdateEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.FollowRequest
import com.zenteria.designer.work.bean.MyAttentionRequest
import javax.inject.Inject

class AttentionPresenter(mView: AttentionContact.View) : AbstractPresenter<String, AttentionContact.View>(mView), AttentionContact.Presenter {

    /**
     * A value of 0 lists users being followed, and any other value lists fans; initParameter sets
     * it.
     */
    var type = 0

    /**
     * refresh resets this to 1, and loadMore increments it before its request.
     */
    var page = 1

    /**
     * This is also the full-page size, so a response with exactly this many rows keeps load-more
     * enabled.
     */
    var pageSize = 20

    @Inject
    lateinit var mModel: AttentionModel

    @Inject
    lateinit var mAdapter: AttentionAdapter

    var homePageId = ""

    /**
     * Null arguments fall back to type 0 and an empty id.
     */
    override fun initParameter(homePageId: String?, type: Int?) {
        this.type = type ?: 0
        this.homePageId = homePageId ?: ""
    }

    override val adapter: AttentionAdapter
        get() {
        // Listeners are attached the first time the adapter is read, and this null check keeps
        // them from being attached again.
        if (mAdapter.getOnItemChildClickListener() == null) {
            mAdapter.setOnItemClickListener { _, _, i -> mView.startDetailActivity(mAdapter.getItem(i)) }
            mAdapter.setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.iv_avatar -> mView.startDetailActivity(mAdapter.getItem(i))
                    // Trace: a followStatus of null or any value other than 1 sends followType 0,
                    // and a followStatus of 1 sends followType 1.
                    R.id.tv_has_attention -> {
                        if (mAdapter.getItem(i).followStatus == null || mAdapter.getItem(i).followStatus != 1)
                            follow(view.context, 0, mAdapter.getItem(i).homepageId, i)
                        else
                            follow(view.context, 1, mAdapter.getItem(i).homepageId, i)
                    }
                }
            }
        }
        return mAdapter
    }

    override fun refresh(keyword: String?) {
        page = 1
        // The loading view replaces the old rows, which are cleared until the response arrives.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        mAdapter.setNewInstance(ArrayList())
        // The last request field is 2 when a user is logged in and 3 otherwise, and keyword may be
        // null.
        disposable.add(
                mModel.getAttentionList(type, MyAttentionRequest(homePageId,keyword, page, pageSize, if(UserEntity.isLogin()) 2 else 3))
                        .compose(RxUtils.transformerThread())
                        .subscribe({
                            when (it.code) {
                                200 -> {
                                    // A null or empty result shows an empty-state message instead
                                    // of rows.
                                    if (it.data != null && it.data!!.result != null && !it.data!!.result.isNullOrEmpty()) {
                                        mAdapter.setNewInstance(it.data!!.result)
                                        // For example, 20 rows with pageSize 20 keep load-more on,
                                        // while 7 rows turn it off.
                                        mView.enableLoadMore(it.data!!.result?.size == pageSize)
                                    } else {
                                        mView.enableLoadMore(false)
                                        // With no keyword, the message depends on type; with a
                                        // keyword, a no-results message is shown.
                                        if (keyword == null || keyword.isEmpty()){
                                            val content = if (type == 0) "暂无关注，去发现更多有料有趣的设计师吧"
                                            else "唔，还没人关注你^………^\n积极分享方案和动态，更容易获得关注哦"
                                            mAdapter.setNoDataLayout(content = content)
                                        } else
                                            mAdapter.setNoDataLayout(content = "没有找到相关内容，换个词试试吧")
                                    }
                                }
                                else -> {
                                    // Non-200 codes and thrown errors both disable load-more and
                                    // show the error layout.
                                    mView.enableLoadMore(false)
                                    mAdapter.setEmptyView(R.layout.common_layout_error)
                                    mView.error(it.message)
                                }
                            }
                        }, {
                            mView.enableLoadMore(false)
                            it.printStackTrace()
                            mView.error(it.message ?: "")
                            mAdapter.setEmptyView(R.layout.common_layout_error)
                        })
        )
    }

    override fun loadMore(keyword: String?) {
        page++
        disposable.add(
                mModel.getAttentionList(type, MyAttentionRequest(homePageId,keyword, page, pageSize, if(UserEntity.isLogin()) 2 else 3))
                        .compose(RxUtils.transformerThread())
                        .subscribe({
                            // finishLoadMore runs before the code is checked, so the footer stops
                            // for every response.
                            mView.finishLoadMore()
                            when (it.code) {
                                200 -> {
                                    val data = it.data!!.result
                                    // A null result leaves the rows and the load-more state
                                    // unchanged.
                                    if (data != null) {
                                        mAdapter.addData(data)
                                        mView.enableLoadMore(data.size == pageSize)
                                    }
                                }
                                else -> {
                                    mView.enableLoadMore(false)
                                    // This undoes the increment: a failed page 3 sets page back to
                                    // 2, so the next loadMore asks for page 3 again.
                                    page--
                                    mView.error(it.message)
                                }
                            }
                        }, {
                            mView.enableLoadMore(false)
                            it.printStackTrace()
                            page--
                            mView.toast(it.message ?: "")
                            mView.finishLoadMore()
                        })
        )
    }

    /**
     * type    0：取消关注    1：关注
     */
    @LoginNeed
    fun follow(context: Context, followType: Int?, pageId: String?, position: Int) {
        // The loading dialog stays up until the response or the error dismisses it.
        mView.loading(getString(R.string.common_loading))
        disposable.add(mModel.follow(FollowRequest(followType, pageId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        // On success, followType 1 sets the row's followStatus to 2 and any other
                        // value sets it to 1, and only that row is redrawn.
                        if (followType == 1) {
                            mView.toast("已关注")
                            mAdapter.getItem(position).followStatus = 2
                            mAdapter.notifyItemChanged(position)
                        } else {
                            mView.toast("已取消关注")
                            mAdapter.getItem(position).followStatus = 1
                            mAdapter.notifyItemChanged(position)
                        }
                        // Each success posts an AttentionListUpdateEvent to RxBus subscribers and
                        // asks the view to refresh its other fragment.
                        RxBus.getInstance().post(AttentionListUpdateEvent())
                        mView.refreshAnotherFragment()
                    } else
                        mView.error(it.message)
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }
}
