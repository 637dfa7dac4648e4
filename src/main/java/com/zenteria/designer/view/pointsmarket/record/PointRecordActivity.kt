/*
 * Point record screen with two tabs, built from one PointRecordFragment per balance type, 1 and
 * then 2, in a ViewPager tied to the tab layout. FragmentViewTrack is built from the adapter to
 * watch fragment lifecycles, so adapter must be assigned before that registration.
 */
package com.zenteria.designer.view.pointsmarket.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.R
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.FragmentViewTrack
import kotlinx.android.synthetic.main.activity_point_record.*

class PointRecordActivity : AppCompatActivity() {

    lateinit var fragments: List<PointRecordFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_record)
        iv_back.setOnClickListener {
            finish()
        }

        fragments = arrayListOf(
            PointRecordFragment.newInstance(1),
            PointRecordFragment.newInstance(2),
        )
        adapter = PagerAdapter(this, fragments, supportFragmentManager)
        view_pager.adapter = adapter
        // Keeps every tab's page alive; under the resume-only-current behavior, a fragment still
        // gets onResume, and so refresh, whenever its tab becomes current.
        view_pager.offscreenPageLimit = TAB_TITLES.size
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.applySelectStyle()

        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentViewTrack(adapter),
            false
        )
    }

    lateinit var adapter: PagerAdapter

    companion object {
        fun launchFrom(context: Context) {
            context.startActivity(Intent(context, PointRecordActivity::class.java))
        }
    }
}
