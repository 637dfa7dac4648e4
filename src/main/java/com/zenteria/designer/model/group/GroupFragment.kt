/*
 * Shows a paged list of model groups in the sort order the user picks. Construction injects a
 * GroupPresenter, which also serves as the RecyclerView adapter, and subscribes to category events
 * on RxBus. The view is inflated once and set up once. Page requests go through presenter.getData
 * with orderBy and pageNum, and the GroupContract.View methods map list states onto the
 * HandlerView and turn off load-more. Picking a sort order only stores it; the list reloads from
 * page one when the selection is confirmed.
 */
package com.zenteria.designer.model.group

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.category.CategoryView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.model.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_model_group.*

/**
 * @package: com.zenteria.designer.model.group
 */
class GroupFragment : Fragment(), GroupContract.View, OnLoadMoreListener, View.OnClickListener, PopupWindow.OnDismissListener,
    HandlerView.HandlerListener {
    @Inject
    lateinit var presenter: GroupPresenter

    lateinit var categoryView: CategoryView

    private var isInit = false
    private var root: android.view.View? = null
    private var pageNum = 1
    // Sent as sortType; it starts at 2 and is replaced by the chosen category id.
    private var orderBy: Int = 2

    // Runs in the constructor, so the presenter and the subscription exist before any view is
    // created.
    init {
        DaggerGroupContract_Components
            .builder()
            .groupModule(GroupModule(this))
            .build()
            .inject(this)

        RxBus.getInstance().toObservable(this, CategoryResultBean.DataBean::class.java)
            .subscribe(object : Observer<CategoryResultBean.DataBean> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: CategoryResultBean.DataBean) {
                    // Events that arrive while the fragment is not resumed are dropped; being
                    // resumed also means onViewCreated has already created categoryView.
                    if (!isResumed) {
                        return
                    }

                    // -1: category selection confirmed, 1002: group sort order chosen
                    when (t.categoryType) {
                        -1 -> {
                            categoryView.dismiss()
                            refresh()
                        }
                        1002 -> {
                            // A null categoryId falls back to 1. This only records the order; the
                            // reload waits for the -1 confirmation.
                            orderBy = t.categoryId?.toInt() ?: 1
                            tv_classify_1.text = t.categoryName
                        }
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // The root is kept across view recreation so the list survives, and inflating without a
        // parent leaves it unattached here.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_model_group, null)
        }

        return root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guarded so a recreated view keeps the existing adapter, listeners and loaded pages
        // instead of fetching page 1 again.
        if (!isInit) {
            recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recycler_view.adapter = presenter
            recycler_view.setMLoadMoreListener(this)
            tv_classify_1.setOnClickListener(this)
            v_handler.setHandlerListener(this)

            categoryView = CategoryView(this)
            categoryView.setDismissListener(this)

            presenter.getData(orderBy, pageNum)

            isInit = true
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the cached root from its old container, since a view that still has a parent
        // cannot be added to a new one.
        val parent = root?.parent
        if (parent is ViewGroup) {
            parent.removeView(root)
        }
    }

    fun refresh() {
        // Re-enables the load-more that noMore turned off and restarts paging, e.g. after page 4
        // the next request is page 1.
        recycler_view.setMLoadMoreEnable(true)
        pageNum = 1

        presenter.getData(orderBy, pageNum)
    }

    override fun onLoadMore() {
        // Incremented before the request, so the first load-more after page 1 asks for page 2.
        pageNum++

        presenter.getData(orderBy, pageNum)
    }

    override fun noMore() {
        // The safe calls tolerate callbacks that arrive after the view is destroyed, when the
        // synthetic views are null.
        recycler_view?.setMLoadMoreEnable(false)
    }

    override fun loading() {
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun error() {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        when (state) {
            // Only the error state retries, by reloading from page 1.
            HandlerView.STATE_ERROR -> refresh()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            R.id.tv_classify_1 -> {
                // Stays selected while the sort popup for type 1002 is open; onDismiss clears it.
                v.isSelected = true
                categoryView.show(v, arrayOf(1002))
            }
        }
    }

    override fun onDismiss() {
        tv_classify_1.isSelected = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
