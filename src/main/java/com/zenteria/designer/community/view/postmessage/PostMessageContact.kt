/*
 * Contract between the post-message screen and its presenter: the view asks to upload picked
 * images or publish a request, and the presenter answers through uploadSuccess or publishSuccess.
 */
package com.zenteria.designer.community.view.postmessage

import com.zenteria.designer.common.imagepicker.bean.ImageItem
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.PostCreateResponseBean
import com.zenteria.designer.community.data.request.PostMessageRequest
import com.zenteria.designer.community.data.request.PostMessageRequestNew

interface PostMessageContact {
    interface View : BaseView<String> {
        fun publishSuccess(data: PostCreateResponseBean)

        /**
         * Receives the uploaded images as request image entries, which the view appends to its
         * draft.
         */
        fun uploadSuccess(uploadedList: ArrayList<PostMessageRequest.Image>)
    }

    interface Presenter : BasePresenter {
        fun postMessage(request: PostMessageRequestNew)
        fun communityImageUpload(arrayList: List<ImageItem>)
    }
}
