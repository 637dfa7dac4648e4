/*
 * Binds the comment header row, which shows the comment count and, for a user who is not logged
 * in, a link that opens the login screen.
 */
package com.zenteria.designer.solution.dschemedetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jalnelia.sdk.login.activity.LoginActivity
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DSchemeTipBean

class DSchemeTipHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bindData(obj: Any) {
        val data = obj as DSchemeTipBean
        containerView?.findViewById<TextView>(R.id.tv_comment_count)!!.text = "全部评论(${data.commentCount})"
        // The login state is checked on every bind, so the link's visibility is only refreshed
        // when the row is bound again.
        if (!UserEntity.isLogin()) {
            containerView?.findViewById<TextView>(R.id.goto_login)!!.visibility = View.VISIBLE
            containerView?.findViewById<TextView>(R.id.goto_login)!!.setOnClickListener {
                // Records the hosting context's class name as the page title before leaving for
                // login.
                BaseApplication.setPageTitle(itemView.context::class.java.canonicalName)
                itemView.context.startActivity(Intent(itemView.context, LoginActivity::class.java))
            }
        } else {
            containerView?.findViewById<TextView>(R.id.goto_login)!!.visibility = View.GONE
        }
    }
}
