/*
 * Drives a paged list of follow messages and the follow button on each row. refresh loads page 1
 * into mAdapter, loadMore appends later pages, and getAdapter sets up avatar and follow-button
 * clicks that lead to follow. Every request goes through mModel, is run with
 * RxUtils.transformerThread and is added to the inherited disposable. pageNum is shared state:
 * refresh resets it to 1, and loadMore raises it before requesting and lowers it again when the
 * reply is empty, unsuccessful or an error.
 */
package com.zenteria.designer.view.message.attention

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.request.PagingRequest
import com.zenteria.designer.community.data.request.FollowRequest

import javax.inject.Inject

class MessageAttentionPresenter(mView: MessageAttentionContact.View) : AbstractPresenter<String, MessageAttentionContact.View>(mView), MessageAttentionContact.Presenter {
    @Inject
    lateinit var mModel: MessageAttentionModel;

    @Inject
    lateinit var mAdapter: MessageAttentionAdapter;


    /**
     * A reply with exactly this many items is taken to mean that more pages may exist.
     */
    var pageSize: Int = 15;
    var pageNum: Int = 1;

    override fun refresh() {
        pageNum = 1;
        // The loading layout stays until the reply replaces it with data, the empty layout or the
        // error layout.
        mAdapter.setEmptyView(R.layout.common_layout_loading);
        disposable.add(mModel.listByPageFollowMsg(PagingRequest(pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {


                        // A null or empty result list goes to the empty-state branch, not to the
                        // adapter.
                        if (response.data?.result != null && response.data!!.result!!.isNotEmpty()) {
                            mView.setUnreadCount(response.data?.unReadCount);
                            // The target position is one less than the unread count: 3 unread
                            // gives 2, and a null count gives -1.
                            mAdapter.setTargetPosition((response.data?.unReadCount?:0) - 1)
                            mAdapter.setNewInstance(response.data?.result?.toMutableList())
                            // With pageSize 15, a reply of 15 items enables load-more and a reply
                            // of 14 disables it.
                            mView.enableLoadMore((response.data?.result?.size ?: 0) == pageSize);
                        } else {

                            mAdapter.setNoDataLayout(R.mipmap.common_empty_comment, "还没有人关注你，分享方案更容易获得关注哦", "去分享") {
                                // The cast requires mView to be an Activity.
                                ARouter.getInstance().build("/app/main").withInt("tab", 1).navigation(mView as Activity);
                            }

                        }


                    } else {
                        mAdapter.setErrorLayout { refresh() }
                        mView.error(response.message)
                    }
                }, { e ->
                    e.printStackTrace()
                    mAdapter.setErrorLayout { refresh() }
                    mView.error(e.message ?: "");

                }))


    }

    override fun loadMore() {
        // pageNum is raised before the request so the new page is fetched, and the failure paths
        // lower it again.
        pageNum++;
        disposable.add(mModel.listByPageFollowMsg(PagingRequest(pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.finishLoadMore();
                    if (response.code == 200 && response.data?.result != null && response.data!!.result!!.isNotEmpty()) {
                        mAdapter.addData(response.data?.result ?: arrayListOf())
                        mView.enableLoadMore((response.data?.result?.size
                                ?: 0) == pageSize)


                    } else {
                        // Rolls the page back so the next loadMore asks for the same page: pageNum
                        // 3 with an empty reply returns to 2.
                        pageNum--
                        mView.enableLoadMore(false);
                        // A successful but empty page only disables load-more and shows no error.
                        if (response.code != 200) mView.error(response.message)

                    }
                }, { e ->
                    mView.enableLoadMore(false);
                    pageNum--

                    mView.finishLoadMore();
                    e.printStackTrace();
                    mView.error(e.message ?: "")

                }))

    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // The listener is set only once, so repeated getAdapter calls keep the first listener.
        if (mAdapter.getOnItemChildClickListener() == null) {
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    com.zenteria.designer.login.R.id.iv_avatar -> {
                        ARouter.getInstance().build("/designer/detail/designer").withString("id", mAdapter.getItem(position).homepageId).navigation(mView as Activity)

                    }

                    R.id.tv_has_attention -> {//关注
                    // A hasFollow of null or false sends followType 1.
                    if(mAdapter.getItem(position).hasFollow==true){//取消关注
                        follow(0,mAdapter.getItem(position).homepageId,position)
                    }else{//关注
                        follow(1,mAdapter.getItem(position).homepageId,position)
                    }




                    }
                }


            }
        }
        return mAdapter
    }

    /**
     * On a successful reply, followType 1 marks the row as followed and any other value marks it
     * as not followed. The row at position is looked up again when the reply arrives, so position
     * must still point to the same item.
     */
    fun follow(followType: Int?, pageId: String?, position: Int) {
        mView.loading(getString(R.string.common_loading));
        disposable.add(mModel.follow(FollowRequest(followType, pageId)).compose(RxUtils.transformerThread()).subscribe({
            // The loading dialog is dismissed before the code is checked, and the error callback
            // also dismisses it.
            mView.dismiss()
            if (it.code == 200) {

                if (followType == 1) {
                    mView.toast("互关")
                    mAdapter.getItem(position).hasFollow=true;
                    mAdapter.notifyItemChanged(position);
                    //成功
                } else {
                    mView.toast("已取消关注");
                    mAdapter.getItem(position).hasFollow=false;
                    mAdapter.notifyItemChanged(position);
                }
            } else {
                mView.error(it.message)
            }
        }, {
            mView.dismiss()
            mView.error(it.message ?: "")
        }))

    }


}
