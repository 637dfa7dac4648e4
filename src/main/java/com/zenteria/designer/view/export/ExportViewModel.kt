/*
 * Loads the signed-in account's information through MineService, exposes it as LiveData for data
 * binding, and opens SafeVerifyActivity with the loaded mobile number. getData must succeed before
 * toVerifyCode has a number to pass; until then accountInfo.value is null and null is passed on.
 * The companion's binding adapter lets layouts load a url into an ImageView.
 */
package com.zenteria.designer.view.export

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.AccountInfo
import com.zenteria.designer.data.MineService
import com.zenteria.designer.view.safeverify.SafeVerifyActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @ClassName : ExportViewModel
 */
class ExportViewModel : BaseModel() {

    companion object {
        @BindingAdapter("url")
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            //glide加载图片
            Glide.with(view)
                    .load(url)
                    .placeholder(R.mipmap.placeholder_avatar)
                    .centerCrop()
                    .circleCrop()
                    .into(view)
        }
    }


    /**
     * Set on the main thread by getData; stays null until the first response, and errors leave the
     * previous value unchanged.
     */
    val accountInfo = MutableLiveData<AccountInfo>()

    fun getData() {
        retrofit.create(MineService::class.java)
            .getAccountInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<AccountInfo>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponse<AccountInfo>) {
                    // t.data is stored as is, so a response without data sets the value to null.
                    accountInfo.value = t.data
                }

                override fun onError(e: Throwable) {
                }

            })
    }


    fun toVerifyCode(v: View) {
        // The cast assumes the clicked view's context is an Activity and throws otherwise.
        val activity = v.context as Activity
        SafeVerifyActivity.launchFrom(activity,accountInfo.value?.mobile)

    }

}
