/*
 * Shows help and feedback as two tabs in a ViewPager tied to a TabLayout: a problem-report page
 * and the user's feedback list. If the intent carries an "id" extra, it switches to the list tab
 * and opens that item's web detail, or calls gotoLogin when no one is logged in. Each later
 * LoginEvent reopens that detail. transferToList lets other code switch to the list and reload it.
 */
package com.zenteria.designer.view.helpandfeedback.feedback

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.R
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.CommonWebViewDialog
import com.zenteria.designer.view.helpandfeedback.feedback.myfeedback.MyFeedbackFragment
import com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback.ProblemFeecbackFragment

/**
 * The pager reads this array for its page count and titles, so its order must match the fragment
 * list built in onCreate.
 */
internal val TAB_TITLES = arrayOf(
    R.string.feedback_activity_problem,
    R.string.feedback_activity_my_feedback
)

/**
 *  帮助与反馈
 */
class FeedbackActivity : AppCompatActivity() {

    // This is set in onCreate, so calling transferToList before then throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: PagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // Index 0 is the problem page and index 1 is the list; both currentItem = 1 assignments
        // depend on this order.
        val fragments =
            arrayListOf(ProblemFeecbackFragment.newInstance(), MyFeedbackFragment.newInstance())
        adapter = PagerAdapter(this@FeedbackActivity, fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive across tab switches.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = TAB_TITLES.size
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        findViewById<TabLayout>(R.id.tab_layout).applySelectStyle()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        intent.getStringExtra("id")?.let {
            findViewById<ViewPager>(R.id.view_pager).currentItem = 1
            if (!UserEntity.isLogin()) {
                gotoLogin()
            } else {
                showFeedbackDetail(it)
            }
        }
        // The extra is read again on every event, so a login started above ends with the detail
        // shown; with no extra, the event does nothing.
        RxBus.instance.toObservable(this@FeedbackActivity, LoginEvent::class.java).subscribe {
            intent.getStringExtra("id")?.let { id ->
                showFeedbackDetail(id)
            }
        }
    }

    @LoginNeed
    private fun gotoLogin() {

    }

    // For id "42", the dialog loads WEB_HOST + "/help/feedback/42", the same URL that
    // MyFeedbackFragment.onItemClick builds.
    private fun showFeedbackDetail(id: String) {
        CommonWebViewDialog.showCommonWebViewDialog(
            this@FeedbackActivity,
            "反馈详情",
            BaseWebView.WEB_HOST.plus("/help/feedback/".plus(id))
        )
    }

    // instantiateItem returns the fragment already attached for page 1, or creates it through
    // getItem; the cast holds only while index 1 is MyFeedbackFragment.
    fun transferToList() {
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.currentItem = 1
        (adapter.instantiateItem(viewPager, 1) as MyFeedbackFragment).refresh()
    }

    companion object {
        /**
         * No "id" extra is set, so the activity opens on the first tab with no detail dialog.
         */
        fun launchFrom(activity: AppCompatActivity) {
            val intent = Intent(activity, FeedbackActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
