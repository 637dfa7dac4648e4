/*
 * Builds the JSON request for one page of pictures and hands the Retrofit call to the caller's
 * observer. The request is made on the io scheduler, and results arrive on the Android main
 * thread. The subscription is bound to the given lifecycle owner.
 */
package com.zenteria.designer.solution.picture

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.solution.bean.PictureBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class PictureModel : BaseModel() {

    fun getPictures(pageNum: Int, owner: LifecycleOwner, observer: Observer<PictureBean>) {
        // The page size is fixed at 20. PicturePresenter relies on this when it checks pageNum *
        // 20 against the total, so both values must change together.
        val json =
            "{" + "  \"pageNum\": $pageNum," + "  \"pageSize\": 20," + "  \"roomType\": \"\"," + "  \"style\": \"\"" + "}"
        val body = json.toRequestBody(
            ContentType.JSON_TYPE
        )

        // bindToLifecycle ends the subscription when the owner's lifecycle ends, so the observer
        // is not called after the screen is gone.
        retrofit.create(PictureContract.Service::class.java).getPictures(body)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).bindToLifecycle(owner).subscribe(observer)

    }

}
