/*
 * Drives a paged list of followed accounts or followers for one home page: refresh loads page 1
 * into the injected adapter, loadMore appends the next page, and follow sends a follow or unfollow
 * request for one row and patches that row in place. All three share the page counter, type and
 * homePageId set by initParameter, which should run before refresh so requests carry the right
 * list type and id. Results reach the screen through view callbacks and the adapter's loading,
 * empty and error layouts. Every subscription is kept in the inherited disposable.
 */
package com.zenteria.designer.work.myattention

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.rxbus.MyAttentionListUpdateEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UserInfoUpdated
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.FollowRequest
import com.zenteria.designer.work.bean.MyAttentionRequest
import javax.inject.Inject

class MyAttentionPresenter constructor(mView: MyAttentionContact.View) :
    AbstractPresenter<String,MyAttentionContact.View>(mView), MyAttentionContact.Presenter {

    /**
     * Both lateinit fields are field-injected, so reading either before injection throws.
     */
    @Inject
    lateinit var mModel: MyAttentionModel
    @Inject
    lateinit var mAdapter: MyAttentionAdapter

    var type = 0 // 0->我的关注  1->我的粉丝
    /**
     * One-based page number: refresh resets it to 1 and loadMore advances it, stepping back on
     * failure so the same page is requested again next time.
     */
    var page = 1
    /**
     * Rows requested per page; a reply with exactly this many rows is taken to mean more may
     * follow.
     */
    var pageSize = 20
    var homePageId = ""

    /**
     * Null arguments fall back to type 0 and an empty home page id.
     */
    override fun initParameter(homePageId: String?, type: Int?) {
        this.type = type ?: 0
        this.homePageId = homePageId ?: ""
    }

    override val adapter: MyAttentionAdapter
        get() {

        // The click listener is attached only on the first read, so later reads of adapter return
        // the same adapter without replacing it.
        if (mAdapter.getOnItemChildClickListener() == null) {
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_avatar) {
                    mView.startDetailActivity(mAdapter.getItem(position))
                } else if (view.id == R.id.tv_has_attention) {
                    // In the followed list the button always sends followType 0; in the fans list
                    // a row with followStatus 1 sends followType 1 and any other status sends 0.
                    if (type == 0) {
                        follow(0, mAdapter.getItem(position).homepageId, position)
                    } else {
                        val followStatus = mAdapter.getItem(position).followStatus
                        if (followStatus == 1)
                            follow(1, mAdapter.getItem(position).homepageId, position)
                        else
                            follow(0, mAdapter.getItem(position).homepageId, position)
                    }
                }
            }
        }
        return mAdapter
    }

    override fun refresh(keyword: String?) {
        // Resetting the page and emptying the list first shows the loading layout during the
        // request and keeps old rows from mixing with page 1.
        page = 1
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        mAdapter.setNewInstance(mutableListOf())
        disposable.add(
            mModel.getAttentionList(
                type, MyAttentionRequest(
                    homePageId, keyword, page, pageSize, 1
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // A 200 with no rows turns load more off and shows an empty layout whose
                        // text depends on whether a keyword was given and on type.
                        if (it.data == null || it.data!!.result.isNullOrEmpty()) {
                            mView.enableLoadMore(false)
                            if (keyword.isNullOrEmpty())
                                mAdapter.setNoDataLayout(
                                    content = if (type == 0) "暂无关注，去发现更多有料有趣的设计师吧"
                                    else "唔，还没人关注你^…^\n积极分享方案和动态，更容易获得关注哦"
                                )
                            else
                                mAdapter.setNoDataLayout(content = "没有找到相关内容，换个词试试吧")

                        } else {
                            mAdapter.setNewInstance(it.data?.result!!)
                            // With pageSize 20, a first page of 20 rows leaves load more on, while
                            // 13 rows turns it off.
                            mView.enableLoadMore(it.data!!.result!!.size == pageSize)//设置加载更多
                        }
                    } else {
                        mView.enableLoadMore(false)
                        // The error layout's retry calls refresh again with the same keyword,
                        // starting over from page 1.
                        mAdapter.setErrorLayout {
                            refresh(keyword)
                        }
                        mView.error(it.message)
                    }
                }, { throwable ->
                    mView.enableLoadMore(false)
                    throwable.printStackTrace()
                    mView.error(throwable.message ?: "")
                    mAdapter.setErrorLayout {
                        refresh(keyword)
                    }
                })
        )
    }

    override fun loadMore(keyword: String?) {
        // Raised before the request so it asks for the next page; both failure paths lower it
        // again.
        page++
        disposable.add(
            mModel.getAttentionList(
                type, MyAttentionRequest(
                    homePageId,
                    keyword,
                    page,
                    pageSize,
                    1
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    if (it.code == 200) {
                        // A 200 whose result is null adds nothing and leaves the load-more setting
                        // as it was.
                        it.data!!.result?.let { data ->
                            mAdapter.addData(data)
                            mView.enableLoadMore(data.size == pageSize)
                        }
                    } else {
                        mView.enableLoadMore(false)
                        page--
                        mView.error(it.message)
                    }
                }, { throwable ->
                    mView.enableLoadMore(false)
                    throwable.printStackTrace()
                    page--
                    mView.toast(throwable.message ?: "")
                    mView.finishLoadMore()
                })
        )
    }

    /**
     * Shows a loading dialog, then on a 200 reply updates the row at position: followType 1 sets
     * followStatus to 3; any other type removes the row in the followed list, showing the empty
     * layout once no rows remain, or sets followStatus to 1 in the fans list.
     */
    fun follow(followType: Int?, pageId: String?, position: Int) {
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mModel.follow(FollowRequest(followType, pageId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        if (followType == 1) {
                            mView.toast("互关")
                            mAdapter.getItem(position).followStatus = 3
                            mAdapter.notifyItemChanged(position)
                        } else {
                            if (type == 0) {
                                mView.toast("已取消关注")
                                mAdapter.removeAt(position)
                                // 刷新无数据的界面
                                if (mAdapter.data.isNullOrEmpty())
                                    mAdapter.setNoDataLayout(
                                        content = if (type == 0) "暂无关注，去发现更多有料有趣的设计师吧"
                                        else "唔，还没人关注你^………^\n积极分享方案和动态，更容易获得关注哦"
                                    )
                            } else {
                                mView.toast("已取消关注")
                                mAdapter.getItem(position).followStatus = 1
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                        // After every successful change, whichever branch ran, the sibling
                        // fragment is refreshed through the view and the two RxBus events are
                        // posted.
                        mView.refreshAnotherFragment()
                        RxBus.getInstance().post(UserInfoUpdated())
                        RxBus.getInstance().post(MyAttentionListUpdateEvent())
                    } else
                        mView.error(it.message)
                }, { throwable ->
                    mView.dismiss()
                    mView.error(throwable.message ?: "")
                })
        )
    }
}
