/*
 * Loads one training course's detail for its screen. It puts the view into its loading state and
 * asks the model for the course by number. A response shows the share button and hands the data to
 * the view, and a failure tells the view about the error.
 */
package com.zenteria.designer.course.train.detail

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.CourseTrainBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TrainDetailPresenter(
    val view: TrainDetailContact.View,
    val model: TrainDetailModel
) : TrainDetailContact.Presenter {

    override fun getTrainingDetail(courseNo: String) {
        view.onLoad()
        // The view must also be a LifecycleOwner, because the cast throws otherwise.
        model.getTrainingDetail(courseNo, view as LifecycleOwner, object : Observer<BaseResponse<CourseTrainBean>> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseResponse<CourseTrainBean>) {
                view.showShareButton()
                view.onInit(t.data)
            }

            override fun onError(e: Throwable) {
                view.onError()
            }
        })
    }
}
