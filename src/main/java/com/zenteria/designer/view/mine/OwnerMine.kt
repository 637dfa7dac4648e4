/*
 * Builds the entries of the mine screen for this user kind: a grid of three shortcut tiles and a
 * vertical group of four rows, each a MineItem pairing a string resource, an icon and a click
 * action that receives a Context. Every action but the system setting row first checks
 * UserEntity.isLogin() and sends a logged-out user to startToLogin instead of the target. Targets
 * open through an explicit Intent, an ARouter path or CustomerServiceUtil.
 */
package com.zenteria.designer.view.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.R
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.CustomerServiceUtil
import com.zenteria.designer.community.view.mydynamic.MyDynamicActivity
import com.zenteria.designer.login.view.updaterole.UpdateUserRoleActivity

class OwnerMine : MineInterface() {

    /**
     * Tiles show in the order they are added, and the adapter is attached to the RecyclerView only
     * once all three are in it.
     */
    override fun applyGridRecyclerView(recyclerView: RecyclerView) {
        val adapter = MineAdapter()

        adapter.addData(MineItem(R.string.fragment_mine_my_dynamic, R.mipmap.ic_mine_my_dynamic, doFunction = { context: Context ->
            if (UserEntity.isLogin()) {
                context.startActivity(Intent(context, MyDynamicActivity::class.java))
            } else {
                startToLogin(context)
            }
        }))

        adapter.addData(MineItem(R.string.fragment_mine_my_collection, R.mipmap.ic_mine_my_collection, doFunction = { context: Context ->
            if (UserEntity.isLogin()) {
                ARouter.getInstance().build("/personcenter/favorites")
                        .navigation(context)
            } else {
                startToLogin(context)
            }
        }))

        adapter.addData(MineItem(R.string.fragment_mine_my_gift, R.mipmap.ic_mine_my_gift, doFunction = { context: Context ->
            if (UserEntity.isLogin()) {
                ARouter.getInstance().build("/app/mine/point/mygift")
                        .navigation(context)
            } else {
                startToLogin(context)
            }
        }))

        recyclerView.adapter = adapter
    }

    override fun addMineGroup(linearLayout: LinearLayout) {
        val layout = addGroup(linearLayout)

        addItem(layout, MineItem(R.string.fragment_mine_help_feedback, R.mipmap.ic_mine_help_feedback, doFunction = { context: Context ->
            if (UserEntity.isLogin()) {
                ARouter.getInstance().build("/mine/helpandfeedback")
                        .navigation(context)
            } else {
                startToLogin(context)
            }
        }))
        addItem(layout, MineItem(R.string.fragment_mine_contact_service, R.mipmap.ic_mine_contact_service, doFunction = { context: Context ->
            if (UserEntity.isLogin()) {
                CustomerServiceUtil.connectService(context)
            } else {
                startToLogin(context)
            }
        }))
        addItem(layout, MineItem(R.string.fragment_mine_switch_status, R.mipmap.ic_mine_switch_status, doFunction = { context: Context ->
            if (UserEntity.isLogin()) {
                // Requires the click Context to be an Activity, since it is cast before the role
                // screen is launched.
                UpdateUserRoleActivity.launchFrom(context as Activity, true)
            } else {
                startToLogin(context)
            }
        }))
        // Reachable without login, and passes homepageId from MineInterface as an extra; as the
        // last row of the group it has its bottom divider hidden.
        addItem(layout, MineItem(R.string.fragment_mine_system_setting, R.mipmap.ic_mine_system_setting, doFunction = { context: Context ->
            ARouter.getInstance().build("/mine/system/setting")
                .withString("homepageId", homepageId)
                .navigation(context)
        })).hideBottomLine()
    }

    override fun hideDataInfo() = true

}
