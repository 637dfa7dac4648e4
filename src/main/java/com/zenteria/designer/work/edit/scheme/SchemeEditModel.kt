/*
 * Sends the two scheme edit requests: it serialises the input to JSON with the base model's gson,
 * posts it through the Retrofit service, runs the call on the IO scheduler and delivers results on
 * the Android main thread. Each subscription is bound to the given lifecycle owner, so it ends
 * with the screen that started it.
 */
package com.zenteria.designer.work.edit.scheme

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.SchemeEditRequest
import com.zenteria.designer.work.bean.SchemeEditResult

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

class SchemeEditModel : BaseModel() {

    fun getDetail(id: String, owner: LifecycleOwner, observer: Observer<SchemeEditResult>) {
        val s = gson.toJson(mapOf("schemeId" to id))
        val body = s.toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(SchemeEditContract.Service::class.java)
                .getDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner).subscribe(observer)
    }

    fun save(request: SchemeEditRequest?, owner: LifecycleOwner, observer: Observer<BaseBean>) {
        // Rebuilds isShowAirscape on every save from the non-null queueIds of schemeAirscapes; for
        // queueIds a, null and c the list sent is a and c. Any previous content is replaced.
        request?.isShowAirscape = arrayListOf()
        val size: Int = request?.schemeAirscapes?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                request?.schemeAirscapes?.get(i)?.queueId?.let {
                    // The !! holds because the list was assigned just above, and request is known
                    // non-null inside this let.
                    request.isShowAirscape!!.add(it)
                }
            }
        }

        // A null request still goes through here and is serialised by Gson as the JSON literal
        // null.
        val s = gson.toJson(request)
        val body = s.toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(SchemeEditContract.Service::class.java)
                .save(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner).subscribe(observer)
    }
}
