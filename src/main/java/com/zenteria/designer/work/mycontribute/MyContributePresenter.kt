/*
 * Loads the contribution list page by page into the injected adapter. refresh resets to page 1 and
 * replaces the adapter's data, while loadMore advances the page and appends. Both subscriptions go
 * into disposable. mModel and mAdapter are lateinit, so the component must inject this presenter
 * before getAdapter, refresh or loadMore run.
 */
package com.zenteria.designer.work.mycontribute

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.work.bean.MyAudioListRequest
import javax.inject.Inject

class MyContributePresenter(mView: MyContributeContact.View) :AbstractPresenter<String, MyContributeContact.View>(mView),MyContributeContact.Presenter {

    @Inject lateinit var mModel:MyContributeModel
    @Inject lateinit var mAdapter:MyAudioAdapter
    var mAuditStatus = 0
    var page = 1
    var pageSize = 20

    override fun getAdapter(): MyAudioAdapter {
        // Registers the click listener each time the adapter is fetched, so a click passes the
        // tapped row's bean to the view.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mView.startDetailActivity(mAdapter.getItem(position))
        }
        return mAdapter
    }

    override fun setAuditStatus(auditStatus: Int) {
        mAuditStatus = auditStatus
    }

    override fun refresh(auditStatus: Int, schemeName: String?) {
        page = 1
        mView.loading("")
        disposable.add(mModel.getAuditList(MyAudioListRequest(auditStatus,page,pageSize,schemeName))
            .compose(RxUtils.transformerThread())
            .subscribe({
                mView.dismiss()
                when(it.code){
                    200 ->{
                        mAdapter.setNewInstance(it.data.result)
                        // A null or empty result shows the empty state. Otherwise a full page
                        // enables load more: with pageSize 20, 20 items turn it on and 12 turn it
                        // off.
                        if (it.data.result == null || it.data.result!!.isEmpty()){
                            //空状态
                            mView.empty()
                        }else{
                            mView.enableLoadMore(it.data.result?.size == pageSize)
                        }
                    }
                    else ->{
                        mView.error(it.message)
                    }
                }
            },{
                mView.enableLoadMore(false)
                it.printStackTrace()
                mView.error(it.message?:"")
            }))
    }

    override fun loadMore(auditStatus: Int, schemeName: String?) {
        // page is incremented before the request so the next page is fetched. Both failure paths
        // decrement it, so after a failed page 3 the next call asks for page 3 again.
        page ++
        disposable.add(mModel.getAuditList(MyAudioListRequest(auditStatus,page,pageSize,schemeName))
            .compose(RxUtils.transformerThread())
            .subscribe({
                mView.finishLoadMore()
                when(it.code){
                    200->{
                        it.data.result?.let { result->
                            mAdapter.addData(result)
                            mView.enableLoadMore(result.size == pageSize)
                        }
                    }
                    else->{
                        page --
                        mView.enableLoadMore(false)
                        mView.error(it.message)
                    }
                }
            },{
                page --
                mView.enableLoadMore(false)
                it.printStackTrace()
                mView.toast(it.message?:"")
                mView.finishLoadMore()
            }))
    }
}
