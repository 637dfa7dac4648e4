/*
 * After a purchase, lists recommended courses in a two-column grid, with the injected
 * CourseMainPresenter as adapter, span source and loader. onCreate loads page 1, and scrolling
 * loads the following pages with the same fixed arguments until noMore turns paging off; the
 * loading, empty and error callbacks show nothing here.
 */
package com.zenteria.designer.course.purchase

import android.content.Intent
import android.os.Bundle
import android.util.ArraySet
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.course.R
import com.zenteria.designer.course.main.CourseMainContract
import com.zenteria.designer.course.main.CourseMainModule
import com.zenteria.designer.course.main.CourseMainPresenter
import com.zenteria.designer.course.main.DaggerCourseMainContract_Components
import com.zenteria.designer.course.user.MyCourseActivity
import javax.inject.Inject

/**
 * Shown after a paid course order: confirms the purchase, leads to "my courses" and lists
 * recommended courses below.
 */
class SuccessActivity : AppCompatActivity(), CourseMainContract.View, OnLoadMoreListener {

    @Inject
    lateinit var presenter: CourseMainPresenter

    /**
     * Only onLoadMore advances it; this screen never resets to page 1.
     */
    private var pageNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_course)
        // The presenter is injected after setContentView and before the grid reads it;
        // CourseMainModule receives this activity as the view.
        DaggerCourseMainContract_Components.builder()
            .courseMainModule(CourseMainModule(this))
            .build()
            .inject(this)

        val recyclerView = findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
        val manager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // The presenter decides how many of the 2 spans each position takes, so a row holds either
        // two cards or one full-width item.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = presenter.getSpanSize(position)
        }
        recyclerView.layoutManager = manager
        // 12 dp between the two columns of course cards.
        recyclerView.addItemDecoration(BaseSpaceItemDecoration(2, 12))
        recyclerView.adapter = presenter
        recyclerView.mLoadMoreListener = this

        // Only the page number changes between this call and onLoadMore.
        presenter.getRecommend(pageNum, "", ArraySet(), -1)
    }

    /**
     * Nothing in this class registers this handler; it picks the back and study views by id.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.tv_study -> {
                // Purchased courses are the first tab of "my courses".
                startActivity(Intent(this, MyCourseActivity::class.java).putExtra("type", 0))
                // Finishing means that pressing back from the course list skips this confirmation.
                finish()
            }
        }
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getRecommend(pageNum, "", ArraySet(), -1)
    }

    override fun noMore() {
        findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = false
    }

    override fun loading() {}

    override fun dismiss() {}

    override fun empty() {}

    override fun error() {}

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
