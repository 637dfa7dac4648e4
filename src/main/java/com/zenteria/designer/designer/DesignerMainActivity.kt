/*
 * Shows a paged designer list whose filters are chosen in popup pickers and returned through RxBus
 * events. Dagger injects the presenter, which also acts as the RecyclerView adapter, and the two
 * picker views. The activity keeps the current filters and page number and passes all five to
 * presenter.getData on every load. The presenter reports loading, empty, error and no-more states
 * back through the contract's View methods.
 */
package com.zenteria.designer.designer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.area.AreaBean
import com.zenteria.designer.common.area.AreaView
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.category.CategoryView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.designer.rank.DesignerRankActivity
import kotlinx.android.synthetic.main.activity_main_designer.*
import javax.inject.Inject

class DesignerMainActivity : AppCompatActivity(), DesignerMainContract.View, OnLoadMoreListener,
    PopupWindow.OnDismissListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: DesignerMainPresenter

    @Inject
    lateinit var categoryView: CategoryView

    @Inject
    lateinit var areaView: AreaView

    /**
     * Current filter state is sent with every request. Empty strings and -1 are the unfiltered
     * defaults, and the model leaves seedUserType out of the body when it is -1.
     */
    private var pageNum = 1
    private var workYearsId = ""
    private var seedUserType = -1
    private var serviceArea = ""
    private var styleId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_designer)

        // Injection has to run before the lateinit presenter and picker views are used below,
        // since reading them first would throw.
        DaggerDesignerMainContract_Components.builder().designerMainModule(
            DesignerMainModule(this)
        ).build().inject(this)

        recycler_view.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycler_view.adapter = presenter
        recycler_view.mLoadMoreListener = this

        v_handler.setHandlerListener(this)

        categoryView.setDismissListener(this)
        areaView.setDismissListener(this)

        // A category pick only stores the filter and updates its label, with no request yet. An
        // event with categoryType -1 closes the picker and refreshes. A pick named 全部 puts the
        // label back to its hint text.
        RxBus.getInstance().toObservable(this, CategoryResultBean.DataBean::class.java)
            .subscribe {
                when (it.categoryType) {
                    //风格分类
                    2 -> {
                        styleId = it.categoryId ?: ""
                        if (it.categoryName == "全部") {
                            tv_classify_1.text = tv_classify_1.hint
                        } else {
                            tv_classify_1.text = it.categoryName
                        }
                    }
                    9 -> {
                        workYearsId = it.categoryId ?: ""

                        if (it.categoryName == "全部") {
                            tv_classify_2.text = tv_classify_2.hint
                        } else {
                            tv_classify_2.text = it.categoryName
                        }

                    }
                    10 -> {
                        // A null id maps back to -1, the unfiltered value.
                        seedUserType = it.categoryId?.toInt() ?: -1
                        if (it.categoryName == "全部") {
                            tv_classify_4.text = tv_classify_4.hint
                        } else {
                            tv_classify_4.text = it.categoryName
                        }
                    }
                    -1 -> {
                        categoryView.dismiss()
                        refresh()
                    }
                }
            }

        // An area pick stores the code, shows the name, closes the picker and refreshes at once.
        RxBus.getInstance().toObservable(this, AreaBean::class.java).subscribe {
            serviceArea = it.code
            tv_classify_3.text = it.name
            areaView.dismiss()
            refresh()
        }

        // The first load runs with the defaults, which are page 1 and no filters.
        presenter.getData(seedUserType, serviceArea, styleId, workYearsId, pageNum)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_rank -> startActivity(Intent(this, DesignerRankActivity::class.java))
            R.id.iv_search -> {
                ARouter.getInstance().build("/search/common")
                    .withInt("from", 4)
                    .navigation(v.context)
            }
            // The selected state marks the open filter tab until onDismiss clears all four.
            R.id.tv_classify_1 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(2))
            }
            R.id.tv_classify_2 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(9))
            }
            R.id.tv_classify_3 -> {
                v.isSelected = true
                areaView.show(v)
            }
            R.id.tv_classify_4 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(10))
            }
        }
    }

    /**
     * noMore may have turned load-more off, so refresh switches it back on before returning to
     * page 1.
     */
    fun refresh() {
        recycler_view.mLoadMoreEnable = true
        pageNum = 1
        presenter.getData(seedUserType, serviceArea, styleId, workYearsId, pageNum)
    }

    override fun onLoadMore() {
        // The page is advanced before the request, so after a refresh the first scroll to the end
        // asks for page 2.
        pageNum++
        presenter.getData(seedUserType, serviceArea, styleId, workYearsId, pageNum)
    }

    override fun noMore() {
        // Stops further onLoadMore calls until refresh turns it back on.
        recycler_view?.mLoadMoreEnable = false
    }

    override fun onDismiss() {
        tv_classify_1.isSelected = false
        tv_classify_2.isSelected = false
        tv_classify_3.isSelected = false
        tv_classify_4.isSelected = false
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the error state reacts, retrying from page 1. Other states are ignored.
     */
    override fun onHandler(state: Int) {
        when (state) {
            HandlerView.STATE_ERROR -> refresh()
        }
    }
}
