/*
 * Maps a task target key to a screen and opens it from the given activity. A recognised key either
 * routes through ARouter or starts an activity by class. An unknown key only shows a short toast
 * with the key appended.
 */
package com.zenteria.designer.view.pointsmarket

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.course.CourseMainActivity
import com.zenteria.designer.model.ModelMainActivity
import com.zenteria.designer.solution.SolutionMainActivity
import com.zenteria.designer.view.efitprofile.EditProfileActivity

object TaskActivityNavigation {

    /**
     * Matching is exact and case-sensitive, so a key that differs in case or spacing falls to the
     * else branch.
     */
    fun geToTargetActivity(context: Activity, target: String) {
        when(target) {
            "Workbench.MyDesign" -> {
                // "Workbench.MyDesign" and "Community" open the same /app/main route and differ
                // only in the tab extra: 1 here, 2 below.
                ARouter.getInstance().build("/app/main").withInt("tab", 1).navigation(context)
                context.finish()
            }
            "Material" -> {
                context.startActivity(Intent(context, ModelMainActivity::class.java))
                context.finish()
            }
            "Course" -> {
                context.startActivity(Intent(context, CourseMainActivity::class.java))
                context.finish()
            }
            "Scheme" -> {
                context.startActivity(Intent(context, SolutionMainActivity::class.java))
                context.finish()
            }
            "Community" -> {
                ARouter.getInstance().build("/app/main").withInt("tab", 2).navigation(context)
                context.finish()
            }
            "PersonalCenter.Settings.Safety" -> {
                // This is the only branch that leaves the calling activity open.
                ARouter.getInstance().build("/account/safe").navigation(context)
            }
            "PersonalCenter.UpdateProfile" ->  {
                context.startActivity(Intent(context, EditProfileActivity::class.java))
                context.finish()
            }
            else -> {
                ToastUtil.showShort("未知字典：" + target)
            }
        }
    }
}
