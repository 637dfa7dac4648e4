/*
 * Submits the chosen role id to the model and relays the outcome to the view. It shows loading,
 * applies RxUtils.transformerThread, keeps the subscription in disposable, and dismisses loading
 * on every outcome; only response code 200 calls success, which it passes an empty string.
 */
package com.zenteria.designer.login.view.updaterole

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.login.R
import com.zenteria.designer.login.data.request.UpdateUserRoleRequest

import javax.inject.Inject

class UpdateUserRolePresenter(mView: UpdateUserRoleContact.View) : AbstractPresenter<String, UpdateUserRoleContact.View>(mView), UpdateUserRoleContact.Presenter {

    @Inject
    lateinit var mModel: UpdateUserRoleModel

    /**
     * The id goes into the request as is, even when null; the activity disables commit while its
     * id is null.
     */
    override fun updateRole(mRoleId: String?) {
        mView.loading(getString(R.string.common_loading))
        disposable.add(
                mModel.updateUserRole(UpdateUserRoleRequest(mRoleId))
                        .compose(RxUtils.transformerThread())
                        .subscribe({
                            mView.dismiss()
                            if (it.code == 200) {
                                mView.success("")
                            } else {
                                mView.error(it.message)
                            }
                        }, {
                            mView.dismiss()
                            it.printStackTrace()
                            // A throwable with no message is reported as an empty string.
                            mView.error(it.message?:"")
                        })
        )
    }
}
