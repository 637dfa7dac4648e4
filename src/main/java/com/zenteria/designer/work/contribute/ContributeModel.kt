/*
 * Builds the JSON request for one page of the scheme list and runs the call on an IO thread. The
 * reply goes to the caller's observer on the main thread until the owner's lifecycle ends.
 */
package com.zenteria.designer.work.contribute

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.ContributeResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ContributeModel : BaseModel() {

    fun getResult(pageNum: Int, owner: LifecycleOwner, observer: Observer<ContributeResultBean>, schemeName: String?) {
        // The schemeName field is added only when a name is given, and JSONObject.quote quotes it;
        // for example pageNum 2 with no name gives {  "pageNum": 2,  "pageSize": 10}.
        val data = "{${if (schemeName.isNullOrEmpty()) "" else "  \"schemeName\": ${JSONObject.quote(schemeName)},"}  \"pageNum\": $pageNum,  \"pageSize\": 10}"
        val body = data.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(ContributeContract.Service::class.java)
                .getResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }
}
