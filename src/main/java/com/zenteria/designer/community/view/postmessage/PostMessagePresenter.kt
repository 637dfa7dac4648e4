/*
 * Publishes a post and uploads picked images one at a time through the injected model, reporting
 * results to the view. Both operations show a loading state on the view first and dismiss it
 * before reporting success or error. Image uploads share two fields: an index and a result list,
 * both reset at the start of each upload run. Subscriptions go into the inherited disposable
 * container.
 */
package com.zenteria.designer.community.view.postmessage

import android.util.Log
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.imagepicker.bean.ImageItem
import com.zenteria.designer.common.okhttp.toMultipartBody
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.request.PostMessageRequest
import com.zenteria.designer.community.data.request.PostMessageRequestNew
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PostMessagePresenter(mView: PostMessageContact.View) : AbstractPresenter<String, PostMessageContact.View>(mView), PostMessageContact.Presenter {

    @Inject
    lateinit var mModel: PostMessageModel

    /**
     * Index into the filtered upload list of the image whose response is being handled; it
     * advances once per response, whether the upload succeeded or not.
     */
    var targetUploadPosition = 0

    /**
     * Successfully uploaded images in upload order; this list, not the stream result, is handed to
     * the view.
     */
    var uploadedList = arrayListOf<PostMessageRequest.Image>()

    override fun postMessage(request: PostMessageRequestNew) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(mModel.createPost(request)
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.dismiss()
                    // Only code 200 counts as success; any other code is shown to the user with
                    // the server's message.
                    if (response.code == 200) {
                        mView.publishSuccess(response.data)
                    } else {
                        mView.error(response.message)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    mView.dismiss()
                    // Falls back to an empty string when the throwable carries no message.
                    mView.error(throwable.message ?: "")
                }))
    }


    override fun communityImageUpload(list: List<ImageItem>) {
        mView.loading("上传中...")
        // Reset so that a second upload run does not append to or index past the previous run's
        // results.
        uploadedList.clear()
        targetUploadPosition = 0
        // Uses the same filter as the stream, so the n-th response matches uploadItems[n].
        val uploadItems = list.filter { it.realUri != null }
        disposable.add(Observable.fromIterable(list)
                .filter { it.realUri != null }
                .map { it.realUri.toMultipartBody() }
                .concatMap {
                    mModel.communityImageUpload(it)
                }
                .doOnNext {
                    if (it.code == 200) {
                        Log.w("AAAA", "第 $targetUploadPosition 张图片上传成功--》${it.data}")
                        // Example: with three images where the second returns a non-200 code, the
                        // index goes 0, 1, 2, 3 and uploadedList holds the first and third.
                        uploadedList.add(PostMessageRequest.Image(uploadItems[targetUploadPosition].name, it.data, uploadItems[targetUploadPosition].uri.toString()))
                        targetUploadPosition++
                    } else {
                        Log.w("AAAA", "第 $targetUploadPosition 张图片上传失败--》${it.message}")
                        targetUploadPosition++
                    }
                }.doOnError {
                    it.printStackTrace()
                    Log.w("AAAA", "第 $targetUploadPosition 张图片上传失败--》${it.message}")
                    targetUploadPosition++
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // toList waits for every upload to finish before this runs on the main thread.
                    mView.dismiss()
                    mView.uploadSuccess(uploadedList)
                }, {
                    it.printStackTrace()
                    mView.dismiss()
                    mView.error(it.message ?: "")
                }))
    }


}
