/*
 * Shows one tab of the user's services and leaves the loading to MyPresenter. newInstance stores
 * the expiration flag in the arguments. injectPresenter builds a component and passes that flag to
 * the presenter, onViewCreated attaches the presenter's adapter, and onResume starts the load. The
 * renew button on a row opens the service market.
 */
package com.zenteria.designer.servicemarket.view.myservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity
import java.util.concurrent.atomic.AtomicBoolean

class MyServiceFragment : BaseMvpFragment<String, MyContact.View, MyContact.Presenter>(),
    MyContact.View {

    private var isInit = AtomicBoolean(false)
    private var needRefresh = false

    companion object {
        @JvmStatic
        fun newInstance(isExpiration: Int): MyServiceFragment {
            val fragment = MyServiceFragment()
            val args = Bundle()
            args.putInt("isExpiration", isExpiration)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_my_service,
            container,
            false
        )
    }

    override fun injectPresenter() {
        // Each fragment builds its own component, so each gets its own model and adapter. The
        // second inject fills the presenter's mModel and mAdapter, which getAdapter and refresh
        // need, and the cast requires mPresenter to be a MyPresenter.
        val component = DaggerMyComponent.builder().myModule(MyModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as MyPresenter)
        mPresenter.initParams(arguments?.getInt("isExpiration") ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
            mPresenter.getAdapter()
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet succeeds only on the first resume, so the list loads once, and later
        // resumes reload only when needRefresh is true. Because the pager resumes only the visible
        // page, each tab loads when it is first shown.
        if (!isInit.compareAndSet(false, true) && !needRefresh) {
            return
        }
        refresh()
    }

    fun refresh() {
        needRefresh = false
        mPresenter.refresh()
    }

    override fun success(data: String) {
    }

    override fun startDetailActivity(position: Int) {
    }

    override fun gotoRenew() {
        ServiceMarketActivity.launchFrom(requireActivity())
    }

}
