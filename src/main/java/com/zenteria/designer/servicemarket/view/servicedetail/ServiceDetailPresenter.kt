/*
 * Requests promotion share info through the injected model and forwards the data to the view.
 * mModel is lateinit and set by ServiceDetailComponent, so a call before injection throws.
 */
package com.zenteria.designer.servicemarket.view.servicedetail

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.servicemarket.data.request.ServiceDetailShareRequest

import javax.inject.Inject

class ServiceDetailPresenter(mView: ServiceDetailContact.View): AbstractPresenter<String, ServiceDetailContact.View>(mView), ServiceDetailContact.Presenter {
    @Inject
    lateinit var mModel: ServiceDetailModel

    override fun getIspPromotionShareInfo(request: ServiceDetailShareRequest) {
        mModel.getIspPromotionShareInfo(request).compose(RxUtils.transformerThread())
            .subscribe({
                // Only code 200 reaches the view; other codes and errors produce no callback.
                if (it.code == 200) {
                    mView.getShareInfoSueecss(it.data)
                }
            }, {

            })
    }

}
