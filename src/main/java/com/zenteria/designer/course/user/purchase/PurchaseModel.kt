/*
 * Builds the purchased-course page request as a JSON string and posts it through the contract's
 * Retrofit service. The network call runs on the io scheduler, and the result is delivered to the
 * given observer on the main thread. The subscription is bound to the owner's lifecycle, so it
 * ends at the matching lifecycle event.
 */
package com.zenteria.designer.course.user.purchase

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.CourseResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 类的功能：购买过的课程数据源
 */
class PurchaseModel: BaseModel(){

    /**
     * Page size is fixed at 10; the presenter relies on this when it compares pageNum*10 with
     * total.
     */
    fun getResult(pageNum: Int, isViewed: Int, keyword: String, owner: LifecycleOwner, observer: Observer<CourseResultBean>){
        // 关键字需转义，避免破坏 JSON 结构
        val info = """{
  "courseName": ${JSONObject.quote(keyword)},
  "isViewed": $isViewed,
  "pageNum": $pageNum,
  "pageSize": 10
}"""

        val body = info.toRequestBody(ContentType.JSON_TYPE)
        val observable = getRetrofit().create(PurchaseContract.Service::class.java)
            .getResult(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner)
            .subscribe(observer)
    }

}
