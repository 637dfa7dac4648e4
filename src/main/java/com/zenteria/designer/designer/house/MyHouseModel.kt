/*
 * Sends house-homepage requests through the shared Retrofit service and delivers each response on
 * the main thread to an Observer the caller supplies. Every call runs its network work on the IO
 * scheduler and is bound to the given LifecycleOwner, so the subscription ends when that owner's
 * lifecycle does. Saving a house whose floor-plan image is a local file is a chain of two
 * requests: upload the file, write the returned path into the bean, then send the save.
 */
package com.zenteria.designer.designer.house

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.designer.bean.HouseBean
import com.zenteria.designer.designer.bean.MyHouseBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyHouseModel : BaseModel() {
    fun getMyHomeInfo(homepageId: String?, userName: String?, owner: LifecycleOwner, observer: Observer<BaseResponse<HouseBean>>) {
        // The JSON is built with string templates, so a null homepageId or userName is sent as the
        // quoted text "null".
        val param = "{" +
                "  \"homepageId\": \"$homepageId\"," +
                "  \"userName\": \"$userName\"" +
                "}"
        param.toRequestBody(ContentType.JSON_TYPE).run {
            retrofit.create(MyHouseContract.Service::class.java).getMyHomeInfo(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
        }
    }


    fun editMyHome(info: HouseBean, owner: LifecycleOwner, observer: Observer<BaseResponse<Any>>) {
        // A null or empty path, or one starting with "http", is treated as already hosted and
        // saved directly; any other value is read as a local file path.
        if (info.houseTypeImagePath.isNullOrEmpty() || info.houseTypeImagePath!!.startsWith("http")) {
            retrofit.create(MyHouseContract.Service::class.java).editMyHome(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
        } else {
            // Local image: upload it first, then save the house info with the returned image path
            val fileName = info.houseTypeImagePath?.substring(info.houseTypeImagePath!!.lastIndexOf("/") + 1)
            // The file name sent with the upload is the text after the last slash, e.g.
            // /sdcard/plans/a.jpg gives a.jpg; a path with no slash keeps the whole string because
            // lastIndexOf returns -1.
            val body = File(info.houseTypeImagePath).asRequestBody(ContentType.IMAGE_TYPE)
            val t1 = MultipartBody.Part.createFormData("fileType", "1")
            val t2 = MultipartBody.Part.createFormData("file", fileName, body)
            val service = retrofit.create(MyHouseContract.Service::class.java)
            service.upload(t1, t2)
                .map {
                    // The upload's data replaces the local path on the caller's object, so the
                    // save sends the uploaded path.
                    info.houseTypeImagePath = it.data
                }
                .flatMap {
                    // The map step yields Unit, so flatMap ignores its input and reads the updated
                    // bean; a failed upload skips the save and reaches the observer's onError.
                    service.editMyHome(info)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
        }
    }


    fun getMyHomePage(owner: LifecycleOwner, observer: Observer<BaseResponse<MyHouseBean>>) {
        retrofit.create(MyHouseContract.Service::class.java).getMyHomePage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

}
