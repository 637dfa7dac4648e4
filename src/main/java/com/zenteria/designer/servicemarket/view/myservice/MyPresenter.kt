/*
 * Loads one tab's service list and switches the list adapter between its states. initParams stores
 * the expiration filter, getAdapter wires the click listeners, and refresh shows a loading view,
 * requests the list, then shows the data, a no-data page or a retryable error page.
 * MyComponent.inject fills mModel and mAdapter, so it must run before getAdapter or refresh.
 */
package com.zenteria.designer.servicemarket.view.myservice

import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.mvp.getContext
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.request.GetMyServiceListRequest
import javax.inject.Inject

class MyPresenter(mView: MyContact.View) : AbstractPresenter<String, MyContact.View>(
    mView
), MyContact.Presenter {

    @Inject
    lateinit var mModel: MyModel

    @Inject
    lateinit var mAdapter: MyServiceAdapter

    /**
     * Expiration filter sent with each request; the activity's first tab passes 0 and the second
     * passes 1.
     */
    var isExpiration = 0

    override fun initParams(isExpiration: Int) {
        this.isExpiration = isExpiration
    }

    override fun getAdapter(): MyServiceAdapter {
        // The null check stops repeated calls from registering the listeners again; a tap on a row
        // does nothing, and a tap on tv_renew opens the renewal screen.
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.setOnItemClickListener { adapter, view, position ->
            }
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                mView.gotoRenew()
            }
        }
        return mAdapter
    }

    override fun refresh() {
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModel.getMyServiceList(GetMyServiceListRequest(isExpiration = isExpiration, sort = "Desc"))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // A 200 code with a null or empty result shows a no-data page whose button
                    // routes to the service market; otherwise null entries are dropped before
                    // display.
                    if (it.code == 200) {
                        val goodsList = it.data.result
                        if (goodsList.isNullOrEmpty()) {
                            mAdapter.setNoDataLayout(message = "暂无服务，去服务市场看看吧", button = "服务市场") {
                                ARouter.getInstance().build("/servicemarket/market").navigation(mView.getContext())
                            }
                        } else {
                            mAdapter.setNewInstance(it.data.result?.filterNotNull()?.toMutableList())
                        }
                    } else {
                        // A non-200 code and a thrown error both show an error page whose retry
                        // calls refresh again.
                        mAdapter.setErrorLayout { refresh() }
                        mView.error(it.message)
                    }
                }, {
                    mAdapter.setErrorLayout { refresh() }
                    mView.error(it.message ?: "")
                    it.printStackTrace()
                })
        )
    }
}
