/*
 * Loads the course home screen by zipping the home-page header request with the first page of
 * recommended courses, so the view receives both together or shows an error. Later pages come from
 * loadMore, which advances page and rolls it back when a request fails. Booking sends the
 * signed-in user's mobile with a teach cast id. Every subscription goes into the inherited
 * disposable, and results reach mView on the threads set by RxUtils.transformerThread.
 */
package com.zenteria.designer.course.home

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.BookCourseByMobileRequest
import com.zenteria.designer.course.bean.CourseModuleHomeBean
import com.zenteria.designer.course.bean.MoreCourseBean
import com.zenteria.designer.course.bean.MoreCourseRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class CourseHomePresenter(mView: CourseHomeContact.View) :
    AbstractPresenter<String, CourseHomeContact.View>(mView), CourseHomeContact.Presenter {

    /**
     * Created directly, not taken from CourseHomeModule's provideModel.
     */
    private val mModel: CourseHomeModel = CourseHomeModel()

    /**
     * One-based page number; initData resets it to 1, and comparing a page's size with pageSize
     * decides whether more pages may exist.
     */
    var page = 1
    var pageSize = 10

    override fun initData() {
        mView.loading("")
        page = 1
        // The zip emits only when both requests succeed; a network error in either one goes to the
        // error consumer.
        disposable.add(Observable.zip(mModel.getHomeCourseData(), mModel.getRecommend(MoreCourseRequest(null, null, null, 1, 1, null, 1, page, pageSize, null, 0, 0)),
            BiFunction<BaseResponse<CourseModuleHomeBean>, BaseResponse<MoreCourseBean>, ZipData> { bean1, bean2 ->
                if (bean1.code != 200 || bean2.code != 200) {
                    // A non-200 code in either response fails both. The failing response's message
                    // is used, and the header's message when both fail.
                    throw RuntimeException(if (bean1.code != 200) bean1.message else bean2.message)
                }
                return@BiFunction ZipData(bean1.data, bean2.data)
            })
            .compose(RxUtils.transformerThread())
            .subscribe(Consumer<ZipData> {
                mView.dismiss()
                mView.initHeader(it.bean1)
                mView.finishRefresh()
                mView.enableRefresh(true)
                mView.setNewInstance(it.bean2.result)
                if (it.bean2.result.isNullOrEmpty()) {
                    mView.empty()
                    mView.enableLoadMore(false)
                } else {
                    mView.setNewInstance(it.bean2.result)
                    // Paging stays on only when the first page is full: 10 items with pageSize 10
                    // allows more, while 7 items ends paging.
                    mView.enableLoadMore(it.bean2.result?.size == pageSize)
                }
            }, Consumer<Throwable> {
                mView.error(it.message ?: "")
                mView.enableLoadMore(false)
            }))
    }

    override fun loadMore() {
        page++
        disposable.add(mModel.getRecommend(MoreCourseRequest(null, null, null, 1, 1, null, 1, page, pageSize, null, 0, 0))
            .compose(RxUtils.transformerThread())
            .subscribe(Consumer<BaseResponse<MoreCourseBean>> {
                mView.finishLoadMore()
                if (it.code == 200) {
                    // data is asserted non-null when code is 200; a null result list leaves the
                    // paging state unchanged.
                    val data = it.data!!.result
                    if (data != null) {
                        mView.addData(data)
                        mView.enableLoadMore(data.size == pageSize)
                    }
                } else {
                    // Undoing the increment makes the next loadMore request the same page again.
                    page--
                    mView.toast(it.message)
                }
            }, Consumer<Throwable> {
                mView.finishLoadMore()
                page--
                it.printStackTrace()
                mView.toast(it.message ?: "")
            }))
    }

    class ZipData(var bean1: CourseModuleHomeBean, var bean2: MoreCourseBean)

    override fun book(teachCastId: String?) {
        mView.loading(getString(R.string.common_loading))
        /**
         * If there is no user info, the request is sent with a null mobile.
         */
        disposable.add(mModel.book(BookCourseByMobileRequest(UserEntity.getInstance().getUserInfo()?.mobile, teachCastId))
            .compose(RxUtils.transformerThread())
            .subscribe(Consumer<BaseResponse<Any>> {
                mView.dismiss()
                if (it.code == 200) {
                    mView.bookSuccess()
                } else {
                    mView.toast(it.message)
                }
            }, Consumer<Throwable> {
                mView.dismiss()
                mView.toast(it.message ?: "")
            }))
    }
}
