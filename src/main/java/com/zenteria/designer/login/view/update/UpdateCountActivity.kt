/*
 * Runs a two-step form: the user picks one of four role cards, slides to a second panel, picks a
 * gender and submits both. The two panels move by horizontal translation of one screen width, and
 * each step's button stays disabled until that step has a choice. Submitting goes through the
 * Dagger-injected presenter. When the presenter reports success, the activity stores the role
 * locally, broadcasts RoleIdUpdated on RxBus, creates an AdsModel and closes.
 */
package com.zenteria.designer.login.view.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.rxbus.RoleIdUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.login.R
import com.zenteria.designer.login.data.request.UpdatAccountRequest
import kotlinx.android.synthetic.main.activity_update_count.*

/**
 * 补全设计师信息
 */
class UpdateCountActivity : BaseMvpActivity<Any, UpdateCountContact.View, UpdateCountContact.Presenter>(), UpdateCountContact.View {

    // Role code from the last tapped card. It stays empty until chooseRole runs and is used both
    // in the request and in success.
    var mRoleId: String = ""
    // "0" for male and "1" for female; null until a gender row is tapped.
    private var mGender: String? = null

    // Builds a component around this view and injects the activity first so mPresenter is set,
    // then injects that presenter. The cast throws if mPresenter is not an UpdateCountPresenter.
    override fun injectPresenter() {
        DaggerUpdateCountComponent.builder()
                .updateCountModule(UpdateCountModule(this))
                .build().apply {
                    inject(this@UpdateCountActivity)
                    inject(this@UpdateCountActivity.mPresenter as UpdateCountPresenter)
                }
    }

    companion object {
        /**
         * Starts the screen with no extras; every value it sends is chosen on screen or read from
         * UserEntity.
         */
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, UpdateCountActivity::class.java))
        }
    }

    // back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_count)
        ActivitySwitchModel.setNeed(true)
        initView()
        initData()
    }

    private fun initView() {
        // The second panel starts one screen width to the right, off screen, while the first panel
        // sits at zero.
        layout_next_step.translationX = UiUtils.getScreenWidth().toFloat()
        // Next waits for a role and commit waits for a gender; chooseRole and the gender listeners
        // enable them.
        iv_next.isEnabled = false
        iv_commit.isEnabled = false
        // Back is shown only while the second panel is in view; animateToNest shows it and
        // animateToPre hides it.
        iv_back.visibility = View.GONE
        iv_back.setOnClickListener {
            animateToPre()
        }
        layout_role_1.setOnClickListener {
            chooseRole("10008216")
        }
        layout_role_2.setOnClickListener {
            chooseRole("10150001")//setRoleId 角色id
        }
        layout_role_3.setOnClickListener {
            chooseRole("10150002")
        }
        layout_role_5.setOnClickListener {
            chooseRole("10005245")
        }
        iv_next.setOnClickListener {
            animateToNest()
        }
        layout_male.setOnClickListener {
            iv_select_gender_male.visibility = View.VISIBLE
            iv_select_gender_female.visibility = View.GONE
            mGender = "0"
            iv_commit.isEnabled = true

        }
        layout_female.setOnClickListener {
            iv_select_gender_male.visibility = View.GONE
            iv_select_gender_female.visibility = View.VISIBLE
            mGender = "1"
            iv_commit.isEnabled = true
        }
        iv_commit.setOnClickListener {
            // A missing user gives an empty userId. Commit is enabled only by a gender tap, so
            // mGender is set by then, but it still falls back to an empty string.
            mPresenter?.updateAccount(UpdatAccountRequest(UserEntity.getInstance().userInfo?.userId
                    ?: "", mRoleId, mGender ?: "", BaseApplication.getChannel()))
        }
    }

    private fun initData() {
    }

    // Reverses animateToNest over 500 ms: the first panel returns to 0 and the second moves back
    // one screen width to the right. The chosen role and gender are kept.
    private fun animateToPre() {
        iv_back.visibility = View.GONE
        layout_first_step.animate()
                .translationX(0f)
                .setDuration(500)
                .start()
        layout_next_step.animate()
                .translationX(UiUtils.getScreenWidth().toFloat())
                .setDuration(500)
                .start()
    }

    // With a screen width of 1080, the first panel slides to -1080 and the second from 1080 to 0,
    // both over 500 ms.
    private fun animateToNest() {
        iv_back.visibility = View.VISIBLE
        layout_first_step.animate()
                .translationX(-UiUtils.getScreenWidth().toFloat())
                .setDuration(500)
                .start()
        layout_next_step.animate()
                .translationX(0f)
                .setDuration(500)
                .start()
    }

    // Keeps exactly one card selected and its check icon shown by comparing the code against each
    // of the four literals. A code matching none would clear all four but still enable next.
    private fun chooseRole(type: String) {
        mRoleId = type
        layout_role_1.isSelected = type == "10008216"
        layout_role_2.isSelected = type == "10150001"
        layout_role_3.isSelected = type == "10150002"
        layout_role_5.isSelected = type == "10005245"
        iv_select_role_1.visibility = if (type == "10008216") View.VISIBLE else View.GONE
        iv_select_role_2.visibility = if (type == "10150001") View.VISIBLE else View.GONE
        iv_select_role_3.visibility = if (type == "10150002") View.VISIBLE else View.GONE
        iv_select_role_5.visibility = if (type == "10005245") View.VISIBLE else View.GONE
        iv_next.isEnabled = true
    }

    // The new role is written to UserEntity before RoleIdUpdated is posted, so a subscriber that
    // reads UserEntity when the event arrives sees the new id.
    override fun success(data: Any) {
        toast("设置成功")
        UserEntity.getInstance().updateUserRoleId(mRoleId)
        RxBus.getInstance().post(RoleIdUpdated())
        AdsModel()
        finish()
    }
}
