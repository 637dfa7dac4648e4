/*
 * Bottom sheet that lets the user pick a topic from a searchable, paged list and hands the choice
 * to a callback. Its init builds the Dagger graph before anything else. initCustomView then
 * connects the list, paging and search to the presenter. The list loads when the sheet is shown,
 * and dismissing the sheet destroys the presenter. The presenter talks back through the View
 * methods to turn paging on, end a page load or report a pick.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.ListTopicBean

import javax.inject.Inject

/**
 * callback receives the chosen topic, or null from selectNone; in both cases the sheet dismisses
 * itself right after.
 */
class SelectTopicDialog(context: Context, var callback: (callback: ListTopicBean.Result?) -> Unit) :
    BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style), SelectTopicContact.View {

    @Inject
    lateinit var mPresenter: SelectTopicPresenter

    lateinit var recyclerView: BottomSheetRecyclerView

    lateinit var refreshLayout: SmartRefreshLayout

    var commentId: String? = null

    companion object {
        /**
         * Builds and shows the sheet in one step, returning it so the caller keeps a handle.
         */
        fun showTopicDialog(
            context: Context, callback: (callback: ListTopicBean.Result?) -> Unit
        ): SelectTopicDialog {
            val dialog = SelectTopicDialog(context, callback)
            dialog.show()
            return dialog
        }
    }

    init {
        // The module gets this dialog as the View, so the presenter it provides talks back to this
        // instance.
        val component = DaggerSelectTopicComponent.builder()
            .selectTopicModule(SelectTopicModule(this))
            .build()
        component.inject(this)
        // Must run after inject(this): it fills any injected fields of the presenter that was just
        // created, from the same module.
        component.inject(mPresenter)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initCustomView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_topic, null)
        slidingLayout.addView(view)
        recyclerView = view.findViewById(R.id.recycler_view)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        refreshLayout = view.findViewById(R.id.refresh_layout)
        // Pull-to-refresh stays off, and loading more starts off; only enableLoadMore turns paging
        // on later.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        recyclerView.screenHeightRate = 0.85f
        slidingLayout.mTarget = recyclerView
        setContentView(slidingLayout)

        ivClose.setOnClickListener {
            dismiss()
        }
        // The adapter is taken from the presenter, so list changes made there show in this sheet.
        recyclerView.adapter = mPresenter.getAdapter()
        refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }

        val etSearch = view.findViewById<View>(R.id.et_search)
        val tvCancelConfirm = view.findViewById<TextView>(R.id.tv_cancel_confirm)
        tvCancelConfirm.setOnClickListener {
            // A search runs only when this button is tapped: the typed text becomes the
            // presenter's search key and the list is refreshed.
            mPresenter.searchKey = (etSearch as EditText).text.toString()
            mPresenter.refresh()

            hideSoftInput(etSearch)
        }
    }

    /**
     * Loads the list when the sheet appears, using whatever search key is set at that moment.
     */
    override fun onBottomSheetShow() {
        mPresenter.refresh()
    }

    override fun onBottomSheetDismiss() {
        // Every dismissal, whether from the close icon, a pick or selectNone, tears down the
        // presenter.
        mPresenter.destroy()
    }

    override fun onItemClick(item: ListTopicBean.Result) {
        callback.invoke(item)
        dismiss()
    }

    override fun enableLoadMore(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
        // Passes the same flag to the list's no-more-data view, so paging and that view change
        // together.
        recyclerView.addNoMoreDataView(enable)
    }

    override fun finishLoadMore() {
        // Ends the loading state that began when the load-more listener fired.
        refreshLayout.finishLoadMore()
    }

    override fun success(data: String) {
    }

    override fun empty() {
    }

    override fun error(message: String) {
    }

    override fun loading(message: String) {
    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }

    override fun selectNone() {
        // A null value tells the caller that no topic was chosen.
        callback(null)
        dismiss()
    }
}
