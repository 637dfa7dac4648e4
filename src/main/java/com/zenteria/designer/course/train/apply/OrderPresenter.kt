/*
 * Submits a training application through OrderModel and turns the outcome into a call on the view.
 */
package com.zenteria.designer.course.train.apply

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.TrainApplyRequest
import com.zenteria.designer.course.bean.TrainApplyResult

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class OrderPresenter(val view: OrderContract.View, val model: OrderModel) :
    OrderContract.Presenter {

    override fun apply(request: TrainApplyRequest) {

        model.apply(request, view, object : Observer<BaseResponse<TrainApplyResult>> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseResponse<TrainApplyResult>) {

                // Only code 200 counts as success; any other code shows the server's message.
                if (t.code == 200) {

                    view.success(t.data)

                } else {

                    view.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {

                // A failure without a message passes an empty string to toast.
                view.toast(e.message ?: "")
            }

        })
    }

}
