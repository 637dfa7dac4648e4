/*
 * Turns editor actions into calls on CustomEditContract.Service through the gson and retrofit
 * instances inherited from BaseModel. Each method builds a request body, runs the call on the IO
 * scheduler, delivers results on the main thread and ends the stream with the owner's lifecycle.
 * The caller's observer receives the result or the error. Nothing is stored here; the presenter
 * that calls these methods keeps all the state.
 */
package com.zenteria.designer.work.edit.custom

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.imagepicker.bean.ImageItem
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.CustomRequestBean
import com.zenteria.designer.work.bean.CustomResultBean
import com.zenteria.designer.work.bean.UploadBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CustomEditModel : BaseModel() {

    fun save(request: CustomRequestBean, owner: LifecycleOwner, observer: Observer<BaseBean>) {
        // The whole request bean is serialized to JSON as the POST body.
        val body = gson.toJson(request).toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(CustomEditContract.Service::class.java)
            .save(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    fun getDetail(schemeId: String, owner: LifecycleOwner, observer: Observer<CustomResultBean>) {
        // The body is a one-key JSON object; for example, schemeId "a1" becomes {"schemeId":"a1"}.
        val body = gson.toJson(mapOf("schemeId" to schemeId)).toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(CustomEditContract.Service::class.java)
                .getDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

    fun uploadImage(uri: String, owner: LifecycleOwner, observer: Observer<UploadBean.Single>) {
        // The uri string is used as a file path. The part is named "file" and carries the file's
        // name, and the file's bytes are read only when OkHttp writes the body, so an I/O failure
        // reaches the observer's onError.
        val image = File(uri)
        val file = MultipartBody.Part
            .createFormData(
                "file",
                image.name,
                image.asRequestBody(ContentType.IMAGE_TYPE)
            )
        retrofit.create(CustomEditContract.Service::class.java)
            .uploadImage(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    fun uploadMoreImage(items: List<ImageItem>, owner: LifecycleOwner, observer: Observer<UploadBean.Array>) {
        val files = ArrayList<MultipartBody.Part>()
        // One part per item is added in list order, and every part uses the field name "files".
        items.forEach {
            val image = File(it.uri)
            files.add(MultipartBody.Part.createFormData("files", image.name, image.asRequestBody(ContentType.IMAGE_TYPE)))
        }

        retrofit.create(CustomEditContract.Service::class.java)
            .uploadMoreImage(files)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
