/*
 * One page of the gift list, filtered by the distributeStatus given to newInstance and passed to
 * the presenter during injection. The presenter supplies the adapter and loads the data. The
 * fragment refreshes on its first onResume, then again when a category pick for the selected tab
 * or an UpdateGiftRecord event arrives over RxBus. Two category labels open a shared CategoryView
 * popup, and its results come back as RxBus events, not callbacks.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.category.CategoryView
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.view.pointsmarket.editgiftaddress.UpdateGiftRecord
import com.zenteria.designer.view.pointsmarket.mygiftdetail.MyGiftDetailActivity
import kotlinx.android.synthetic.main.fragment_my_gift.*

/**
 * 描述：我的礼品-通用列表
 */
class MyGiftFragment : BaseMvpFragment<String, MyGiftContact.View, MyGiftContact.Presenter>(),
  MyGiftContact.View, PopupWindow.OnDismissListener {
  companion object {
    @JvmStatic
    fun newInstance(distributeStatus: Int) = MyGiftFragment().apply {
      arguments = Bundle().apply {
        putInt("distributeStatus", distributeStatus)
      }
    }
  }

  lateinit var categoryView: CategoryView
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_my_gift, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recycler_view.adapter = mPresenter.getAdapter()
    recycler_view.addItemDecoration(
      ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(getDp(0.5f),
        leftMargin = 16, color = Color.parseColor("#FFEEEEEE"))
    )
    // Pull-to-refresh stays off, and load-more stays off until enableLoadMore is called.
    refresh_layout.setEnableRefresh(false)
    refresh_layout.setEnableLoadMore(false)
    refresh_layout.setOnLoadMoreListener {
      mPresenter.loadMore()
    }

    categoryView = CategoryView(this)
    categoryView.setDismissListener(this)

    tv_classify_1.setOnClickListener {
      // The RxBus handler matches these codes again: a 1008 pick sets giftType and a 1007 pick
      // sets giftSource.
      categoryView.show(tv_classify_1, arrayOf(1008))
    }
    tv_classify_2.setOnClickListener {
      categoryView.show(tv_classify_2, arrayOf(1007))
    }

    RxBus.getInstance()
        .toObservable(this, CategoryResultBean.DataBean::class.java)
        .subscribe { bean ->
          // only the page whose tab is currently selected reacts to the chosen category
          val currentItem = (requireActivity() as? MyGiftActivity)?.getCurrentItem()
          // Every page gets every event. The pairs (0,0), (1,2) and (2,1) mirror MyGiftActivity's
          // page order. If either cast fails, the value is null and nothing is applied.
          val distributeStatus = (mPresenter as? MyGiftPresenter)?.distributeStatus
          if (((currentItem == 0 && distributeStatus == 0)
            || ((currentItem == 1 && distributeStatus == 2)))
              || (currentItem == 2 && distributeStatus == 1)) {
            if (bean.categoryType == 1008) {
              tv_classify_1.setText(bean.categoryName)
              mPresenter.setGiftType(bean.categoryId?.toInt())
              mPresenter.refresh()
              categoryView.dismiss()
            }
            if (bean.categoryType == 1007) {
              tv_classify_2.setText(bean.categoryName)
              // A null category id falls back to source 0, while giftType above may be passed
              // null.
              mPresenter.setGiftSource(bean.categoryId?.toInt() ?: 0)
              mPresenter.refresh()
              categoryView.dismiss()
            }

          }
        }

    RxBus.getInstance()
            ?.toObservable(this, UpdateGiftRecord::class.java)
            ?.subscribe {
              mPresenter.refresh()
            }
  }

  override fun injectPresenter() {
    val myGiftComponent = DaggerMyGiftComponent.builder()
      .myGiftModule(MyGiftModule(this))
      .build()
    myGiftComponent.inject(this)
    // This runs after inject(this), so mPresenter is already set. distributeStatus must be set
    // before the first refresh in onResume.
    myGiftComponent.inject(mPresenter as MyGiftPresenter)
    arguments?.let {
      (mPresenter as MyGiftPresenter).distributeStatus = it.getInt("distributeStatus")
    }
  }

  private var mIsFirstLoad = true
  override fun onResume() {
    super.onResume()
    // The flag limits this to one refresh per fragment instance; later reloads come only from
    // filter picks and UpdateGiftRecord events.
    if (mIsFirstLoad) {
      mIsFirstLoad = false
      // onResume() load data
      mPresenter.refresh()
    }
  }

  override fun finishLoadMore() {
    refresh_layout.finishLoadMore()
  }

  override fun enableLoadMore(isEnable: Boolean) {
    refresh_layout.setEnableLoadMore(isEnable)
    recycler_view.addNoMoreDataView(isEnable)
  }

  override fun gotoDetailActivity(
    redeemId: Int?,
    giftSource: Int?,
    giftType: Int?
  ) {
    // Missing ids, sources and types are sent as 0.
    MyGiftDetailActivity.launchFrom(requireActivity(),
      redeemId ?: 0,
      giftSource ?: 0,
      giftType ?: 0
    )
  }

  override fun success(data: String) {

  }

  override fun onDismiss() {
    tv_classify_1.isSelected = false
    tv_classify_2.isSelected = false

  }

}
