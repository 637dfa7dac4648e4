/*
 * Wires a search box, a city picker and a history list to one result fragment in frameLayout.
 * Every input path (the IME search action, hardware Enter, or a history tap through
 * SearchInterface) ends in search(). search() rejects blank text, records the keyword and hands it
 * to the fragment. cityCode and city are the shared state: the extras seed them, and the area
 * dialog rewrites them and pushes them into a fragment that already exists. The history adapter is
 * written back to storage only in onDestroy.
 */
package com.zenteria.designer.view.housetype.serch

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged

import com.zenteria.designer.common.base.BaseActivity
import com.zenteria.designer.common.recyclerview.FlowLayoutManager
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.common.widget.areaselect.CommonAreaDialog
import com.zenteria.designer.databinding.ActivityHouseTypeSearchBinding
import com.zenteria.designer.search.SearchHistoryAdapter
import com.zenteria.designer.search.SearchInterface
import com.zenteria.designer.view.housetype.HouseTypeFragment

/**
 * @desc  户型搜索：在 HouseTypeHomeActivity 传来的城市里按小区名搜户型
 *
 * Extras: "cityCode" (String, may be null) and "city" (the city label's text). The results are a
 * HouseTypeFragment, added on the first search with its keyword already set, so its first load
 * is that search; later searches hand the keyword over through keyWordUpdate. Keywords go into
 * the shared search history, whose entries search again when tapped.
 */
class HouseTypeSearchActivity : BaseActivity(), SearchInterface {

    private lateinit var binding: ActivityHouseTypeSearchBinding
    private val historyAdapter = SearchHistoryAdapter()
    /**
     * Null until the first search, unless the fragment manager restored one into frameLayout after
     * recreation, which onCreate picks up.
     */
    private var fragment: HouseTypeFragment? = null
    private var cityCode: String? = null
    private var city: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseTypeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Looking the fragment up by container id reattaches to one the system restored, so a
        // recreated screen forwards later searches to it instead of adding a second fragment.
        fragment = supportFragmentManager.findFragmentById(binding.frameLayout.id) as? HouseTypeFragment
        cityCode = intent.getStringExtra("cityCode")
        city = intent.getCharSequenceExtra("city")?.toString()
        binding.tvTbCity.text = city
        binding.tvTbCity.setOnClickListener {
            // A picked area becomes the city of this and later searches.
            CommonAreaDialog.showAreaDialog(this).resetAddress = { add: String, code: String ->
                binding.tvTbCity.text = add
                city = add
                cityCode = code
                fragment?.let {
                    // Only an existing fragment is updated and reloaded; before the first search
                    // the new values are just kept for newInstance.
                    it.cityCode = code
                    it.cityName = add
                    it.refresh()
                }
            }
        }
        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }
        // event is null for plain IME actions, hence the safe call; returning true consumes the
        // action.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(binding.etSearch.text.toString())
                true
            } else {
                false
            }
        }
        // Clearing the text brings the history back over the results.
        binding.etSearch.doAfterTextChanged {
            // Typing never hides the history; only search() does.
            if (it.isNullOrEmpty()) {
                binding.ivClear.visibility = View.GONE
                binding.layoutHistory.visibility = View.VISIBLE
            } else {
                binding.ivClear.visibility = View.VISIBLE
            }
        }
        binding.ivClear.setOnClickListener {
            // Setting empty text fires the watcher above, which hides this icon and shows the
            // history again.
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            SoftInputUtils.showSoftInput(this, binding.etSearch)
        }
        binding.ivClearHistory.setOnClickListener {
            historyAdapter.clear()
            binding.ivClearHistory.visibility = View.GONE
        }
        binding.rvHistory.layoutManager = FlowLayoutManager()
        binding.rvHistory.adapter = historyAdapter
        // At start the clear-history icon shows only when stored entries exist; search() shows it
        // after adding one.
        binding.ivClearHistory.visibility = if (historyAdapter.itemCount == 0) View.GONE else View.VISIBLE
        binding.etSearch.requestFocus()
    }

    override fun search(keyword: String) {
        // Whitespace-only input counts as blank: "  " trims to empty, so a toast shows and nothing
        // else changes.
        if (keyword.trim().isEmpty()) {
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show()
            return
        }
        SoftInputUtils.hideSoftInput(this, binding.etSearch)
        // Writes the keyword back so a search started from a history tap also shows it in the box;
        // the watcher then shows the clear icon.
        binding.etSearch.setText(keyword)
        binding.etSearch.clearFocus()
        binding.layoutHistory.visibility = View.GONE
        historyAdapter.add(keyword)
        binding.ivClearHistory.visibility = View.VISIBLE
        // Copied to a local so the nullable var can be smart-cast.
        val current = fragment
        if (current == null) {
            // A null city is passed to the fragment as 全国.
            fragment = HouseTypeFragment.newInstance(cityCode, city ?: "全国").also {
                it.keyWord = keyword
                // commitAllowingStateLoss lets the add go through even after state was saved, at
                // the cost of the fragment missing from that saved state.
                supportFragmentManager.beginTransaction()
                    .add(binding.frameLayout.id, it)
                    .commitAllowingStateLoss()
            }
        } else {
            current.keyWordUpdate(keyword)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // History reaches storage only here, so entries added this session persist only when
        // onDestroy runs.
        historyAdapter.save()
    }
}
