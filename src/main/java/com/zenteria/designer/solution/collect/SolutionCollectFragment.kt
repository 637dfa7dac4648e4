/*
 * Shows the user's collected schemes page by page, using the injected presenter as both the list
 * adapter and the loader. Every reload goes through refresh, which resets the page to 1, turns
 * load-more back on and records the keyword it used; onLoadMore then requests the following pages.
 * A SearchBean keyword (only in search mode) or a login event marks new work. The fragment reloads
 * at once if it is resumed, otherwise onResume decides. The presenter reports back through
 * loading, dismiss, error, empty and noMore, which drive the handler view and the load-more
 * switch.
 */
package com.zenteria.designer.solution.collect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.solution.SolutionMainActivity
import com.zenteria.designer.solution.databinding.FragmentSolutionCollectBinding
import com.zenteria.designer.solution.main.SolutionMainFragmentDecoration
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Collected schemes. With the "isSearch" argument the list follows the keyword posted as a
 * SearchBean; otherwise it lists every collected scheme.
 */
class SolutionCollectFragment : Fragment(), SolutionCollectContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: SolutionCollectPresenter

    private var binding: FragmentSolutionCollectBinding? = null
    private var isSearch = false
    private var needRefresh = false
    /**
     * Atomic flag whose compareAndSet succeeds only on the first onResume, so the initial load
     * happens once however often the fragment resumes.
     */
    private val isInit = AtomicBoolean()
    private var pageNum = 1
    private var lastSearch = ""
    private var keyword = ""

    init {
        // Injection runs in the constructor, so presenter is set before onCreate subscribes to the
        // bus or any view callback reaches it.
        DaggerSolutionCollectContract_Components.builder()
            .solutionCollectModule(SolutionCollectModule(this)).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSearch = arguments?.getBoolean("isSearch") ?: false
        if (isSearch) {
            // Only search mode follows posted keywords; a keyword posted while paused is just
            // stored and compared with lastSearch in onResume.
            RxBus.instance.toObservable(this, SearchBean::class.java).subscribe {
                keyword = it.keyword
                if (isResumed) refresh()
            }
        }
        // needRefresh keeps a login that arrives while paused, so the next onResume still reloads.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe {
            needRefresh = true
            if (isResumed) refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentSolutionCollectBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.recyclerView.addItemDecoration(SolutionMainFragmentDecoration())
        b.recyclerView.adapter = presenter
        b.recyclerView.mLoadMoreListener = this
        b.vHandler.setHandlerListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding is null and every callback below uses safe calls, so presenter
        // responses that arrive with no view do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Any one case reloads. For example, the first resume flips isInit and loads; a keyword
        // "sofa" posted while paused with lastSearch "" reloads; resuming again with "sofa" still
        // equal to lastSearch does not.
        if (isInit.compareAndSet(false, true) || (keyword.isNotEmpty() && keyword != lastSearch) || needRefresh) {
            refresh()
        }
    }

    private fun refresh() {
        pageNum = 1
        binding?.recyclerView?.mLoadMoreEnable = true
        // Recording the keyword here keeps onResume from repeating a search that has already run.
        lastSearch = keyword
        needRefresh = false
        presenter.getCollectResult(keyword, pageNum)
    }

    override fun onLoadMore() {
        // Pre-increment, so after page 1 this asks for page 2, and the counter keeps that value.
        presenter.getCollectResult(keyword, ++pageNum)
    }

    override fun noMore() {
        binding?.recyclerView?.mLoadMoreEnable = false
    }

    override fun loading() {
        binding?.vHandler?.load()
    }

    override fun dismiss() {
        binding?.vHandler?.none()
    }

    override fun error() {
        binding?.vHandler?.error()
    }

    override fun empty() {
        binding?.vHandler?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        when (state) {
            HandlerView.STATE_ERROR -> refresh()
            // An empty list opens SolutionMainActivity; states other than error and empty are
            // ignored.
            HandlerView.STATE_EMPTY -> startActivity(Intent(context, SolutionMainActivity::class.java))
        }
    }
}
