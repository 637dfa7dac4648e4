/*
 * Displays a title and a question passed as intent extras, with a back icon that finishes the
 * activity. launchForm is the entry point that packs those two extras and starts it.
 */
package com.zenteria.designer.view.pointsmarket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_point_rule_detail.*

class PointRuleDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_rule_detail)
        val intent = intent
        intent?.let {
            tv_content.text = it.getStringExtra("title")
            tv_question.text = it.getStringExtra("question")
        }
        iv_back.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * The "title" and "question" keys written here must match the ones read in onCreate; the
         * title is shown in tv_content.
         */
        fun launchForm(context: Activity, title: String, question: String) {
            val intent = Intent(context, PointRuleDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("question", question)
            context.startActivity(intent)
        }
    }

}
