/*
 * Screen where a designer fills in the required profile fields (avatar, nickname, fee range,
 * starting year, industries, service areas and skill lists) before claiming a free scheme. The
 * presenter owns every list adapter and is told of each edit as it happens. save() checks the form
 * and then calls saveInfo. On updateSuccess the screen asks the presenter for the free acquisition
 * using the intent's "id" extra. freeObtainSuccess then returns RESULT_OK and closes. A retry from
 * the handler view reruns the two initial requests, and the back key always goes through a
 * confirmation dialog.
 */
package com.zenteria.designer.view.efitprofile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.kx.addMustFillStar
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UserInfoUpdated
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.datapicker.DateTimePickerView
import com.zenteria.designer.data.IndustryCategoryBean
import com.zenteria.designer.data.UserProfileBean
import com.zenteria.designer.view.efitprofile.selectarea.SelectAreaDialog
import com.zenteria.designer.widget.SelectIndustryDialog
import com.zenteria.designer.widget.editNickName

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_perfect_profile.*

class PerfectProfileActivity : BaseMvpActivity<UserProfileBean, EditProfileContact.View, EditProfileContact.Presenter>(),
    EditProfileContact.View, HandlerView.HandlerListener {

    companion object {
        /**
         * Starts through the fragment, so the result and requestCode come back to that fragment's
         * onActivityResult rather than to its host activity.
         */
        fun launchFrom(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), PerfectProfileActivity::class.java), requestCode)
        }
    }

    // One component injects both the activity and the presenter; the cast requires mPresenter to
    // actually be an EditProfilePresenter at runtime.
    override fun injectPresenter() {
        DaggerEditProfileComponent.builder()
            .editProfileModule(EditProfileModule(this))
            .build()
            .apply {
                inject(this@PerfectProfileActivity)
                inject(mPresenter as EditProfilePresenter)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because the synthetic view references resolve
        // against it; adapters are attached before initData so loaded data has somewhere to go.
        setContentView(R.layout.activity_perfect_profile)
        initView()
        initData()
    }

    private var industryDialog: Dialog? = null

    @SuppressLint("SetTextI18n")
    private fun initView() {
        v_handler.setHandlerListener(this)
        iv_back.setOnClickListener {
            onBackPressed()
        }
        tv_save.setOnClickListener {
            save()
        }

        layout_avatar.setOnClickListener {
            // The cropped image goes straight to upload; uploadPicSuccess later shows it in the
            // avatar view.
            CameraCutImage.getInstances().cutAvatar(this@PerfectProfileActivity, 500) {
                mPresenter.uploadHeaderPic(it)
            }
        }

        // Each required field's label gets the must-fill marker from addMustFillStar.
        tv_avatar.text = "用户头像".addMustFillStar()
        tv_nickname_label.text = "昵称".addMustFillStar()
        tv_design_fee.text = "设计费".addMustFillStar()
        tv_industry_involved.text = getString(R.string.edit_profile_industry_involved).addMustFillStar()
        tv_profile_service_place.text = getString(R.string.edit_profile_service_place).addMustFillStar()
        tv_year_line_into_hint.text = getString(R.string.edit_profile_year_line_into).addMustFillStar()

        layout_nick.setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.edit_profile_edit_nick)
                // The nickname must be 2 to 15 characters; on accept the label is updated at once
                // and the presenter records the new name.
                editNickName(
                    hintRes = R.string.edit_profile_edit_nick_hint,
                    prefill = this@PerfectProfileActivity.tv_nick.text,
                    maxLength = 15,
                    minLength = 2,
                    errorText = getString(R.string.edit_profile_edit_nick_error_hint)
                ) { _, text ->
                    this@PerfectProfileActivity.tv_nick.text = text
                    mPresenter.updateNickName(text.toString())
                }
            }
        }
        layout_year_line_into.setOnClickListener {
            MaterialDialog(this).show {
                customView(R.layout.layout_year_picker_view)
                lifecycleOwner(this@PerfectProfileActivity)
                title(R.string.edit_profile_year_line_into)
                negativeButton(R.string.common_cancel)
                positiveButton(R.string.common_confirm) {
                    // The picker is read only when confirm is pressed, and only the year is kept:
                    // a date in 2015 shows "2015" and calls updateYearLineInto(2015).
                    val selectedDate = getCustomView().findViewById<DateTimePickerView>(R.id.date_picker_view)
                        .selectedDate
                    this@PerfectProfileActivity.tv_year_line_into.text = "${selectedDate.get(Calendar.YEAR)}"
                    mPresenter.updateYearLineInto(selectedDate.get(Calendar.YEAR))
                }
                applyVJiaStyle()
            }
        }

        tv_design_fee_pre.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text maps to null, so clearing the field reports no value instead of
                // calling toInt on an empty string; "300" is reported as 300.
                mPresenter.updateDesignFeePre(s?.toString()?.takeIf { it.isNotEmpty() }?.toInt())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tv_design_fee_post.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPresenter.updateDesignFeePost(s?.toString()?.takeIf { it.isNotEmpty() }?.toInt())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The presenter fills these adapters. Turning off change animations stops the cross-fade
        // when an item is rebound in place.
        rv_service_skill.adapter = mPresenter.serviceSkillAdapter
        rv_service_skill.addItemDecoration(BaseSpaceItemDecoration(RecyclerView.VERTICAL, 12))
        (rv_service_skill.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false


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

    // The checks run in order; the first one that fails shows a toast and returns, and saveInfo
    // runs only when every check passes.
    private fun save() {
        val nickName = tv_nick.text
        if (nickName.isNullOrEmpty()) {
            toast("请填写昵称")
            return
        }

        val designPre =
            tv_design_fee_pre.text?.takeIf { !it.isNullOrEmpty() }?.toString()?.toInt()

        val designPost =
            tv_design_fee_post.text?.takeIf { !it.isNullOrEmpty() }?.toString()?.toInt()

        // Exactly one fee bound filled is rejected; the next check also rejects both empty and a
        // low bound above the high one, e.g. 200–100 fails while 100–100 passes.
        if ((designPre == null && designPost != null) || (designPre != null && designPost == null)) {
            toast("请填写设计费")
            return
        }
        if (designPre == null || designPost == null || designPre > designPost) {
            toast("请填写设计费")
            return
        }
        // Only the high bound is capped, but since low ≤ high here, this limits both.
        if (designPost > 9999) {
            toast("设计费最大不超过9999")
            return
        }


        val yearInto = tv_year_line_into.text
        if (yearInto.isNullOrEmpty()) {
            toast("请填写入行年份")
            return
        }

        // The list always ends with an add entry, so one item means nothing has been selected yet.
        val industryCount = rv_industry_involved.adapter?.itemCount ?: 0
        if (industryCount <= 1) {
            toast("请填写所属行业")
            return
        }

        val areaCount = rv_area.adapter?.itemCount ?: 0
        if (areaCount <= 1) {
            toast("请填写服务地区")
            return
        }

        mPresenter.saveInfo()
    }

    private fun initData() {
        mPresenter.getUserProfile()
        mPresenter.getIndustryCategory()
    }

    override fun updateSuccess() {
        // The "id" extra is passed as is, and UserInfoUpdated is posted on RxBus so other
        // subscribers can refresh.
        mPresenter.freeAcquire(intent.getStringExtra("id"))
        RxBus.getInstance().post(UserInfoUpdated())
    }

    override fun updateError() {

    }

    override fun uploadPicSuccess(uri: Uri) {
        // RESULT_OK is set as soon as the avatar uploads, so the caller sees a change even if the
        // user leaves without saving.
        setResult(Activity.RESULT_OK)
        Glide.with(this)
            .load(uri)
            .placeholder(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(iv_avatar)
    }

    override fun showAreaDialog() {
        // The callback receives a province p and a city c; a city already in the list, matched by
        // code, is not added again.
        SelectAreaDialog.showAreaDialog(this) { p, c ->
            val adapter = mPresenter.serviceAreaAdapter
            val size = adapter.itemCount
            // The last item is the add entry, so six items mean five selected areas
            if (size == 6) {
                toast("服务地区最多选择五项")
            } else {
                var isAdd = false
                adapter.data.forEach {
                    if (c.code == it.city) {
                        isAdd = true
                        return@forEach
                    }
                }
                if (!isAdd) {
                    // Inserts just before the trailing add entry. With four areas plus the add
                    // entry (5 items), the new area lands at index 4 and the count becomes 6.
                    adapter.addData(adapter.itemCount - 1, UserProfileBean.DistrictVoList(
                        c.code,
                        c.name,
                        p.code,
                        p.name
                    ))
                    // At six items, the add entry at index 5 is removed, so the list shows exactly
                    // five areas and no way to add more.
                    if (adapter.itemCount == 6) {
                        adapter.removeAt(5)
                    }
                }
            }
        }
    }

    override fun showIndustryInvolvedDialog(
        selectItems: MutableList<UserProfileBean.DesignerIndustryVo>,
        industryList: MutableList<IndustryCategoryBean>
    ) {
        SelectIndustryDialog(
            this,
            industryList,
            selectItems
        ) {
            mPresenter.industryInvolvedAdapter.apply {
                // Replaces the whole list with the selection plus a blank item that acts as the
                // trailing add entry, which save's count check relies on.
                setNewInstance(it.toMutableList().apply {
                    this.add(UserProfileBean.DesignerIndustryVo(null, null, null))
                })
            }
        }.show()
    }

    override fun success(data: UserProfileBean) {
        // Hides the loading or error state. Calling setText on the fee fields also fires their
        // watchers, so the presenter receives the loaded fees.
        v_handler.none()
        Glide.with(this)
            .load(data.userHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(iv_avatar)
        tv_nick.text = data.nickName
        tv_design_fee_pre.setText((data.designFeePerSquareMeterLow?.toString() ?: ""))
        tv_design_fee_post.setText((data.designFeePerSquareMeterHigh?.toString() ?: ""))
        // A null or zero year is shown as empty, so save keeps rejecting the form until a year is
        // picked.
        tv_year_line_into.text = (data.workYear.takeIf { it != null && it != 0 }?.toString() ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so CameraCutImage can continue the capture and crop flow started
        // from the avatar row.
        CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; only the dialog's exit button calls finish.
        showNeedSaveDialog()
    }

    private fun showNeedSaveDialog() {
        MaterialDialog(this)
            .title(text = "确定退出")
            .message(text = "距离免费领取方案只差一步啦，是否确认退出？")
            .positiveButton(text = "继续填写") {
                it.dismiss()
            }
            .negativeButton(R.string.common_exit) {
                it.dismiss()
                finish()
            }
            .applyVJiaStyle()
            .show()
    }

    override fun onHandler(state: Int) {
        // Shows the loading state and reruns both the profile and the industry category requests.
        v_handler.load()
        initData()
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    override fun freeObtainSuccess(schemeId: String) {
        // The result goes to the fragment that launched the screen through launchFrom.
        setResult(RESULT_OK)
        finish()
    }

}
