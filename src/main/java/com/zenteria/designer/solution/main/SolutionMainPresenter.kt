/*
 * Acts as both the presenter and the load-more RecyclerView adapter: fetched records go straight
 * into the inherited objects list and are shown through notify calls. getData picks one of two
 * paginated sources: a page-numbered scheme search, or a house-type search that pages by sending
 * back the last sort values of the previous response. A first page replaces the list and later
 * pages append to it. Either way, the view is told to stop refreshing or loading more, show empty
 * or error, or mark that no pages remain. The category, building-report and hot-scheme calls are
 * single requests whose results go straight to the view.
 */
package com.zenteria.designer.solution.main

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.RecommendBean
import com.zenteria.designer.solution.bean.request.GetHotSchemeListRequest
import com.zenteria.designer.solution.bean.request.ReportBuildingRequest
import com.zenteria.designer.solution.bean.request.SameHouseTypeRequest
import com.zenteria.designer.solution.viewholder.SolutionHolder
import com.zenteria.designer.solution.viewholder.SolutionHolder2

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SolutionMainPresenter(private val view: SolutionMainContract.View, private val model: SolutionMainModel) : LoadMoreAdapter(), SolutionMainContract.Presenter {
    /**
     * Copied into each holder when it is created, so a later change only reaches holders made
     * after it.
     */
    var original = false
    var pageType = 1// 3 selects the house-type scheme list
    /**
     * Sort values of the last record of the previous house-type page. Null means the next
     * house-type response is treated as a first page; it is cleared when pageNum is 1 and replaced
     * after each successful response.
     */
    private var searchAfter: List<String?>? = null

    /**
     * Reads the pageType field. getData's pageType parameter shadows it and never changes it, so
     * the field must be set separately to get SolutionHolder2 rows.
     */
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (pageType != 3) {
            val view = View.inflate(parent.context, R.layout.fragment_home_solution_item, null)
            val holder = SolutionHolder(view)
            holder.isOriginal = original
            return holder
        }
        val view = View.inflate(parent.context, R.layout.fragment_home_solution_item_2, null)
        val holder = SolutionHolder2(view)
        holder.isOriginal = original
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    /**
     * Every row shares one view type, so the holder class depends only on pageType at the moment
     * the holder is created.
     */
    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    /**
     * pageNum 1 means a refresh: the loading state is shown and searchAfter is dropped, so the
     * house-type search starts over from its first page.
     */
    fun getData(pageType: Int, roomType: String?, style: String?, houseType: String?, area: String?, keyword: String?, pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
            searchAfter = null
        }
        if (pageType == 3) {
            getSchemeByHouseType(SameHouseTypeRequest(keyword, pageNum.toLong(), searchAfter, 10L))
        } else {
            model.getResult(roomType, style, houseType, area, keyword, pageNum, view as LifecycleOwner,
                object : Observer<RecommendBean> {
                    override fun onNext(t: RecommendBean) {
                        // A non-200 code is routed into onError, so server failures and network
                        // failures share one handling path.
                        if (t.code != 200) {
                            onError(Throwable(t.message))
                            return
                        }
                        if (pageNum == 1) {
                            view.dismiss()
                            view.stopRefresh()
                            // Clearing and notifying before the append makes a first page replace
                            // the old rows instead of adding to them.
                            objects.clear()
                            notifyDataSetChanged()
                            view.track(t.data?.total ?: 0)
                        } else {
                            stopLoadMore()
                        }
                        // p and l bracket the new rows. For example, with 10 rows shown and 7
                        // arriving, p = 10 and l = 17, so 7 items are inserted at position 10.
                        val p = objects.size
                        t.data?.result?.let { objects.addAll(it) }
                        val l = objects.size
                        notifyItemRangeInserted(p, l - p)
                        // No rows after the append shows the empty state. Otherwise, for example,
                        // pageNum 3 with total 25 gives 30 >= 25, so loading stops. A missing
                        // total counts as Int.MAX_VALUE, so it never ends paging.
                        if (itemCount == 0)
                            view.empty()
                        else if (pageNum * 10 >= (t.data?.total
                                ?: Int.MAX_VALUE)
                        ) {
                            noMore()
                            view.noMore()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Only a failed first page clears the refresh state; a failed later page
                        // stops load-more and lets the view step its page back.
                        if (pageNum == 1) {
                            view.dismiss()
                            view.stopRefresh()
                        } else {
                            stopLoadMore()
                            view.loadMoreFailed()
                        }
                        // Rows already on screen are kept and only a toast is shown; the full
                        // error state appears only when nothing is listed.
                        if (itemCount == 0)
                            view.error()
                        else
                            view.toast("网络异常")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }
    }

    /**
     * A first page is recognised by searchAfter being null rather than by pageNum, so searchAfter
     * must be reset before the first request.
     */
    private fun getSchemeByHouseType(request: SameHouseTypeRequest) {
        model.getSchemeByHouseType(request)
            .bindToLifecycle(view as LifecycleOwner)
            .subscribe(
                {
                    if (it.code == 200) {
                        if (searchAfter == null) {
                            view.dismiss()
                            view.stopRefresh()
                            objects.clear()
                            notifyDataSetChanged()
                            // The total arrives as a Long and is narrowed to Int for the view.
                            view.track(it.data?.total?.toInt() ?: 0)
                        } else
                            stopLoadMore()
                        val p = objects.size
                        it.data?.records?.let { list -> objects.addAll(list) }
                        val l = objects.size
                        notifyItemRangeInserted(p, l - p)
                        // With current 2 and total 20, 2 × 10 >= 20, so this is the last page. A
                        // missing current counts as 1, and a missing total as Long.MAX_VALUE.
                        if (itemCount == 0)
                            view.empty()
                        else if ((it.data.current ?: 1L) * 10 >= (it.data?.total
                                ?: Long.MAX_VALUE)
                        ) {
                            noMore()
                            view.noMore()
                        }
                        // Must run after the first-page check above, which reads the previous
                        // value; the next request then continues after this page's last record.
                        searchAfter = it.data?.lastSortValues
                    } else {
                        // Dismiss, stopRefresh and stopLoadMore are all called because which state
                        // is showing isn't checked here.
                        view.dismiss()
                        view.stopRefresh()
                        stopLoadMore()
                        // A non-null searchAfter means this was a later page, so only then is the
                        // view told to retry that page.
                        if (searchAfter != null) view.loadMoreFailed()
                        if (itemCount == 0)
                            view.error()
                        else
                            view.toast("网络异常")
                    }
                },
                {
                    // Network or parsing failure: the same split as the non-200 branch, chosen by
                    // whether a later page was being fetched.
                    if (searchAfter == null) {
                        view.dismiss()
                        view.stopRefresh()
                    } else {
                        stopLoadMore()
                        view.loadMoreFailed()
                    }
                    if (itemCount == 0)
                        view.error()
                    else
                        view.toast("网络异常")
                }
            )
    }

    /**
     * Only a code 200 reaches the view. Other codes and errors are dropped without feedback.
     */
    fun getCategory(request: SolutionMainContract.CategoryRequest) {
        model.getCategory(view as LifecycleOwner, request,
            object : Observer<CategoryResultBean> {
                override fun onNext(t: CategoryResultBean) {
                    if (t.code == 200) {
                        view.initCategory(t.data?.toMutableList())
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Exactly one of the city code and the region name is sent: a non-empty cityCode goes as the
     * city, and an empty one sends null with the region text instead. The dialog is hidden on both
     * success and failure.
     */
    fun reportBuilding(cityCode: String, keyWord: String) {
        view.showLoadingDialog()
        // The model applies no scheduler for this call, so compose is needed before view
        // callbacks.
        // An empty city code reports the building nationwide.
        model.reportBuilding(ReportBuildingRequest(keyWord, cityCode.ifEmpty { null }, if (cityCode.isEmpty()) "全国" else null, 0))
            .compose(RxUtils.transformerThread())
            .bindToLifecycle(view as LifecycleOwner)
            .subscribe(
                {
                    view.hideLoadingDialog()
                    if (it.code == 200) {
                        view.toast("上报成功，我们将尽快补充")
                    } else
                        view.toast(it.message)
                },
                {
                    view.hideLoadingDialog()
                    it.printStackTrace()
                    // A throwable with no message produces an empty toast.
                    view.toast(it.message ?: "")
                }
            )
    }

    fun getHotSchemeList() {
        // Results reach the view only on code 200. Failures are ignored, so the view keeps
        // whatever it already showed.
        model.getHotSchemeList(GetHotSchemeListRequest(1, 4))
            .bindToLifecycle(view as LifecycleOwner)
            .subscribe(
                {
                    if (it.code == 200) {
                        view.initHotSchemeList(it.data.result)
                    }
                },
                {
                }
            )
    }
}
