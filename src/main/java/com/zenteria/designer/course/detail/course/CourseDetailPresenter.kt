/*
 * Runs the course detail requests for one view. It loads the course and caches it with its share
 * title and image, toggles collection, and reports viewing time. Results go back through the
 * view's callbacks, and collection changes are also posted on RxBus as CourseCollectUpdatedEvent.
 * The share fields stay empty strings until getFineCourseDetail succeeds, so share should be
 * called after it.
 */
package com.zenteria.designer.course.detail.course

import androidx.appcompat.app.AppCompatActivity

import com.zenteria.designer.common.bean.CourseDetailBean
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.rxbus.CourseCollectUpdatedEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.web.WebModel
import com.zenteria.designer.login.view.share.ShareActivity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.RequestBody.Companion.toRequestBody

class CourseDetailPresenter(
    private val model: WebModel,
    private val view: CourseDetailContract.View
) : CourseDetailContract.Presenter {

    private var bean: CourseDetailBean.DataBean? = null

    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""

    override fun collect(id: String) {
        model.collectCourse(id, view) {
            // Only code 200 changes anything; any other code gives no state change, no event and
            // no toast.
            if (it.code == 200) {
                view.collectState(true)
                RxBus.getInstance().post(CourseCollectUpdatedEvent())
                view.toast("收藏成功~")
            }
        }
    }

    override fun cancelCollect(id: String) {
        model.cancelCollectCourse(id, view) {
            if (it.code == 200) {
                view.collectState(false)
                RxBus.getInstance().post(CourseCollectUpdatedEvent())
                view.toast("已取消收藏")
            }
        }
    }

    override fun share(activity: AppCompatActivity, url: String, properties: String?) {
        ShareActivity.shareUrl(activity, shareTitle, shareContent, shareImage, url, properties)
    }

    override fun getFineCourseDetail(id: String) {
        view.onLoad()
        model.getFineCourseDetail(id, view, object : Observer<CourseDetailBean> {
            override fun onNext(t: CourseDetailBean) {
                if (t.code == 200) {
                    bean = t.data
                    // A null bean or field gives an empty string, not the text "null".
                    shareImage = bean?.pccoverImage?.toString() ?: ""
                    // The share text is always sent empty.
                    shareContent = ""
                    shareTitle = bean?.courseName?.toString() ?: ""
                    view.showShareButton()
                    // Shows collected only when favorited is exactly 1; a null bean or any other
                    // value shows uncollected.
                    view.collectState(bean?.favorited == 1)
                    view.onInit(bean)
                } else {
                    view.onError()
                }
            }

            // A network failure reaches the view the same way as a non-200 code.
            override fun onError(e: Throwable) {
                view.onError()
            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    override fun updateCourseVideoViewRecord(
        courseId: String,
        videoId: String?,
        viewSeconds: Long,
        viewSecondsSum: Long
    ) {
        // Hand-built JSON. For courseId c1, videoId v2, 30 and 120 it yields {"courseId": "c1",
        // "videoId": "v2", "viewSeconds": 30, "viewSecondsSum": 120}, with both ids quoted and
        // both counts as bare numbers.
        val json = "" +
                "{" +
                "  \"courseId\": \"$courseId\"," +
                "  \"videoId\": \"$videoId\"," +
                "  \"viewSeconds\": " + viewSeconds.toString() + "," +
                "  \"viewSecondsSum\": " + viewSecondsSum.toString() +
                "}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        model.updateCourseVideoViewRecord(body)
    }
}
