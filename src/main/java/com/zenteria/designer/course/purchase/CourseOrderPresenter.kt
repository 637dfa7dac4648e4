/*
 * Fetches one course order by id through the model and hands the outcome to the view. getOrder
 * shows a loading state, and the observer dismisses it on both a response and an error. A response
 * with code 200 goes to view.success, any other code shows its message as a toast, and a thrown
 * error passes its message, or an empty string, to view.error.
 */
package com.zenteria.designer.course.purchase

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.CourseOrderBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CourseOrderPresenter : CourseOrderContract.Presenter {

    val view: CourseOrderContract.View

    val model: CourseOrderModel

    constructor(view: CourseOrderContract.View, model: CourseOrderModel) {
        this.view = view
        this.model = model
    }

    override fun getOrder(id: String) {
        view.loading("")
        model.getOrder(id, view, object : Observer<BaseResponse<CourseOrderBean>> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: BaseResponse<CourseOrderBean>) {
                view.dismiss()
                // Only code 200 counts as success, so a response with code 500 still arrives in
                // onNext and ends in toast rather than error.
                if (t.code == 200) {
                    view.success(t.data)
                } else {
                    view.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error(e.message ?: "")
            }

        })
    }
}
