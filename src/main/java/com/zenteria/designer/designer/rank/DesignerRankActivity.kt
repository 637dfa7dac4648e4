/*
 * Hosts the designer ranking screen: a ViewPager of ranking fragments linked to a tab strip, plus
 * a back button and a button that opens a web page.
 */
package com.zenteria.designer.designer.rank

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.designer.R
import kotlinx.android.synthetic.main.activity_rank_designer.*

class DesignerRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_designer)
        vp_content.adapter = PagerAdapter(supportFragmentManager)
        // Tab labels are read from the adapter's getPageTitle.
        tab_layout.setupWithViewPager(vp_content)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            // Passes the page address to CommonWebActivity under the "url" extra.
            R.id.tv_go -> startActivity(Intent(this@DesignerRankActivity, CommonWebActivity::class.java).putExtra("url", "https://www.rank-portal.example/activitys/honor-top"))
        }
    }
}
