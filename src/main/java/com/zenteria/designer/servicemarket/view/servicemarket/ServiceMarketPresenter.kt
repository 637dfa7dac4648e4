/*
 * Loads the market home data, turns it into parallel tab titles and product lists for the view,
 * then passes the user data and account type. mModel must be injected before refresh is called.
 * The subscription is kept in disposable.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo
import javax.inject.Inject

class ServiceMarketPresenter(mView: ServiceMarketContact.View) :
    AbstractPresenter<String, ServiceMarketContact.View>(mView), ServiceMarketContact.Presenter {
    @Inject
    lateinit var mModel: ServiceMarketModel

    override fun refresh() {
        disposable.add(
            mModel.getMobileHomeData()
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // Only code 200 counts as success. A 200 with null data goes to empty. Any
                    // other code shows its message and the error layout.
                    if (it.code == 200) {
                        val data = it.data
                        if(data == null){
                            mView.empty()
                        }else{
                            analysisToTargetData(data)
                        }
                    } else {
                        mView.error(it.message)
                        mView.showErrorLayout()
                    }
                }, {
                    mView.showErrorLayout()
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * Makes one tab per first-level category; tabList[i] and tabSource[i] always describe the same
     * category.
     */
    private fun analysisToTargetData(data: ServiceHomeInfo) {
        val tabList = ArrayList<String>()
        val tabSource = ArrayList<ArrayList<ServiceHomeInfo.Product>>()
        data.firstCategoryList?.forEach {
            tabList.add(it.categoryName ?: "")
            tabSource.add(ArrayList<ServiceHomeInfo.Product>().also { list ->
                var idList = it.categoryId?.split("_")
                data.productList?.forEach { item ->
                    if (idList?.contains(item.firstCategoryId) == true) {
                        list.add(item)
                    }
                }
            })
        }
        mView.initTab(tabList, tabSource)
        // The tabs are sent before the counts. A missing accountType is sent as 10.
        mView.initCount(data.userData, data.accountType ?: 10)
    }
}
