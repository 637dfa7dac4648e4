/*
 * Drives the house screen: each request shows the view's loading state, calls a model, and on the
 * reply either dismisses loading and passes the data to view.success or reports an error. A reply
 * whose code is not 200 goes into the same onError as a failed request, so the view sees one error
 * path. The view must also be a LifecycleOwner, because every call casts it to bind the request to
 * its lifecycle; the cast throws otherwise.
 */
package com.zenteria.designer.designer.house

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.areaselect.CommonAreaModel
import com.zenteria.designer.designer.DesignerMainModel
import com.zenteria.designer.designer.bean.HouseBean
import com.zenteria.designer.designer.bean.MyHouseBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MyHousePresenter(
    private val view: MyHouseContract.View,
    private val model: MyHouseModel,
    private val designerMainModel: DesignerMainModel,
    private val areaModel: CommonAreaModel
) : MyHouseContract.Presenter {

    fun getMyHomeInfo(homepageId: String?, userName: String?) {
        view.loading()
        model.getMyHomeInfo(homepageId,
            userName,
            view as LifecycleOwner,
            object : Observer<BaseResponse<HouseBean>> {
                override fun onNext(t: BaseResponse<HouseBean>) {
                    if (t.code != 200) {
                        // A non-200 code takes the failure path: loading is dismissed and the
                        // fixed network-error toast is shown instead of the data.
                        onError(Throwable(t.message))
                    } else {
                        view.dismiss()
                        view.success(t.data)
                    }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    view.dismiss()
                    view.toast("网络异常")
                }
            })
    }

    fun getMyHomePage() {
        view.loading()
        model.getMyHomePage(view as LifecycleOwner, object : Observer<BaseResponse<MyHouseBean>> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseResponse<MyHouseBean>) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                } else {
                    view.dismiss()
                    view.success(t.data)
                }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                // Unlike the other two requests, a failure here calls view.error() instead of
                // showing a toast.
                view.error()
            }
        })
    }

    fun editMyHome(info: HouseBean) {
        view.loading()
        model.editMyHome(info, view as LifecycleOwner, object : Observer<BaseResponse<Any>> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseResponse<Any>) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                } else {
                    view.dismiss()
                    // On success the server's own message is shown, then success(200) tells the
                    // view the save went through.
                    view.toast(t.message)
                    view.success(200)
                }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.toast("网络异常")
            }
        })
    }

    fun designerListClick(title: String, clickType: String?, homepageId: String?, schemeId: String?) {
        // Forwards to DesignerMainModel with the view as lifecycle owner; no observer is attached
        // here, so nothing is reported back to the view.
        designerMainModel.designerListClick(title, clickType, homepageId, schemeId, view as LifecycleOwner)
    }

    fun getCityCodeByProvinceCityName(province: String?, city: String) {
        // The looked-up code is handed to view.setCityCode; a failed lookup leaves the view
        // unchanged because the error handler does nothing.
        areaModel.getCityCodeByProvinceCityName(province, city)
            .compose(RxUtils.transformerThread())
            .bindToLifecycle(view as LifecycleOwner)
            .subscribe(
                { code ->
                    view.setCityCode(code)
                },
                {
                    // Lookup failures are ignored
                }
            )
    }

}
