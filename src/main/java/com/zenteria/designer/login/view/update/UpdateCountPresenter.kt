/*
 * Sends an account update through the injected model and reports the result to the view. A loading
 * indicator is shown first, the request runs with the threading from RxUtils.transformerThread,
 * and the subscription is kept in disposable. On response code 200 it clears the first-login flag,
 * posts a TrackRoleEvent carrying the request's roleId, and then calls success.
 */
package com.zenteria.designer.login.view.update

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.TrackRoleEvent
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.login.R
import com.zenteria.designer.login.data.request.UpdatAccountRequest

import javax.inject.Inject

class UpdateCountPresenter(mView: UpdateCountContact.View) : AbstractPresenter<Any, UpdateCountContact.View>(mView), UpdateCountContact.Presenter {

    /**
     * The field must be injected before updateAccount runs; otherwise reading the lateinit
     * property throws.
     */
    @Inject
    lateinit var mModel: UpdateCountModel

    override fun updateAccount(request: UpdatAccountRequest) {
        mView.loading(getString(R.string.common_loading))

        disposable.add(
                mModel.updateAccount(request)
                        .compose(RxUtils.transformerThread())
                        .subscribe({
                            // Both result paths call dismiss first, so the loading indicator
                            // closes on success, on a server error code and on a thrown error.
                            mView.dismiss()
                            // Only code 200 counts as success; any other code passes the server
                            // message to error.
                            if (it.code == 200) {
                                SPUtils.getInstance().put("SP_IS_FIRST_LOGIN", false)
                                RxBus.getInstance().post(TrackRoleEvent(request.roleId))
                                mView.success(Any())
                            } else {
                                mView.error(it.message)
                            }
                        }, {
                            mView.dismiss()
                            mView.error(it.message ?: "")
                        })
        )
    }
}
