/*
 * Drives the open-account screen. Each action shows a loading message, runs one request through
 * the model and adds the subscription to disposable. It dismisses the loading state before
 * reporting success or an error to the view.
 */
package com.zenteria.designer.servicemarket.view.openaccount

import android.net.Uri

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.toMultipartBody
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.request.CreateAccountRequest

import io.reactivex.Observable

import javax.inject.Inject

class OpenAccountPresenter(mView: OpenAccountContact.View) :
  AbstractPresenter<String, OpenAccountContact.View>(mView), OpenAccountContact.Presenter {

  /**
   * Must be injected before either action runs, or the lateinit access throws.
   */
  @Inject
  lateinit var mModel: OpenAccountModel

  override fun uploadImage(uri: Uri, type: Int) {
    mView.loading(getString(R.string.common_saving))
    // Converting the Uri inside map sends a conversion failure to the error callback instead of
    // throwing here.
    disposable.add(Observable.just(uri).map {
      it.toMultipartBody()
    }.flatMap {
      mModel.uploadImage(it)
    }.compose(RxUtils.transformerThread()).subscribe({
      mView.dismiss()
      if (it.code == 200) {
        // Success needs both a 200 code and data with status 0; otherwise the view shows the
        // upload's own errorMsg, or an empty string.
        if (it.data != null && it.data?.status == 0) {
          mView.uploadPicSuccess(it.data!!.fullPath, type, it.data!!.fileId)
        } else {
          mView.error(it.data?.errorMsg ?: "")
        }
      } else {
        mView.error(it.message)
      }
    }, {
      mView.dismiss()
      mView.error(it.message ?: "")
    }))
  }

  override fun createOrderAccount(request: CreateAccountRequest) {
    mView.loading(getString(R.string.common_submit_ing))
    disposable.add(mModel.createOrderAccount(request)
      .compose(RxUtils.transformerThread()).subscribe({
        mView.dismiss()
        if (it.code == 200) {
          mView.createAccountSuccess()
        } else {
          mView.error(it.message)
        }
      }, {
        mView.dismiss()
        it.printStackTrace()
        mView.error(it.message ?: "")
      }))
  }

}
