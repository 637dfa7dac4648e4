package com.zenteria.designer.work

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.common.widget.HandlerView

/**
 * Shared screen of the work table's paged scheme lists (contribute, poster, upload, panorama,
 * magic pen) and of their search screens. A list screen loads page 1 at once and opens
 * [searchClass] from the search icon; a search screen ([isSearch]) shows an input instead of the
 * title and loads page 1 for each keyword it is given.
 */
abstract class SchemeListActivity : AppCompatActivity(), BaseListView, OnLoadMoreListener,
    HandlerView.HandlerListener {

    protected var pageNum = 1
    protected var keyword: String? = null

    protected lateinit var rvContent: LoadMoreRecyclerView
    protected lateinit var vHandler: HandlerView

    /** Title of a list screen. */
    abstract val screenTitle: String

    /** The presenter, which is also the list adapter. */
    abstract fun adapter(): RecyclerView.Adapter<*>

    /** Asks the presenter for one page; [keyword] is the search text or null. */
    abstract fun load(pageNum: Int)

    /** Dagger injection of the presenter, run before the list is built. */
    abstract fun inject()

    open val isSearch = false

    /** The search screen opened from the search icon; null hides the icon. */
    open val searchClass: Class<out Activity>? = null

    open fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_scheme_list)
        inject()
        rvContent = findViewById(R.id.rv_content)
        vHandler = findViewById(R.id.v_handler)
        rvContent.layoutManager = layoutManager()
        rvContent.adapter = adapter()
        rvContent.mLoadMoreListener = this
        vHandler.setHandlerListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val ivSearch = findViewById<ImageView>(R.id.iv_search)
        if (isSearch) {
            tvTitle.visibility = View.GONE
            ivSearch.visibility = View.GONE
            val etSearch = findViewById<EditText>(R.id.et_search)
            val tvSearch = findViewById<TextView>(R.id.tv_search)
            etSearch.visibility = View.VISIBLE
            tvSearch.visibility = View.VISIBLE
            val doSearch = {
                SoftInputUtils.hideSoftInput(this, etSearch)
                search(etSearch.text.toString().trim())
            }
            tvSearch.setOnClickListener { doSearch() }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    true
                } else false
            }
            vHandler.none()
        } else {
            tvTitle.text = screenTitle
            val target = searchClass
            if (target == null) {
                ivSearch.visibility = View.GONE
            } else {
                ivSearch.setOnClickListener { startActivity(Intent(this, target)) }
            }
            refresh()
        }
    }

    /** Loads page 1 for the given keyword; an empty keyword is not searched. */
    fun search(text: String) {
        if (text.isEmpty()) {
            toast("请输入搜索内容")
            return
        }
        keyword = text
        refresh()
    }

    fun refresh() {
        pageNum = 1
        rvContent.mLoadMoreEnable = true
        load(pageNum)
    }

    override fun onLoadMore() {
        pageNum++
        load(pageNum)
    }

    /** Retry from the error page reloads the first page. */
    override fun onHandler(state: Int) {
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An edit saved from a row's operation dialog changes the listed scheme.
        if (resultCode == Activity.RESULT_OK) refresh()
    }

    override fun loading() {
        vHandler.load()
    }

    override fun dismiss() {
        vHandler.none()
    }

    override fun empty() {
        vHandler.empty()
    }

    override fun error() {
        vHandler.error()
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun noMore() {
        rvContent.mLoadMoreEnable = false
    }
}
