/*
 * Presenter that submits the gift address edit and reports the result to the view. It shows a
 * loading indicator and subscribes to the model's request. On both outcomes it dismisses the
 * indicator, then calls editSuccess or error.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.request.EditGiftAdrressRequest

import javax.inject.Inject

class EditGiftAddressPresenter(mView: EditGiftAddressContact.View) :
        AbstractPresenter<String, EditGiftAddressContact.View>(mView), EditGiftAddressContact.Presenter {



    /**
     * model
     */
    @Inject
    lateinit var mModel: EditGiftAddressModel


    /**
     * 修改收货地址
     */
    override fun editGiftAddress(request: EditGiftAdrressRequest) {
        mView.loading(getString(R.string.common_loading))
        // The subscription is held in disposable. mModel must already be injected, or reading the
        // lateinit field throws.
        disposable.add(mModel.editGiftAddress(request)
                .compose(RxUtils.transformerThread())
                .subscribe({ baseResponse ->
                    mView.dismiss()
                    // Only code 200 counts as success. Any other code shows the server's message,
                    // and a failure whose throwable has no message shows an empty string.
                    if (baseResponse.code == 200) {
                        mView.editSuccess()
                    } else {
                        mView.error(baseResponse.message)
                    }
                }) { throwable ->
                    mView.dismiss()
                    throwable.printStackTrace()
                    mView.error(throwable.message ?: "")
                }
        )
    }

}
