/*
 * Activity base that links an injected presenter to a shared loading dialog and toast feedback.
 * onCreate calls injectPresenter right after super, so subclasses must fill mPresenter there.
 * onDestroy then calls destroy on that presenter and closes any dialog still showing.
 */
package com.zenteria.designer.common.base

import android.os.Bundle
import com.zenteria.designer.common.R
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.LoadingDialog
import javax.inject.Inject

abstract class BaseMvpActivity<D, V : BaseView<D>,T:BasePresenter> : BaseActivity(), BaseView<D> {

    @Inject
    lateinit var mPresenter:T
        protected set

    abstract fun injectPresenter()

    /**
     * Built on first use and not cancelable, so only dismiss() or onDestroy closes it.
     */
    val progressDialog: LoadingDialog by lazy {
        LoadingDialog(this).apply { setMessage(getString(R.string.common_loading));setCancelable(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectPresenter()
    }

    /**
     * Does nothing when already showing, so a second call neither restarts the dialog nor changes
     * its text.
     */
    override fun loading(message: String) {
        if (!progressDialog.isShowing) {
            progressDialog.message = message
            progressDialog.show()
        }
    }

    fun loading(){
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun empty() {}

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
        // mPresenter is lateinit, so this access throws if injectPresenter never set it.
        mPresenter.destroy()
        if (progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }
}
