/*
 * Shows one ranking list inside the pager and lets the user switch its time range. On first view
 * creation it builds the Dagger component with its tab index, sets the injected presenter as the
 * RecyclerView adapter and requests data. The presenter then drives the loading, empty and error
 * states through the BaseListView callbacks below. A time-range click or a retry from the error
 * state requests again with the current tab and range.
 */
package com.zenteria.designer.designer.rank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.designer.R
import kotlinx.android.synthetic.main.fragment_rank_designer.*
import javax.inject.Inject

class RankFragment : Fragment(), RankContract.View, HandlerView.HandlerListener, View.OnClickListener {

    /**
     * The inflated layout is kept when the view is destroyed, so the pager gets back the same view
     * and its list.
     */
    private var root : View? = null
    /**
     * Guards the one-time injection, listener setup and first fetch, so a recreated view doesn't
     * repeat them.
     */
    private var isInit = false
    private var type = 0
    @Inject
    lateinit var presenter : RankPresenter

    private var subType = 0//0 日榜 1 周榜 2 总榜

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        type = arguments?.getInt("type")  ?: 0
        if (root == null){
            root = inflater.inflate(R.layout.fragment_rank_designer, null)
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the cached root from its old container. Without this, returning it from
        // onCreateView again would fail, because a view can have only one parent.
        val parent = root?.parent
        if (parent is ViewGroup){
            parent.removeView(root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit){
            DaggerRankContract_Components
                    .builder()
                    .rankModule(RankModule(this, type))
                    .build()
                    .inject(this)

            rv_content.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rv_content.adapter = presenter
            tv_day.setOnClickListener(this)
            tv_week.setOnClickListener(this)
            tv_all.setOnClickListener(this)
            v_handler.setHandlerListener(this)
            tv_day.isSelected = true
            // The tab index goes first and the time range second, matching the parameter order
            // getData expects.
            presenter.getData(type, subType)
            isInit = true
        }
    }

    override fun loading() {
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

    /**
     * Only a tap on the error state retries; other handler states are ignored.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR){
            presenter.getData(type, subType)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_day -> {
                subType = 0
                tv_day.isSelected = true
                tv_week.isSelected = false
                tv_all.isSelected = false
            }

            R.id.tv_week -> {
                subType = 1
                tv_day.isSelected = false
                tv_week.isSelected = true
                tv_all.isSelected = false
            }

            R.id.tv_all -> {
                subType = 2
                tv_day.isSelected = false
                tv_week.isSelected = false
                tv_all.isSelected = true
            }
        }
        // Reloads after every click, even on the range that is already selected.
        presenter.getData(type, subType)
    }
}
