/*
 * Builds the poster detail request and, on each response, renders a QR code bitmap that links to
 * the scheme's web page. The JSON body is posted through the Retrofit service on the io scheduler,
 * delivered on the main thread and bound to the owner's lifecycle. The caller's observer receives
 * the response unchanged.
 */
package com.zenteria.designer.work.paper

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.ZXingUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.work.bean.PaperResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PaperModel : BaseModel() {
    /**
     * Set only inside the response map; null before the first response or when no QR code could
     * be made.
     */
    var bitmap: Bitmap? = null

    fun getSchemePosterDetail(schemeId: String, schemeType: Int,
                              owner: LifecycleOwner, observer: Observer<PaperResultBean>) {
        // Example: id "42" with type 0 gives {"schemeId":"42","schemeType":0}.
        val payLoad = JSONObject()
            .put("schemeId", schemeId)
            .put("schemeType", schemeType)
            .toString()
        val body = payLoad.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(PaperContract.Service::class.java)
            .getSchemePosterDetail(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map {
                // Type 0 links WEB_HOST + "/scheme/origin/42" for id 42, and any other type links
                // WEB_HOST + "/scheme/origin/custom/42". Both images are 60dp square.
                if (schemeType == 0) {
                    bitmap = ZXingUtils.createQRImage(BaseWebView.WEB_HOST + "/scheme/origin/" +
                            schemeId, 60.dp, 60.dp)
                } else {
                    bitmap = ZXingUtils.createQRImage(BaseWebView.WEB_HOST + "/scheme/origin/custom/" +
                            schemeId, 60.dp, 60.dp)
                }
                return@map it
            }
            .subscribe(observer)
    }
}
