/*
 * Declares the MVP contract for the profile editing screens. The view reacts to update, upload,
 * load-failure and free-obtain results, and it opens the area and industry dialogs. The presenter
 * takes one setter per profile field plus save, upload and lookup calls. It also exposes the
 * request object and four list adapters so the view can bind them directly.
 */
package com.zenteria.designer.view.efitprofile

import android.net.Uri

import com.zenteria.designer.common.imagepicker.bean.ImageItem
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.IndustryCategoryBean
import com.zenteria.designer.data.UserProfileBean
import com.zenteria.designer.data.request.UpdateUserInfoRequest

interface EditProfileContact {
    interface View : BaseView<UserProfileBean> {
        fun updateError()
        fun updateSuccess()
        fun uploadPicSuccess(uri: Uri)
        fun showErrorLayout()
        fun showAreaDialog()
        /**
         * Receives the currently chosen industries together with the full category list to pick
         * from.
         */
        fun showIndustryInvolvedDialog(
            selectItems: MutableList<UserProfileBean.DesignerIndustryVo>,
            industryList: MutableList<IndustryCategoryBean>
        )

        fun freeObtainSuccess(schemeId: String)

    }

    interface Presenter : BasePresenter {
        fun updateNickName(nickName: String)
        fun updateAvatar(avatar: String)
        fun updateBirthday(birth: String)
        fun updateEducation(education: String)
        fun updateGender(gender: String)
        fun updateWorkExperience(workExperience: String)
        fun updateIntroduce(introduce: String)
        fun getUserProfile()
        fun uploadHeaderPic(imageItem: ImageItem)
        fun saveInfo()
        fun getIndustryCategory()
        fun updateYearLineInto(year: Int)
        /**
         * Takes a nullable fee, so a design fee can be passed as absent.
         */
        fun updateDesignFeePost(designFee: Int?)
        fun updateDesignFeePre(designFee: Int?)
        val updateUserInfoRequest: UpdateUserInfoRequest
        val goodAtAdapter: GoodAtAdapter
        val serviceAreaAdapter: ServiceAreaAdapter
        val serviceSkillAdapter: ServiceSkillAdapter
        val industryInvolvedAdapter: IndustryInvolvedAdapter
        fun isNeedSave(): Boolean
        fun freeAcquire(schemeId: String?)
    }
}
