/*
 * Loads a designer's profile, lets the user edit it, and sends the changes back through the model.
 * getUserProfile shows the loaded data and copies it into one UpdateUserInfoRequest that lives as
 * long as the presenter. It also fills the style, skill, area and industry adapters. The update
 * methods and the adapter click listeners change that same request and raise needSave. saveInfo
 * folds the adapter contents back into the request before sending it, so the profile should finish
 * loading first. The industry dialog and the "other" industry lookup depend on getIndustryCategory
 * having succeeded. Every network call reports back through mView and is tracked by the inherited
 * disposable.
 */
package com.zenteria.designer.view.efitprofile

import android.app.Activity
import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.imagepicker.bean.ImageItem
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.okhttp.toMultipartBody
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UserInfoUpdated
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.IndustryCategoryBean
import com.zenteria.designer.data.UserProfileBean
import com.zenteria.designer.data.request.UpdateUserInfoRequest
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The injected lateinit fields must be set before any method or adapter getter runs; reading one
 * earlier throws UninitializedPropertyAccessException.
 */
class EditProfilePresenter constructor(mView: EditProfileContact.View) :
    AbstractPresenter<UserProfileBean, EditProfileContact.View>(mView),
    EditProfileContact.Presenter {

    /**
     * Holds the last profile that loaded with code 200; it is written only in getUserProfile.
     */
    private var bean: UserProfileBean? = null
    /**
     * Holds the flattened industry category tree from getIndustryCategory. It stays null until
     * that call succeeds, and until then the industry dialog callback does nothing and saveInfo
     * cannot set otherCategoryId.
     */
    private var list: List<IndustryCategoryBean>? = null

    @Inject
    lateinit var mModel: EditProfileModel

    @Inject
    lateinit var mGoodAtAdapter: GoodAtAdapter

    @Inject
    lateinit var mServiceSkillAdapter: ServiceSkillAdapter

    @Inject
    lateinit var mServiceAreaAdapter: ServiceAreaAdapter

    @Inject
    lateinit var mIndustryAdapter: IndustryInvolvedAdapter

    /**
     * Every edit method and adapter click sets this to true, and no code in this class sets it
     * back to false.
     */
    private var needSave = false

    override fun isNeedSave(): Boolean = needSave

    /**
     * This one instance is changed in place and returned by updateUserInfoRequest, so the view and
     * saveInfo always see the same object.
     */
    private var updateRequest = UpdateUserInfoRequest()

    override fun getUserProfile() {
        // The view gets the data before the request and the adapters are filled from it.
        disposable.add(mModel.getUserInfo().compose(RxUtils.transformerThread()).subscribe({
            when (it.code) {
                200 -> {
                    mView.success(it.data)
                    bean = it.data

                    updateRequest.apply {
                        nickName = it.data.nickName
                        sex = it.data.sex
                        selfIntro = it.data.selfIntro
                        workYearsId = it.data.workYearsId
                        //获取风格列表
                        it.data.selectedStyleCategoryIdList?.let { selectedStyleCategoryIdList ->
                            styleCategoryIdList = selectedStyleCategoryIdList
                        }
                        birthdayTime = it.data.birthdayTime
                        it.data.districtVoList?.let { districtVoList ->
                            districtList = districtVoList
                        }
                        // The cast requires the view to be an Activity, or it throws
                        // ClassCastException.
                        val educationArray =
                            (mView as Activity).resources.getStringArray(R.array.education_level)
                                .toMutableList()
                        it.data.education?.let { education ->
                            if (education.isNotEmpty()) {
                                // The request stores a one-based position modulo 6. For example, a
                                // text at array index 2 becomes "3", and a text not in the array
                                // gives (-1 + 1) % 6 = 0, so "0".
                                val educationIndex = (educationArray.indexOf(education) + 1) % 6
                                this.education = educationIndex.toString()
                            }
                        }
                        it.data.designerIndustries?.let { designerIndustries ->
                            this.designerIndustries = arrayListOf()
                            for (industry in designerIndustries) {
                                // An industry with a null categoryId is recorded as an empty
                                // string.
                                this.designerIndustries?.add(industry.categoryId ?: "")
                            }
                        }

                        // This list is always reset, even when the profile has no tags. Each
                        // displayed tag is converted to its code with
                        // ServiceSkillBean.getCodeByTag.
                        this.serviceTechs = arrayListOf()
                        it.data.serviceTechs?.let { list ->
                            if (list.isNotEmpty()) {
                                for (name in list) {
                                    this.serviceTechs?.add(
                                        ServiceSkillBean.getCodeByTag(
                                            name
                                        )
                                    )
                                }
                            }
                        }
                        it.data.designFeePerSquareMeterHigh?.let { value ->
                            this.designFeePerSquareMeterHigh = value.toInt()
                        }
                        it.data.designFeePerSquareMeterLow?.let { value ->
                            this.designFeePerSquareMeterLow = value.toInt()
                        }
                        it.data.workYear?.let { value ->
                            this.workYear = value.toInt()
                        }
                    }

                    // A DesignerIndustryVo with all fields null is appended as the trailing "add"
                    // row. saveInfo relies on it: more than one item means real entries, and rows
                    // with an empty categoryId are skipped.
                    if (it.data.designerIndustries == null) {
                        it.data.designerIndustries = arrayListOf()
                    }
                    //最后多加一个item 用于展示添加
                    it.data.designerIndustries?.add(
                        UserProfileBean.DesignerIndustryVo(
                            null,
                            null,
                            null
                        )
                    )
                    mIndustryAdapter.setNewInstance(it.data.designerIndustries)

                    val serviceTechs = it.data.serviceTechs
                    if (serviceTechs != null && serviceTechs.isNotEmpty()) {
                        // Each skill is marked selected only if its name matches one of the
                        // profile's tags. When the profile has no tags, the adapter keeps its
                        // existing selection.
                        for (bean in mServiceSkillAdapter.data) {
                            bean.isSelect = serviceTechs.any { tag -> tag == bean.name }
                        }
                        mServiceSkillAdapter.notifyDataSetChanged()
                    }

                    // A style is marked selected when its categoryId appears in
                    // styleCategoryIdList. That list is copied from the profile only when
                    // selectedStyleCategoryIdList is non-null.
                    it.data.styleCategoryDictList?.let { goodStyles ->
                        goodStyles.forEach { goodStyle ->
                            updateRequest.styleCategoryIdList?.forEach { categoryId ->
                                if (goodStyle.categoryId == categoryId) {
                                    goodStyle.isSelect = true
                                }
                            }
                        }
                    }
                    mGoodAtAdapter.setNewInstance(it.data.styleCategoryDictList)
                    it.data.districtVoList?.let { providers ->
                        for (service in providers) {
                            // Each district is inserted just before the adapter's last item, so
                            // whatever item the adapter ended with stays at the end.
                            mServiceAreaAdapter.addData(mServiceAreaAdapter.itemCount - 1, service)
                        }
                        // When there are more than 5 items, the trailing item is dropped. For
                        // example, 5 districts plus the trailing item make 6, so the trailing item
                        // is removed, while 4 plus it make 5 and it stays.
                        if (mServiceAreaAdapter.itemCount > 5) {
                            mServiceAreaAdapter.removeAt(mServiceAreaAdapter.itemCount - 1)
                        }
                    }

                }
                else -> {
                    mView.showErrorLayout()
                    mView.error(it.message)
                }
            }
        }, {
            mView.showErrorLayout()
            it.printStackTrace()
            mView.error(it.message ?: "")
        }))
    }

    override fun getIndustryCategory() {
        // The category list is kept even if flattening fails part way. Each top-level category's
        // children are replaced by all of its leaf descendants.
        disposable.add(mModel.getIndustryCategory().compose(RxUtils.transformerThread()).subscribe({
            this.list = it.data
            //处理数据
            for (one in it.data) {
                if (!one.children.isNullOrEmpty()) {
                    val twoList = mutableListOf<IndustryCategoryBean>()
                    // For example, A with children B (holding C and D) and E ends up with
                    // A.children = [C, D, E], and each of these gets parentId = A.categoryId.
                    for (two in one.children!!) {
                        getAllLevelChild(two, twoList)
                    }
                    for (two in twoList) {
                        two.parentId = one.categoryId
                    }
                    one.children = twoList
                }
                // The top-level category named "其他" (other) loses its children, so it has no
                // sub-choices.
                if (one.categoryName == "其他") {
                    one.children = null
                }

            }
        }, {
            it.printStackTrace()
            mView.error(it.message ?: "")
        }))
    }

    /**
     * Collects leaves depth-first, in the order the tree lists them. An item with null or empty
     * children counts as a leaf and is added itself.
     */
    private fun getAllLevelChild(
        item: IndustryCategoryBean,
        children: MutableList<IndustryCategoryBean>
    ) {
        if (item.children.isNullOrEmpty()) {
            children.add(item)
        } else {
            for (two in item.children ?: arrayListOf()) {
                getAllLevelChild(two, children)
            }
        }
    }

    override fun updateAvatar(avatar: String) {
    }

    /**
     * This and the following update methods write straight into the shared request and mark it
     * unsaved. They do no validation, and nothing is sent until saveInfo.
     */
    override fun updateNickName(nickName: String) {
        updateRequest.nickName = nickName
        needSave = true
    }

    override fun updateGender(gender: String) {
        updateRequest.sex = gender
        needSave = true
    }

    override fun updateBirthday(birth: String) {
        updateRequest.birthdayTime = birth
        needSave = true
    }

    override fun updateIntroduce(string: String) {
        updateRequest.selfIntro = string
        needSave = true
    }

    override fun updateYearLineInto(year: Int) {
        updateRequest.workYear = year
        needSave = true
    }

    /**
     * The "Pre" value is the lower fee bound and "Post" is the upper one. Passing null clears the
     * bound.
     */
    override fun updateDesignFeePre(designFee: Int?) {
        updateRequest.designFeePerSquareMeterLow = designFee
        needSave = true
    }

    override fun updateDesignFeePost(designFee: Int?) {
        updateRequest.designFeePerSquareMeterHigh = designFee
        needSave = true
    }

    override fun updateWorkExperience(year: String) {
        updateRequest.workYearsId = year
        needSave = true
    }

    /**
     * Each read of this property replaces the click listener with a new one.
     */
    override val goodAtAdapter: GoodAtAdapter get() {
        mGoodAtAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as UserProfileBean.StyleCategoryDict
            // At most 5 styles can be selected; deselecting is always allowed
            if (item.isSelect || (updateRequest.styleCategoryIdList?.size ?: 0) < 5) {
                if (item.isSelect) {
                    updateRequest.styleCategoryIdList?.remove(item.categoryId)
                    item.isSelect = false
                } else {
                    updateRequest.styleCategoryIdList?.add(item.categoryId)
                    item.isSelect = true
                }
            }
            // needSave becomes true even when a sixth selection is refused at the limit.
            needSave = true
            mGoodAtAdapter.notifyDataSetChanged()
        }
        return mGoodAtAdapter
    }

    override val serviceSkillAdapter: ServiceSkillAdapter get() {

        // The listener is installed only on the first read of this property. On the first
        // selection the serviceTechs list is created if it is null.
        if (mServiceSkillAdapter.getOnItemClickListener() == null) {
            mServiceSkillAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mServiceSkillAdapter.getItem(position)
                if (item.isSelect) {
                    updateRequest.serviceTechs?.remove(item.code)
                    item.isSelect = false
                } else {
                    if (updateRequest.serviceTechs == null) {
                        updateRequest.serviceTechs = arrayListOf()
                    }
                    updateRequest.serviceTechs?.add(item.code)
                    item.isSelect = true
                }
                needSave = true
                mServiceSkillAdapter.notifyDataSetChanged()
            }
        }
        return mServiceSkillAdapter
    }

    override val updateUserInfoRequest: UpdateUserInfoRequest get() {
        return updateRequest
    }

    override fun saveInfo() {
        mView.loading(getString(R.string.common_saving))

        // The area list is refreshed from the adapter only if districtList is non-null. It is
        // non-null only when the loaded profile had districtVoList.
        updateRequest.districtList?.clear()
        updateRequest.districtList?.addAll(mServiceAreaAdapter.data)
        //删除数据中最后一个添加数据（插入的数据city为为null）
        if (updateRequest.districtList != null &&
            updateRequest.districtList!![updateRequest.districtList!!.size - 1].city == null
        ) {
            updateRequest.districtList?.removeAt(updateRequest.districtList!!.size - 1)
        }

        //处理擅长行业
        val industryList = mIndustryAdapter.data
        // A size of 1 means only the placeholder "add" row is present, so no industry was chosen.
        if (industryList.size > 1) {
            updateRequest.designerIndustries = arrayListOf()
            for (bean in industryList) {
                // For a custom "other" entry, the request gets the id of the top-level category
                // named "其他" from list, plus the name the user typed.
                if (bean.isOtherInsdustry == 1) {
                    list?.let {
                        for (item in it) {
                            if (item.categoryName == "其他") {
                                updateRequest.otherCategoryId = item.categoryId
                                break
                            }
                        }
                    }
                    updateRequest.otherCategoryName = bean.categoryName
                } else if (!bean.categoryId.isNullOrEmpty()) {
                    updateRequest.designerIndustries?.add(bean.categoryId ?: "")
                }
            }
        } else {
            //如果用户不填写则不需要这个参数
            updateRequest.designerIndustries = null
        }

        // An empty skill selection is sent as null rather than as an empty list.
        if (updateRequest.serviceTechs.isNullOrEmpty()) {
            updateRequest.serviceTechs = null
        }
        disposable.add(mModel.updateUserInfo(updateRequest).compose(RxUtils.transformerThread())
            .subscribe({
            mView.dismiss()
            when (it.code) {
                200 -> {
                    mView.updateSuccess()
                    // When the save also completes a points task, a toast shows the task name and
                    // the points awarded.
                    val pointTaskResult = it.data.pointTaskResult
                    if (pointTaskResult.success) {
                        mView.toast("完成"+pointTaskResult.taskName+"任务，积分+"+pointTaskResult.pointValue)
                    }
                }
                else -> {
                    mView.error(it.message)
                }
            }
        }, {
            mView.dismiss()
            mView.error(it.message ?: "")
        }))
    }

    override fun uploadHeaderPic(imageItem: ImageItem) {
        mView.loading(getString(R.string.common_saving))

        // The URI is converted to a multipart body inside the chain, so conversion errors reach
        // the error handler below.
        disposable.add(Observable.just(imageItem.realUri).map { it.toMultipartBody() }
            .flatMap {
            mModel.uploadHeaderPic(it)
        }.compose(RxUtils.transformerThread()).subscribe({
            mView.dismiss()
            when (it.code) {
                200 -> {
                    // Posting UserInfoUpdated on RxBus lets other subscribers reload the user data
                    // after the avatar changes.
                    RxBus.getInstance().post(UserInfoUpdated())
                    mView.uploadPicSuccess(imageItem.realUri)
                }
                else -> {
                    mView.error(it.message)
                }
            }
        }, {
            mView.dismiss()
            mView.error(it.message ?: "")
        }))
    }

    override val serviceAreaAdapter: ServiceAreaAdapter get() {
        // The callback is reassigned on every read. It asks the view to open the area picker.
        mServiceAreaAdapter.callback = {
            mView.showAreaDialog()
        }

        return mServiceAreaAdapter
    }

    override val industryInvolvedAdapter: IndustryInvolvedAdapter get() {
        // The callback is set only once. It passes the adapter's current rows and a copy of the
        // category list to the dialog, and it does nothing while list is null.
        if (mIndustryAdapter.callback == null) {
            mIndustryAdapter.callback = {
                list?.let {
                    val data = mIndustryAdapter.data
                    mView.showIndustryInvolvedDialog(data, it.toMutableList())
                }
            }
        }

        return mIndustryAdapter
    }

    override fun updateEducation(education: String) {
        updateRequest.education = education
        needSave = true
    }

    /**
     * Unlike the other calls, this subscription is added to the disposable through bindCompose.
     * The view shows a success toast before it receives the returned data.
     */
    override fun freeAcquire(schemeId: String?) {
        mView.loading(getString(R.string.common_loading))
        mModel.freeObtain(schemeId)
            .compose(RxUtils.transformerThread())
            .subscribe(
                {
                    mView.dismiss()
                    when (it.code) {
                        200 -> {
                            mView.toast("领取成功")
                            mView.freeObtainSuccess(it.data)
                        }
                        else -> {
                            mView.error(it.message)
                        }
                    }
                }, {
                    mView.dismiss()
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                }
            ).bindCompose(disposable)
    }

}
