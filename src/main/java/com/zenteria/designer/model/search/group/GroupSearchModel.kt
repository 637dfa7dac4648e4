/*
 * Builds the paged search request and subscribes the caller's observer to it. The JSON body
 * carries the keyword, escaped through JSONObject.quote, the requested page and a fixed page size
 * of 10, which the presenter's end-of-list check relies on. The call runs on the IO scheduler,
 * delivers on the main thread and is bound to the owner's lifecycle.
 */
package com.zenteria.designer.model.search.group

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.GroupResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GroupSearchModel : BaseModel() {

    fun getSearchResult(pageNum: Int, keyword: String, owner: LifecycleOwner, observer: Observer<GroupResultBean>){
        var json = "{" +
                "  \"keyword\": ${JSONObject.quote(keyword)}," +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 10" +
                "}"

        var body = json.toRequestBody(ContentType.JSON_TYPE)

        retrofit.create<GroupSearchContract.Service>(GroupSearchContract.Service::class.java).getSearchResult(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
