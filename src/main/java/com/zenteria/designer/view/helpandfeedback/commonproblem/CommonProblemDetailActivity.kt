/*
 * Shows one common question. Its id comes from an intent extra, and the page body loads in a web
 * view built from that id. The title comes from the presenter's detail call, and the two
 * helpfulness buttons send a rating through the presenter. onCreate reads the id before initView
 * and initData because both of them use it.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.DrawableCenterTextView
import com.zenteria.designer.data.CommonQuestionBean
import com.zenteria.designer.data.request.UpdateIsHelpFunRequest
import com.zenteria.designer.view.helpandfeedback.feedback.FeedbackActivity
import com.zenteria.designer.widget.SelectUnsolvedReasonDialog

class CommonProblemDetailActivity :
    BaseMvpActivity<CommonQuestionBean, CommonProblemDetailContact.View, CommonProblemDetailContact.Presenter>(),
    CommonProblemDetailContact.View, ICustomTrack {

    /**
     * Injects the activity first, then the presenter's own fields. The cast matches because the
     * module provides a CommonProblemDetailPresenter.
     */
    override fun injectPresenter() {
        DaggerCommonProblemDetailComponent
            .builder()
            .commonProblemDetailModule(CommonProblemDetailModule(this))
            .build()
            .apply {
                inject(this@CommonProblemDetailActivity)
                inject(mPresenter as CommonProblemDetailPresenter)
            }
    }

    /**
     * Stays 0 when the intent carries no extra; the URL and the detail request then both use 0.
     */
    var id = 0

    companion object {
        const val INTENT_EXTRA_ID = "intent_extra_id"

        /**
         * Stores the id under INTENT_EXTRA_ID, the key that onCreate reads back.
         */
        fun launchFrom(activity: Activity, id: Int) {
            val intent = Intent(activity, CommonProblemDetailActivity::class.java)
            intent.putExtra(INTENT_EXTRA_ID, id)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_problem_detail)

        intent?.also {
            id = it.getIntExtra(INTENT_EXTRA_ID, 0)
        }

        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<DrawableCenterTextView>(R.id.tv_no_help).setOnClickListener {
            showReasonDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<DrawableCenterTextView>(R.id.tv_has_help).setOnClickListener {
            // The has-help button sends 1 with no third value, while the no-help paths send 0.
            mPresenter.updateIsHelpful(UpdateIsHelpFunRequest(1, id, null))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<BaseWebView>(R.id.web_view).also {
            // For id 42, this loads WEB_HOST followed by /help/question/42.
            val url = "${BaseWebView.WEB_HOST}/help/question/$id"
            JSHookAop.loadUrl(it, url);
            it.loadUrl(url)
        }
    }

    private fun showReasonDialog() {
        // The first callback sends 0 together with the value it receives. The second sends 0
        // without a toast, opens feedback and closes this screen.
        SelectUnsolvedReasonDialog.showSelectUnsolvedReasonDialog(this, {
            mPresenter.updateIsHelpful(UpdateIsHelpFunRequest(0, id, it))
        }, {
            mPresenter.updateIsHelpful(UpdateIsHelpFunRequest(0, id, null), false)
            FeedbackActivity.launchFrom(this)
            finish()
        })
    }

    private fun initData() {
        mPresenter.getDetail(id)
    }

    override fun submitSuccess() {
        toast("感谢您的反馈")
        finish()
    }

    override fun success(data: CommonQuestionBean) {
        findViewById<TextView>(R.id.tv_title).text = data.title
    }

    /**
     * Returns a key/value fragment without braces; for id 42 it is "questionId":"42" with a space
     * on each side.
     */
    override fun getCustomData(): String {
        return " \"questionId\":\"$id\" "
    }
}
