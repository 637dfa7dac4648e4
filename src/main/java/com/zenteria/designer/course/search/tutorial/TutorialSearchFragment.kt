/*
 * Shows tutorial search results for keywords published on RxBus as SearchBean, with
 * TutorialSearchPresenter as the list adapter and HandlerView for loading, empty and error states.
 * A search runs at once when a keyword arrives while the fragment is resumed, or otherwise on the
 * next onResume. lastSearch keeps the same keyword from being fetched twice.
 */
package com.zenteria.designer.course.search.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R

import kotlinx.android.synthetic.main.fragment_tutorial_search.*

import javax.inject.Inject

class TutorialSearchFragment : Fragment(), TutorialSearchContract.View, HandlerView.HandlerListener {

    private var isInit = false

    @Inject
    lateinit var presenter: TutorialSearchPresenter

    private var lastSearch = ""

    private var keyword = ""

    init {
        // Injection runs in the constructor, so presenter is set before any lifecycle callback
        // uses it.
        DaggerTutorialSearchContract_Components.builder().tutorialSearchModule(TutorialSearchModule(this)).build().inject(this)
        RxBus.getInstance().toObservable(this@TutorialSearchFragment, SearchBean::class.java).subscribe { t ->
            keyword = t.keyword
            // A keyword arriving while the fragment is not resumed is only stored, and onResume
            // starts its search.
            if (isResumed) {
                refresh()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_tutorial_search, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            rv_content.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            rv_content.adapter = presenter
            v_handler.setHandlerListener(this)
            isInit = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view is a new list and handler, so onViewCreated sets them up again.
        isInit = false
    }

    override fun onResume() {
        super.onResume()
        // If keyword "a" arrives while paused and lastSearch is "", resuming searches once, and
        // resuming again with "a" does nothing.
        if (keyword.isNotEmpty() && keyword != lastSearch) {
            refresh()
        }
    }

    private fun refresh() {
        // lastSearch is set before the request, so a failed search is retried only through the
        // error handler, not by resuming.
        lastSearch = keyword
        presenter.getSearchResult(keyword)
    }

    override fun loading() {
        // The safe call skips the update when the fragment has no view.
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun error() {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        when (state) {
            // Only the error state retries the search, and other handler states are ignored.
            HandlerView.STATE_ERROR -> refresh()
        }
    }
}
