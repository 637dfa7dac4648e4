/*
 * Runs a search screen whose hint, tab bar and pager pages are chosen by the integer "from" intent
 * extra. Input arrives through the editor action or through search() via SearchInterface. search()
 * hides the keyboard and history panel, records the term in historyAdapter and posts a SearchBean
 * on RxBus for subscribers to act on. The text watcher switches the clear icon and brings the
 * history panel back when the field empties, and historyAdapter.save() runs on state save and on
 * destroy so the history persists.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.FragmentViewTrack
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.ReflectUtils
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.common.widget.GuideView
import com.zenteria.designer.common.widget.show
import com.zenteria.designer.community.view.search.SearchDynamicAdapter

import io.reactivex.Observable

import kotlinx.android.synthetic.main.activity_search.*

import java.util.concurrent.TimeUnit

class SearchActivity : AppCompatActivity(), TextView.OnEditorActionListener, TextWatcher, SearchInterface {
    private val historyAdapter = SearchHistoryAdapter()

    /**
     * Null when the intent has no extras, 0 when extras lack "from"; both cases take the else
     * branch below and the icon-tab handling.
     */
    var type: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        type = intent.extras?.getInt("from", 0)
        when (type) {
            1 -> {
                et_search.hint = "搜索课程"
                tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
                vp_content.adapter = CoursePagerAdapter(supportFragmentManager)
                // Setting the limit to the page count keeps every page's fragment alive once
                // created, so switching tabs does not rebuild them; the 0 fallback applies only to
                // a null adapter.
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            2 -> {
                et_search.hint = "搜索模型素材"
                tab_layout.tabMode = TabLayout.MODE_FIXED
                vp_content.adapter = ModelPagerAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            3 -> {
                // isOwner is read only when isLogin is true, because the && short-circuits.
                et_search.hint = if (UserEntity.isLogin && UserEntity.instance.isOwner) "搜我家，看同户型3D方案" else "搜小区，看同户型3D方案"
                tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
                vp_content.adapter = SolutionPagerAdapter(supportFragmentManager, intent.extras?.getString("param"))
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
                showGuideView()
                val keyword = intent.extras?.getString("param") ?: ""
                // A non-empty "param" goes through the same UI steps as search() but posts no
                // SearchBean and skips the blank check; the adapter already received the same
                // value.
                if (keyword.isNotEmpty()) {
                    SoftInputUtils.hideSoftInput(this, et_search)
                    et_search.setText(keyword)
                    et_search.clearFocus()
                    layout_history.visibility = View.GONE
                    historyAdapter.add(keyword)
                    iv_clear_history.visibility = View.VISIBLE
                }
            }
            4 -> {
                et_search.hint = "搜索设计师"
                // Types 4, 7, 13 and 14 hide the tab bar while still filling the pager.
                tab_layout.visibility = View.GONE
                vp_content.adapter = DesignerPagerAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            5 -> {
                // Types 5 and 9 to 12 leave tabMode unset, so the layout's mode applies.
                et_search.hint = "搜索我的收藏"
                vp_content.adapter = CollectPagerAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            6 -> {
                et_search.hint = "搜索我的课程"
                tab_layout.tabMode = TabLayout.MODE_FIXED
                vp_content.adapter = MyCoursePagerAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            7 -> {
                et_search.hint = "搜索动态"
                tab_layout.visibility = View.GONE
                vp_content.adapter = SearchDynamicAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            8 -> {
                et_search.hint = "搜我家，看同户型3D方案"
                tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
                vp_content.adapter = OwnerPagerAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            9 -> {
                et_search.hint = "搜索投稿"
                vp_content.adapter = ContributeAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            10 -> {
                et_search.hint = "搜索我的动态"
                vp_content.adapter = CommunitySearchAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            11 -> {
                et_search.hint = "搜索我的关注"
                // A missing "id" extra becomes an empty string before reaching the adapter.
                val id = intent.extras?.getString("id") ?: ""
                vp_content.adapter = MyAttentionSearchAdapter(supportFragmentManager,id)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            12 -> {
                et_search.hint = "搜索ta的关注"
                val id = intent.extras?.getString("id") ?: ""
                vp_content.adapter = AttentionSearchAdapter(supportFragmentManager,id)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            13 -> {
                et_search.hint = "搜索培训"
                tab_layout.visibility = View.GONE
                vp_content.adapter = CourseTrainSearchAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            14 -> {
                et_search.hint = "搜索客户"
                tab_layout.visibility = View.GONE
                vp_content.adapter = ConversationSearchAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
            else -> {
                et_search.hint = if (UserEntity.isLogin && UserEntity.instance.isOwner) "搜我家，看同户型3D方案" else "搜小区，看同户型3D方案"
                tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
                vp_content.adapter = PagerAdapter(supportFragmentManager)
                vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
            }
        }

        // The false flag limits tracking to fragments attached directly to supportFragmentManager,
        // not their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentViewTrack(vp_content.adapter), false)
        // This builds the tabs from the adapter, so it must run before the loop below reads tab
        // titles.
        tab_layout.setupWithViewPager(vp_content)

        // For types null, 0, 3 and 8, any tab whose title equals the given text loses its text and
        // shows an icon instead.
        if (type == null || type == 0 || type == 3 || type == 8) {
            val count = tab_layout.tabCount
            if (count > 0) {
                for (i in 0 until count) {
                    val tab = tab_layout.getTabAt(i)
                    if (tab?.text == "同户型方案") {
                        tab.text = ""
                        tab.setIcon(R.mipmap.icon_solution_same_type)
                        val iconView =
                            ReflectUtils.getDeclaredField(TabLayout.TabView::class.java, tab.view, "iconView") as? ImageView
                        iconView?.let {
                            // The cast assumes the icon's parent is a LinearLayout; width wraps
                            // the drawable and height is fixed at 25 dp.
                            val mLayoutParams = it.layoutParams as LinearLayout.LayoutParams
                            mLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            mLayoutParams.height = 25.dp
                            it.layoutParams = mLayoutParams
                        }
                        iconView?.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
            }
        }
        // Runs after the icon swap so the styling covers the final tab contents.
        tab_layout.applySelectStyle()
        et_search.setOnEditorActionListener(this)
        et_search.addTextChangedListener(this)
        // Type 3 does not take focus, which keeps the keyboard closed over a prefilled keyword.
        if (type != 3) {
            et_search.requestFocus()
        }
        // This decoration overrides nothing, so it adds no offsets and draws nothing.
        rv_history.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        rv_history.adapter = historyAdapter
        // Checked after the adapter is attached; an empty history hides the clear-history button.
        iv_clear_history.visibility = if (historyAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    private fun showGuideView() {
        // A true flag skips the guide; nothing in this class sets it.
        if (SPUtils.getInstance().getBoolean("SP_SCHEME_SEARCH_GUIDE")) {
            return
        }
        // Waits 500 ms and applies RxUtils' thread transformer before the subscriber shows the
        // guide.
        Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxUtils.transformerThread())
            .subscribe {
                GuideView(this).show { }
            }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard's search action and ENTER key events start a search. Anything else
        // returns false, so the default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            // Searches whatever the field holds, blank included; search() rejects blank input.
            search(et_search.text.toString())
            return true
        }
        return false
    }

    override fun search(s: String) {
        // trim() is used only for this check; the untrimmed string is stored and posted, so "  ab
        // " stays "  ab ".
        if (s.trim().isEmpty()) {
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show()
            return
        }
        SoftInputUtils.hideSoftInput(this, et_search)
        // setText calls afterTextChanged synchronously, which shows iv_clear for non-empty text.
        et_search.setText(s)
        et_search.clearFocus()
        // The history panel is hidden only here and in the prefill path; afterTextChanged never
        // hides it.
        layout_history.visibility = View.GONE
        historyAdapter.add(s)
        iv_clear_history.visibility = View.VISIBLE
        // Posted last, after the field, history and buttons reflect the new term.
        RxBus.instance.post(SearchBean(s))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Null is treated as length 0, so it counts as an empty field.
        if ((s?.length ?: 0) > 0) {
            iv_clear.visibility = View.VISIBLE
        } else {
            iv_clear.visibility = View.GONE
            layout_history.visibility = View.VISIBLE
        }
    }

    /**
     * No listener is registered in this class for these views; every click, matched or not, is
     * still reported to trackViewOnClick.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_clear -> {
                // Setting empty text already hides iv_clear and shows history through
                // afterTextChanged; the next lines then restore focus and reopen the keyboard.
                et_search.setText("")
                et_search.requestFocus()
                layout_history.visibility = View.VISIBLE
                SoftInputUtils.showSoftInput(this, et_search)
            }
            R.id.iv_clear_history -> {
                // Clears the stored terms and hides the button, mirroring the empty-history check
                // in onCreate.
                historyAdapter.clear()
                iv_clear_history.visibility = View.GONE
            }
            R.id.tv_cancel -> {
                onBackPressed()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving here as well as in onDestroy keeps history when the process is killed in the
        // background without onDestroy running.
        historyAdapter.save()
    }

    override fun onDestroy() {
        super.onDestroy()
        historyAdapter.save()
    }
}
