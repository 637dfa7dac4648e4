/*
 * Fragment counterpart of the activity base. It calls injectPresenter in onCreate, shows a
 * non-cancelable loading dialog on request, reports errors as short toasts, and in onDestroy calls
 * destroy on the presenter and closes an open dialog.
 */
package com.zenteria.designer.common.base

import android.os.Bundle
import com.zenteria.designer.common.R
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.LoadingDialog
import javax.inject.Inject

abstract class BaseMvpFragment<D, V : BaseView<D>, T:BasePresenter> : BaseFragment(), BaseView<D> {
    abstract fun injectPresenter()

    @Inject
    protected lateinit var mPresenter: T

    /**
     * requireContext throws while the fragment is detached, so the first loading or dismiss call
     * must come after attachment.
     */
    val progressDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
            .apply { setMessage(getString(R.string.common_loading));setCancelable(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectPresenter()
    }

    /**
     * Skips when already showing, leaving the current message in place.
     */
    override fun loading(message: String) {
        if (!progressDialog.isShowing) {
            progressDialog.message = message
            progressDialog.show()
        }
    }

    override fun empty() {
    }

    override fun dismiss() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun error(message: String) {
        toast(message)
    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }

    fun toast(res: Int) {
        toast(getString(res))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if injectPresenter left the lateinit mPresenter unset.
        mPresenter.destroy()
        if (progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }
}
