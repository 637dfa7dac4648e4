/*
 * Hosts a search box and shows the results in a CourseTrainFragment built with type 2. The first
 * accepted search adds the fragment with the keyword in its arguments. Later searches leave the
 * fragment in place and post the keyword as a SearchBean on RxBus. Text changes only toggle the
 * clear icon, and onClick serves the cancel and clear views.
 */
package com.zenteria.designer.course.train

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.course.R

import kotlinx.android.synthetic.main.activity_search_train_course.*

class CourseTrainSearchActivity : AppCompatActivity(), TextView.OnEditorActionListener,
    TextWatcher {

    // Created once with type 2 so the fragment runs its search query; the keyword is added to
    // these arguments on the first search.
    private val fragment = CourseTrainFragment().apply {
        arguments = Bundle().apply {
            putInt("type", 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_train_course)

        et_search.setOnEditorActionListener(this)

        et_search.addTextChangedListener(this)

        et_search.requestFocus()

    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // Acts on the search or done action, or when a key event for Enter arrives; anything else
        // returns false and is not consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
            (null != event && event.keyCode == KeyEvent.KEYCODE_ENTER)) {

            search(et_search.text.toString())

            return true
        }

        return false
    }

    fun search(s: String) {

        // Blank or whitespace-only input shows a prompt and leaves the results unchanged.
        if (s.trim().isEmpty()) {

            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show()

            return
        }

        SoftInputUtils.hideSoftInput(this, et_search)

        et_search.setText(s)

        et_search.clearFocus()

        // The tag "train" tells whether the fragment was already added, so it is added only on the
        // first search.
        if (supportFragmentManager.findFragmentByTag("train") == null) {

            fragment.arguments?.putString("name", s)

            supportFragmentManager.beginTransaction()
                .add(R.id.ll_content, fragment, "train")
                .commit()

        } else {

            RxBus.instance.post(SearchBean(s))

        }
    }

    fun onClick(v: View) {

        when (v.id) {

            R.id.tv_cancel -> {

                onBackPressed()
            }

            // Clearing refocuses the box and reopens the keyboard, ready for a new keyword.
            R.id.iv_clear -> {

                et_search.setText("")

                et_search.requestFocus()

                SoftInputUtils.showSoftInput(this, et_search)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

        // The clear icon is shown only while the box holds text.
        if (s.isNullOrEmpty()) {

            iv_clear.visibility = View.GONE

        } else {

            iv_clear.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
