/*
 * MVP contract for moving an image: the view receives a String result, and the presenter moves one
 * image into a room.
 */
package com.zenteria.designer.solution.schemeimagepreview

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface SehemeImagesMoveContact {

    interface View : BaseView<String>

    interface Presenter : BasePresenter {
        fun moveImage(
            flag: Int?,
            isUpload: Int?,
            queueId: String?,
            roomId: String?,
        )
    }
}
