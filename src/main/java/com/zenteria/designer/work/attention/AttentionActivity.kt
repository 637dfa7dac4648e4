/*
 * Hosts two AttentionFragment pages for one homepage id in a tabbed pager. launchFrom packs the id
 * and a flag into the intent; onCreate reads them back, builds page 0 (follows) and page 1 (fans),
 * and attaches the pager to the tab layout. When the flag is set, it switches to page 1 only after
 * the tabs are connected. The activity also gives the tracker the id and type through
 * getCustomData, and opens a search screen scoped to the same id.
 */
package com.zenteria.designer.work.attention

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.BaseActivity
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.work.R
import kotlinx.android.synthetic.main.activity_my_attention.*

class AttentionActivity : BaseActivity(), ICustomTrack {


    companion object {
        const val INTENT_EXTRA_ID = "id"

        /**
         * isShowFans defaults to false, so callers that omit it land on the first tab.
         */
        fun launchFrom(context: Context, id: String, isShowFans: Boolean = false) {
            context.startActivity(Intent(context, AttentionActivity::class.java).apply {
                putExtra(INTENT_EXTRA_ID, id)
                putExtra("isShowFans", isShowFans)
            })
        }
    }

    lateinit var adapter: PagerAdapter

    lateinit var fragments: List<AttentionFragment>

    lateinit var id: String

    var isShowFans: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_attention)

        intent?.let {
            // A missing id becomes an empty string, and that empty string is still passed to both
            // fragments.
            id = it.getStringExtra(INTENT_EXTRA_ID) ?: ""
            isShowFans = it.getBooleanExtra("isShowFans", false)
        }

        fragments = arrayListOf(
            AttentionFragment.newInstance(id, 0),
            AttentionFragment.newInstance(id, 1)
        )

        adapter = PagerAdapter(this, fragments, supportFragmentManager)

        tv_title.text = "ta的关注"
        view_pager.adapter = adapter
        // The limit equals the tab count (two), so both pages stay alive while the user switches
        // between them.
        view_pager.offscreenPageLimit = TAB_TITLES.size
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.applySelectStyle()
        initSearch()
        if (isShowFans) {
            view_pager.setCurrentItem(1, false)
        }
    }

    // Type comes from the launch flag, not the tab currently shown: 1 when the activity opened on
    // fans, otherwise 0.
    override fun getCustomData(): String {
        return " \"homepageId\":\"${id}\",\"type\":\"${if (isShowFans) {1} else {0}}\" "
    }

    private fun initSearch() {
        iv_back.setOnClickListener {
            finish()
        }
        iv_search.setOnClickListener {
            // The search request carries this homepage id, so the search can be limited to that
            // user's lists.
            ARouter.getInstance().build("/search/common")
                .withInt("from", 12)
                .withString("id", id)
                .navigation(this)
        }
    }
}
