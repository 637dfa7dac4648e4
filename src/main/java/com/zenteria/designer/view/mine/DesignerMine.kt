/*
 * Fills the mine screen's grid and grouped list with menu entries, using the hooks that
 * MineInterface declares. Each MineItem pairs a title string and an icon with a click action that
 * receives a context. Most actions first check UserEntity.isLogin() and call startToLogin() when
 * signed out. Otherwise they navigate by ARouter path, start an activity or open customer service.
 * The grid gets its own MineAdapter, while the list is built from groups added to the given
 * LinearLayout.
 */
package com.zenteria.designer.view.mine

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.R
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.CustomerServiceUtil
import com.zenteria.designer.community.view.mydynamic.MyDynamicActivity
import com.zenteria.designer.login.view.updaterole.UpdateUserRoleActivity

class DesignerMine : MineInterface() {
    override fun applyGridRecyclerView(recyclerView: RecyclerView) {
        // Rows appear in the order they are added, so the grid shows dynamic, course, collection
        // and gift in that sequence. A new adapter is created on each call and replaces whatever
        // adapter the RecyclerView held before.
        val mineAdapter = MineAdapter()
        mineAdapter.addData(
            MineItem(
                R.string.fragment_mine_my_dynamic,
                R.mipmap.ic_mine_my_dynamic
            ) {
                if (UserEntity.isLogin()) {
                    // The lambda parameter serves both as the Context for the explicit Intent and
                    // as the receiver of startToLogin, so every action depends on the context that
                    // the adapter passes to doFunction.
                    it.startActivity(Intent(it, MyDynamicActivity::class.java))
                } else
                    it.startToLogin()
            })
        mineAdapter.addData(
            MineItem(
                R.string.fragment_mine_my_course,
                R.mipmap.ic_mine_my_course
            ) {
                if (UserEntity.isLogin()) {
                    ARouter
                        .getInstance()
                        .build("/personal/center/mycourse")
                        .navigation(it)
                } else
                    it.startToLogin()
            })
        mineAdapter.addData(
            MineItem(
                R.string.fragment_mine_my_collection,
                R.mipmap.ic_mine_my_collection
            ) {
                if (UserEntity.isLogin()) {
                    ARouter
                        .getInstance()
                        .build("/personcenter/favorites")
                        .navigation(it)
                } else
                    it.startToLogin()
            })
        mineAdapter.addData(
            MineItem(
                R.string.fragment_mine_my_gift,
                R.mipmap.ic_mine_my_gift
            ) {
                if (UserEntity.isLogin()) {
                    ARouter
                        .getInstance()
                        .build("/app/mine/point/mygift")
                        .navigation(it)
                }else
                    it.startToLogin()
            })
        recyclerView.adapter = mineAdapter
    }

    override fun addMineGroup(linearLayout: LinearLayout) {
        // Each addGroup call starts a separate block inside the LinearLayout. hideBottomLine is
        // called only on the last item of each group, which in this first group is its single
        // ticket entry.
        addGroup(linearLayout).apply {
            addItem(
                MineItem(
                    R.string.fragment_mine_my_ticket,
                    R.mipmap.ic_mine_my_ticket
                ) {
                    if (UserEntity.isLogin()) {
                        ARouter
                            .getInstance()
                            .build("/servicemarket/myticket")
                            .navigation(it)
                    } else
                        it.startToLogin()
                }
            ).hideBottomLine()
        }

        addGroup(linearLayout).apply {
            addItem(
                MineItem(
                    R.string.fragment_mine_help_feedback,
                    R.mipmap.ic_mine_help_feedback
                ) {
                    if (UserEntity.isLogin()) {
                        ARouter
                            .getInstance()
                            .build("/mine/helpandfeedback")
                            .navigation(it)
                    } else
                        it.startToLogin()
                }
            )
            addItem(
                MineItem(
                    R.string.fragment_mine_contact_service,
                    R.mipmap.ic_mine_contact_service
                ) {
                    if (UserEntity.isLogin()) {
                        CustomerServiceUtil.connectService(it)
                    } else
                        it.startToLogin()
                }
            )
            addItem(
                MineItem(
                    R.string.fragment_mine_switch_status,
                    R.mipmap.ic_mine_switch_status
                ) {
                    if (UserEntity.isLogin()) {
                        // launchFrom takes an Activity, so the click context is cast. If the
                        // action is invoked with a context that is not an Activity, the cast
                        // throws ClassCastException.
                        UpdateUserRoleActivity.launchFrom(it as Activity, true)
                    } else
                        it.startToLogin()
                }
            )
            addItem(
                MineItem(
                    R.string.fragment_mine_system_setting,
                    R.mipmap.ic_mine_system_setting
                ) {
                    // Unlike the other entries in this method, system settings opens without a
                    // login check. It also passes homepageId from the superclass as a string extra
                    // under the key "homepageId".
                    ARouter
                        .getInstance()
                        .build("/mine/system/setting")
                        .withString("homepageId", homepageId)
                        .navigation(it)
                }
            ).hideBottomLine()
        }
    }

    /**
     * Always returns false for this menu, whatever the login state.
     */
    override fun hideDataInfo() = false
}
