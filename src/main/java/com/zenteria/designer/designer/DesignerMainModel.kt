/*
 * Makes the designer list's network calls through a Retrofit service created from getRetrofit on
 * each call. The list request is built as a JSON string, runs on the IO scheduler, is delivered on
 * the main thread and is bound to the caller's lifecycle. The click-tracking request is
 * fire-and-forget.
 */
package com.zenteria.designer.designer

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.designer.bean.DesignerListClickRequest
import com.zenteria.designer.designer.bean.DesignerResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class DesignerMainModel : BaseModel() {

    fun getDesigner(seedUserType: Int,
            serviceArea: String,
            styleId: String,
            workYearsId: String,
            pageNum: Int,
            owner: LifecycleOwner,
            observer: Observer<DesignerResultBean>
    ) {
        //seedUserType:种子会员，-1为全部，此时不传
        val info = "{" +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 10," +
                (if (seedUserType == -1) "" else "  \"seedUserType\": $seedUserType,") +
                "  \"serviceArea\": \"$serviceArea\"," +
                "  \"styleCategoryId\": \"$styleId\"," +
                "  \"workYearsId\": \"$workYearsId\"" +
                "}"

        val body = info.toRequestBody(ContentType.JSON_TYPE)
        getRetrofit().create(DesignerMainContract.Service::class.java)
            .getDesigner(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    fun designerListClick(
        pageTitle: String?,
        clickType: String?,
        homepageId: String?,
        schemeId: String?,
        owner: LifecycleOwner
    ) {
        // Both the result and any error go to empty handlers, and nothing is switched back to the
        // main thread.
        getRetrofit().create(DesignerMainContract.Service::class.java)
            .designerListClick(DesignerListClickRequest(clickType,homepageId,pageTitle,schemeId))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }
}
