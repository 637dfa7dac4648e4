/*
 * Lists point tasks in a vertical list whose adapter comes from the presenter, so the presenter
 * owns the rows. The list is fetched on the first resume of this fragment instance. The presenter
 * later calls geToTargetActivity with a task key, which is handed to TaskActivityNavigation.
 */
package com.zenteria.designer.view.pointsmarket.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.view.pointsmarket.TaskActivityNavigation

import kotlinx.android.synthetic.main.fragment_point_task.*

/**
 * 积分任务: the daily and basic task groups; tapping a task opens the screen where it is done.
 */
class PointTaskFragment : BaseMvpFragment<String, PointTaskContact.View, PointTaskContact.Presenter>(),
    PointTaskContact.View {
    // Tasks are fetched on the first resume only; later resumes keep the current list.
    private var isFirstLoad = true

    companion object {
        @JvmStatic
        fun newInstance(): PointTaskFragment {
            return PointTaskFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_point_task, container, false)
    }

    override fun injectPresenter() {
        val component = DaggerPointTaskComponent.builder()
            .pointTaskModule(PointTaskModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as PointTaskPresenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is set before any load, so rows the presenter adds later show without
        // further wiring.
        recycler_view.adapter = mPresenter.getAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the instance, so a view rebuilt for the same fragment keeps its list
        // without fetching again.
        if (isFirstLoad) {
            isFirstLoad = false
            mPresenter.getTaskList()
        }
    }

    override fun geToTargetActivity(it: String) {
        // requireActivity throws if the fragment is no longer attached when the presenter calls
        // back.
        TaskActivityNavigation.geToTargetActivity(requireActivity(), it)
    }

    override fun success(data: String) {
    }
}
