/*
 * Shows the signed-in user's profile for editing and sends each change to an injected presenter.
 * Loading starts in initData, which asks the presenter for the profile and the industry
 * categories. The presenter answers through success, showErrorLayout, updateSuccess and the dialog
 * callbacks. Each edit dialog updates its label at once and passes the new value to the presenter,
 * which keeps the pending request. saveInfo checks the required fields before the presenter
 * submits, and the back button asks before leaving when the presenter reports unsaved changes.
 */
package com.zenteria.designer.view.efitprofile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.getRecyclerView
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.kx.addMustFillStar
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.kx.setTextColorRes
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UserInfoUpdated
import com.zenteria.designer.common.utils.formatToYearMonthDayString
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.datapicker.DateTimePickerView
import com.zenteria.designer.data.IndustryCategoryBean
import com.zenteria.designer.data.UserProfileBean
import com.zenteria.designer.login.view.updaterole.UpdateUserRoleActivity
import com.zenteria.designer.view.efitprofile.selectarea.SelectAreaDialog
import com.zenteria.designer.widget.EditSelfIntroduceDialog
import com.zenteria.designer.widget.SelectIndustryDialog
import com.zenteria.designer.widget.editNickName
import kotlinx.android.synthetic.main.activity_edit_profile.*
import java.util.Calendar

class EditProfileActivity : BaseMvpActivity<UserProfileBean, EditProfileContact.View,
        EditProfileContact.Presenter>(), EditProfileContact.View, HandlerView.HandlerListener {

    companion object {

        /**
         * Started for a result from a fragment, so the RESULT_OK set by updateSuccess or
         * uploadPicSuccess goes back to that fragment's onActivityResult.
         */
        fun launchFrom(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), EditProfileActivity::class.java), requestCode)
        }
    }

    /**
     * Dagger builds one component from the module and injects both the activity and its presenter;
     * the cast needs mPresenter to be an EditProfilePresenter instance.
     */
    override fun injectPresenter() {
        val component = DaggerEditProfileComponent.builder()
                .editProfileModule(EditProfileModule(this))
                .build()
        component.inject(this)
        component.inject(mPresenter as EditProfilePresenter)
    }

    /**
     * The layout must be set before initView, because the synthetic view references look up views
     * in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        initView()
        initData()
    }

    /**
     * Wires every row's click handler, the two fee watchers and the four list adapters; these
     * lists use the presenter's adapters, so the presenter owns their data.
     */
    private fun initView() {
        v_handler.setHandlerListener(this@EditProfileActivity)
        iv_back.setOnClickListener {
            onBackPressed()
        }
        tv_save.setOnClickListener {
            saveInfo()
        }
        layout_avatar.setOnClickListener {
            // The cropped image goes straight to the presenter for upload; the picker's activity
            // result comes back through onActivityResult and is forwarded to CameraCutImage.
            CameraCutImage.getInstances().cutAvatar(this@EditProfileActivity, 500) {
                mPresenter.uploadHeaderPic(it)
            }
        }
        //星号
        tv_avatar.text = "用户头像".addMustFillStar()
        tv_account_label.text = "用户账号".addMustFillStar()
        tv_nickname_label.text = "昵称".addMustFillStar()
        tv_gender_label.text = "性别".addMustFillStar()
        tv_identify_label.text = "角色".addMustFillStar()
        tv_design_fee.text = "设计费".addMustFillStar()

        layout_nick.setOnClickListener {
            MaterialDialog(this@EditProfileActivity).apply {
                title(R.string.edit_profile_edit_nick)
                // Accepts 2 to 15 characters. On confirm the label and the presenter both change,
                // so saveInfo later sees a non-empty nickname.
                editNickName(hintRes = R.string.edit_profile_edit_nick_hint, prefill = this@EditProfileActivity.tv_nick.text, maxLength = 15, minLength = 2, errorText = getString(R.string.edit_profile_edit_nick_error_hint)) { _, text ->
                    this@EditProfileActivity.tv_nick.text = text
                    mPresenter.updateNickName(text.toString())
                }
            }.show()
        }
        layout_gender.setOnClickListener {
            val dialog = MaterialDialog(this).customView(R.layout.layout_gender_select).lifecycleOwner(this)
            val customView = dialog.getCustomView()
            customView.findViewById<View>(R.id.tv_male).setOnClickListener {
                // Gender is coded as "0" for male and "1" for female, the same coding success uses
                // when it reads data.sex.
                mPresenter.updateGender("0")
                tv_gender.text = getString(R.string.male)
                dialog.dismiss()
            }
            customView.findViewById<View>(R.id.tv_female).setOnClickListener {
                mPresenter.updateGender("1")
                tv_gender.text = getString(R.string.female)
                dialog.dismiss()
            }
            dialog.show()
        }
        layout_self_introduce.setOnClickListener {
            EditSelfIntroduceDialog.showEditSelfIntroduceDialog(this@EditProfileActivity,
                    tvn_introduce.text.toString(), object : EditSelfIntroduceDialog.OnIntroduceCompleteListener {
                override fun onIntroduceComplete(str: String) {
                    tvn_introduce.text = str
                    mPresenter.updateIntroduce(str)
                }
            })
        }

        layout_year_line_into.setOnClickListener {
            MaterialDialog(this).apply {
                customView(R.layout.layout_year_picker_view)
                lifecycleOwner(this@EditProfileActivity)
                title(R.string.edit_profile_year_line_into)
                negativeButton(res = R.string.common_cancel)
                // Only the year of the picked date is kept: a picked date in 2015 shows "2015" and
                // sends the Int 2015.
                positiveButton(res = R.string.common_confirm) {
                    val selectedDate = getCustomView().findViewById<DateTimePickerView>(R.id.date_picker_view).getSelectedDate()
                    this@EditProfileActivity.tv_year_line_into.text = selectedDate.get(Calendar.YEAR).toString()
                    mPresenter.updateYearLineInto(selectedDate.get(Calendar.YEAR))
                }
                applyVJiaStyle()
            }.show()
        }

        val tvDesignFeePre = tv_design_fee_pre
        tvDesignFeePre.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit sends the current value, and empty text becomes null, so clearing the
            // field clears the lower fee in the pending request.
            override fun afterTextChanged(s: Editable?) {
                mPresenter.updateDesignFeePre(s?.toString()?.takeIf { it.isNotEmpty() }?.toInt())
            }
        })
        val tvDesignFeePost = tv_design_fee_post
        tvDesignFeePost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same rule for the upper fee: "800" sends 800, "" sends null.
                mPresenter.updateDesignFeePost(s?.toString()?.takeIf { it.isNotEmpty() }?.toInt())
            }
        })


        layout_word_experience.setOnClickListener {
            MaterialDialog(this).apply {
                title(R.string.edit_profile_word_experience)
                // The list position becomes the stored id, so picking the third entry sends "2";
                // success maps ids "0" to "4" back to labels in the same order.
                listItems(R.array.work_experience) { _, index, text ->
                    this@EditProfileActivity.tv_work_experience.text = text
                    mPresenter.updateWorkExperience(index.toString())
                }
                // Preselects the entry whose position equals the pending workYearsId, or the first
                // entry when none is set.
                config.put("activated_index", (mPresenter.updateUserInfoRequest?.workYearsId ?: "0").toInt())
                negativeButton(res = R.string.common_cancel)
                positiveButton(res = R.string.common_confirm)
                getActionButton(WhichButton.POSITIVE).updateTextColor(getColor(R.color.color_178FFF))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(getColor(R.color.color_FF666666))
                getRecyclerView().addItemDecoration(ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(1f, leftMargin = 16, rightMargin = 16))

            }.show()
        }

        // Change animations are off on each list, so rebinding an item updates it in place without
        // a cross-fade.
        rv_service_skill.adapter = mPresenter.serviceSkillAdapter
        rv_service_skill.addItemDecoration(BaseSpaceItemDecoration(RecyclerView.VERTICAL, 12))
        (rv_service_skill.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        rv_area.adapter = mPresenter.serviceAreaAdapter
        rv_area.addItemDecoration(BaseSpaceItemDecoration(RecyclerView.VERTICAL, 12))
        (rv_area.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        rv_industry_involved.adapter = mPresenter.industryInvolvedAdapter
        rv_industry_involved.addItemDecoration(BaseSpaceItemDecoration(RecyclerView.VERTICAL, 12))
        (rv_industry_involved.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        rv_good_at_style.adapter = mPresenter.goodAtAdapter
        rv_good_at_style.addItemDecoration(BaseSpaceItemDecoration(RecyclerView.VERTICAL, 12))
        (rv_good_at_style.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Checks run in order and stop at the first failure. Nickname and gender must be non-empty,
     * and the fees are checked only while the work section is visible.
     */
    private fun saveInfo() {
        val nickName = tv_nick.text
        if (nickName.isNullOrEmpty()) {
            toast("昵称不能为空")
            return
        }
        val sex = tv_gender.text
        if (sex.isNullOrEmpty()) {
            toast("性别不能为空")
            return
        }
        // Example: lower 50, upper 20 fails the order check. Lower 0, upper 100 fails the range
        // check. Lower 100, upper 300 passes. Both fields must be filled.
        if (layout_work_info.isVisible) {
            val designFeePre = tv_design_fee_pre.text?.toString()?.takeIf { it.isNotEmpty() }?.toInt()
            val designFeePost = tv_design_fee_post.text?.toString()?.takeIf { it.isNotEmpty() }?.toInt()
            if ((designFeePre == null && designFeePost != null) || (designFeePre != null && designFeePost == null)) {
                toast("请填写设计费")
                return
            } else if (designFeePre == null || designFeePost == null){
                toast("请填写设计费")
                return
            } else if (designFeePre > designFeePost) {
                toast("请填写设计费")
                return
            } else if (designFeePre <= 0 || designFeePost > 9999) {
                toast("设计费范围在1到9999")
                return
            }
        }
        // The presenter submits its own pending request, not the field values read here;
        // updateSuccess or updateError reports the outcome.
        mPresenter.saveInfo()
    }

    private fun initData() {
        mPresenter.getUserProfile()
        mPresenter.getIndustryCategory()
    }

    /**
     * Posting UserInfoUpdated lets other RxBus subscribers refresh the user's info before this
     * screen closes with RESULT_OK.
     */
    override fun updateSuccess() {
        RxBus.getInstance().post(UserInfoUpdated())
        toast(R.string.common_save_success)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun updateError() {

    }

    /**
     * RESULT_OK is set as soon as the avatar uploads, so the caller is told of a change even if
     * the user leaves without saving.
     */
    override fun uploadPicSuccess(uri: Uri) {
        setResult(Activity.RESULT_OK)
        Glide.with(this)
                .load(uri)
                .placeholder(R.mipmap.placeholder_avatar)
                .centerCrop()
                .circleCrop()
                .into(iv_avatar)
    }

    override fun freeObtainSuccess(schemeId: String) {
    }

    /**
     * The new area is skipped when its city code is already listed. Otherwise it goes in before
     * the adapter's last item. When that makes six items, the item at index 5 is removed. Example:
     * four areas plus one trailing item (count 5) grow to six, and index 5 is dropped.
     */
    override fun showAreaDialog() {
        SelectAreaDialog.showAreaDialog(this) { province, city ->
            mPresenter.serviceAreaAdapter.let {
                // Six items at the moment of picking means the list is full, and the pick is
                // rejected.
                if (it.itemCount == 6) {
                    toast("服务地区最多选择五项")
                } else {
                    var add = true
                    for (item in it.data) {
                        if (city.code == item.city) {
                            add = false
                            break
                        }
                    }
                    if (add) {
                        it.addData(
                            it.itemCount - 1,
                            UserProfileBean.DistrictVoList(
                                city.code, city.name, province.code, province.name
                            )
                        )
                        if (it.itemCount == 6) {
                            it.removeAt(5)
                        }
                    }
                }
            }
        }
    }

    private var industryDialog: Dialog? = null
    override fun showIndustryInvolvedDialog(
        selectItems: MutableList<UserProfileBean.DesignerIndustryVo>,
        industryList: MutableList<IndustryCategoryBean>,
    ) {
        // On confirm the industry adapter gets a new list: the chosen entries followed by one
        // all-null entry, which keeps the list's trailing item.
        SelectIndustryDialog(this, industryList, selectItems) {
            mPresenter.industryInvolvedAdapter.let { adapter ->
                val list = mutableListOf<UserProfileBean.DesignerIndustryVo>()
                list.addAll(it)
                list.add(
                    UserProfileBean.DesignerIndustryVo(
                        null, null, null
                    )
                )
                adapter.setNewInstance(list)
            }
        }.show()
    }

    /**
     * Fills the screen from the loaded profile. Once the fee fields are filled by setText, their
     * watchers send the loaded fees to the presenter as well.
     */
    override fun success(data: UserProfileBean) {
        v_handler.none()
        Glide.with(this)
                .load(data.userHeaderPic)
                .placeholder(R.mipmap.placeholder_avatar)
                .centerCrop()
                .circleCrop()
                .into(iv_avatar)

        // The work section, and with it the fee checks in saveInfo, is shown for every user type
        // except "业主".
        layout_work_info.isVisible = data.userType != "业主"
        tv_account.text = data.userName ?: ""
        tv_identify.text = data.userType
        tv_nick.text = data.nickName
        // A null sex leaves the gender label as it was; any value other than "0" shows as female.
        data.sex?.let { tv_gender.text = if (it.equals("0")) getString(R.string.male) else getString(R.string.female) }
        tv_birthday.text = data.birthdayTime.formatToYearMonthDayString()
        tvn_introduce.text = data.selfIntro
        // A workYearsId outside "0" to "4", or a null one, leaves the label empty.
        tv_work_experience.text = data.workYearsId?.let {
            when (it) {
                "0" -> getString(R.string.edit_profile_work_experience_0)
                "1" -> getString(R.string.edit_profile_work_experience_1)
                "2" -> getString(R.string.edit_profile_work_experience_2)
                "3" -> getString(R.string.edit_profile_work_experience_3)
                "4" -> getString(R.string.edit_profile_work_experience_4)
                else -> ""
            }
        } ?: ""
        // role can still be changed when the flag is missing or 0
        val enableIdentify = data.isUpdatedRole == null || data.isUpdatedRole == 0
        // Once the role has been changed (flag other than 0), the row is disabled, its arrow
        // hidden and its text greyed.
        layout_identify.isEnabled = enableIdentify
        iv_identify.isVisible = enableIdentify
        tv_identify.setTextColorRes(if (enableIdentify) R.color.color_FF333333 else R.color.color_FF999999)
        // The listener is attached either way; only while the row is enabled do its taps reach it.
        layout_identify.setOnClickListener {
            UpdateUserRoleActivity.launchFrom(this@EditProfileActivity, true)
        }

        tv_education.text = data.education ?: ""
        tv_design_fee_pre.setText(data.designFeePerSquareMeterLow?.toString() ?: "")
        tv_design_fee_post.setText(data.designFeePerSquareMeterHigh?.toString() ?: "")
        // A work year of 0 is shown as an empty field, not as "0".
        tv_year_line_into.text = data.workYear?.toString()?.takeIf { it != "0" } ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful role change locks the role row as success does after a change, shows the
        // returned role and shows or hides the work section for it. Every other result goes to the
        // image cropper.
        if (requestCode == UpdateUserRoleActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            layout_identify.isEnabled = false
            iv_identify.isVisible = false
            tv_identify.setTextColorRes(R.color.color_FF999999)
            tv_identify.text = data?.getStringExtra("role")
            layout_work_info.isVisible = tv_identify.text != "业主"
        } else {
            CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
        }
    }

    /**
     * When the presenter reports unsaved changes, back shows a prompt instead of closing.
     */
    override fun onBackPressed() {
        if (mPresenter.isNeedSave()) {
            showNeedSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Save runs the same checks as the save button. A failed check leaves the screen open, and a
     * successful save closes it in updateSuccess. Exit closes without saving.
     */
    private fun showNeedSaveDialog() {
        MaterialDialog(this).apply {
            title(R.string.warm_attention)
            message(R.string.info_has_change_is_save)
            positiveButton(R.string.common_save) {
                saveInfo()
                it.dismiss()
            }
            negativeButton(R.string.common_exit) {
                it.dismiss()
                finish()
            }
            getActionButton(WhichButton.POSITIVE).updateTextColor(getColor(R.color.color_178FFF))
            show()
        }
    }

    /**
     * The handler view's retry shows the loading state and repeats both initial requests.
     */
    override fun onHandler(state: Int) {
        v_handler.load()
        initData()
    }

    /**
     * Puts the handler view in its error state, and its retry leads back to onHandler.
     */
    override fun showErrorLayout() {
        v_handler.error()
    }
}
