/*
 * Bottom-sheet form of the same room or category picker, configured through fragment arguments
 * instead of intent extras. Dagger injects at construction, and onViewCreated wires the list and
 * starts loading. Unlike the activity, it passes the preselected current value and has back and
 * submit buttons. Submit closes the sheet and publishes the presenter's chosen item on RxBus for
 * whichever screen listens.
 */
package com.zenteria.designer.work.edit.scheme.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.work.R

import javax.inject.Inject

/**
 * 房间、分类 单选列表
 */
class ParamFragment : BottomSheetDialogFragment(), ParamContract.View, HandlerView.HandlerListener,
    View.OnClickListener {
    @Inject
    lateinit var presenter: ParamPresenter
    private var categoryId = 0
    private var current: String? = null

    init {
        // Running in init makes presenter ready before onViewCreated sets it as the adapter. The
        // module receives this fragment as the View.
        DaggerParamContract_Components.builder().paramModule(ParamModule(this)).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because the dialog is built after onCreate.
        setStyle(STYLE_NORMAL, R.style.Material)

        // Missing arguments fall back to 0, which takes the category branch of getData.
        categoryId = arguments?.getInt("categoryId") ?: 0
        current = arguments?.getString("current")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.activity_work_param, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_title).text =
            arguments?.getString("categoryName")

        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_content).adapter =
            presenter

        requireView().findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)

        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)

        getData()
    }

    private fun getData() {
        // Id 1 loads rooms of schemeId, minus roomIds. Otherwise categories of that type load,
        // with current passed along, possibly null.
        if (categoryId == 1) {
            presenter.getRooms(
                current,
                arguments?.getString("schemeId") ?: "",
                arguments?.getStringArrayList("roomIds") ?: arrayListOf()
            )
        } else presenter.getCategory(categoryId, current)
    }

    /**
     * These callbacks do nothing without a view: a sheet closed before its rooms arrive ends the
     * request, which still completes after onDestroyView.
     */
    override fun loading() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.load()
    }

    override fun dismiss() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.none()
    }

    override fun error() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.error()
    }

    override fun empty() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        getData()
    }

    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            // The qualified super call is needed because dismiss() is overridden above to hide the
            // HandlerView; this one closes the sheet.
            R.id.tv_back -> super<BottomSheetDialogFragment>.dismiss()
            R.id.tv_submit -> {
                super<BottomSheetDialogFragment>.dismiss()
                // Nothing is posted when getCurrent() returns null, so submitting without a choice
                // sends no event.
                presenter.getCurrent()?.also {
                    RxBus.getInstance().post(it)
                }
            }
        }
    }

}
