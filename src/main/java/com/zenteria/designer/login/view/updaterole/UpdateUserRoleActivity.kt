/*
 * Screen where the user picks one of four role ids and submits it through the presenter. onCreate
 * preselects the stored user's role, and each tap calls chooseRole, which keeps mRoleId and the
 * highlighted row in step. When the server accepts the role, success updates UserEntity, posts
 * RoleIdUpdated, and returns the role's display label to the caller under "role" before finishing.
 * Back navigation works only when the screen was launched as cancelable.
 */
package com.zenteria.designer.login.view.updaterole

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.rxbus.RoleIdUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.login.R
import kotlinx.android.synthetic.main.activity_update_user_role.*

class UpdateUserRoleActivity : BaseMvpActivity<String, UpdateUserRoleContact.View, UpdateUserRoleContact.Presenter>(), UpdateUserRoleContact.View {

    companion object{
        val REQUEST_CODE = 66

        /**
         * This flag lives in the companion, so every instance shares it and it keeps the value
         * from the last launchFrom call.
         */
        var isCancelable = false

        /**
         * A null cancelable is treated as false, so the screen cannot be left with back.
         */
        fun launchFrom(activity: Activity, cancelable:Boolean? = false){
            isCancelable = cancelable?:false
            // The caller receives the outcome in onActivityResult under request code 66.
            activity.startActivityForResult(Intent(activity, UpdateUserRoleActivity::class.java), REQUEST_CODE)
        }
    }

    private var mRoleId :String? = null

    override fun injectPresenter() {
        val component = DaggerUpdateUserRoleComponent.builder().updateUserRoleModule(UpdateUserRoleModule(this)).build()
        component.inject(this)
        // The presenter is cast to its concrete type so that its lateinit mModel is injected as
        // well.
        component.inject(mPresenter as UpdateUserRolePresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_user_role)
        ActivitySwitchModel.setNeed(true)

        // Hiding the arrow goes together with onBackPressed ignoring the system back when the
        // screen is not cancelable.
        if(!isCancelable){
            iv_back.visibility = View.GONE
        }
        iv_back.setOnClickListener {
            onBackPressed()
        }

        layout_role_1.setOnClickListener{ v->
            chooseRole("10008216")
        }
        layout_role_2.setOnClickListener{ v->
            chooseRole("10150001")
        }
        layout_role_3.setOnClickListener{ v->
            chooseRole("10150002")
        }
        layout_role_5.setOnClickListener{ v->
             chooseRole("10005245")
        }

        iv_commit.setOnClickListener{ v->
            mPresenter.updateRole(mRoleId)
        }
        // If the user info or its roleId is null, chooseRole(null) leaves every row unselected and
        // commit disabled.
        val userInfo = UserEntity.getInstance().getUserInfo()
        chooseRole(userInfo?.roleId)
    }

    // Each row is selected and shows its check mark only when type equals that row's id, so at
    // most one row is highlighted; an id that matches no row selects nothing but still enables
    // commit.
    private fun chooseRole(type :String?){
        mRoleId = type
        layout_role_1.isSelected = type == "10008216"
        layout_role_2.isSelected = type == "10150001"
        layout_role_3.isSelected = type == "10150002"
        layout_role_5.isSelected = type == "10005245"

        iv_select_role_1.visibility = if(type == "10008216") View.VISIBLE else View.GONE
        iv_select_role_2.visibility = if(type == "10150001") View.VISIBLE else View.GONE
        iv_select_role_3.visibility = if(type == "10150002") View.VISIBLE else View.GONE
        iv_select_role_5.visibility = if(type == "10005245") View.VISIBLE else View.GONE

        iv_commit.isEnabled = type != null
    }

    override fun onBackPressed() {
        if(isCancelable) super.onBackPressed()
    }

    override fun success(data: String) {
        toast("角色更新成功")
        // Maps the chosen id to a display label; an unknown id yields null, so the "role" extra is
        // null.
        var role :String? = when(mRoleId){
            "10008216" -> "设计师/导购"
            "10150001" -> "店长"
            "10150002" -> "家居从业者"
            "10005245" -> "业主"
            else -> null
        }
        // The local user record is changed only after the server reports success.
        UserEntity.getInstance().updateUserRoleId(mRoleId)
        RxBus.getInstance().post(RoleIdUpdated())
        AdsModel()
        setResult(Activity.RESULT_OK, Intent().putExtra("role", role))
        finish()
    }
}
