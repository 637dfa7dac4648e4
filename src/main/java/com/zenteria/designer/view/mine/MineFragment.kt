/*
 * Builds the profile tab from a DesignerMine and reloads it whenever login state changes. reset()
 * is the single reload point: it runs on view creation and on each LoginEvent. When logged in it
 * asks the presenter for profile, coupon and activity data; otherwise it shows the guest header.
 * The view callbacks fill the header, the ticket dot and the invite banner. binding lives only
 * between onCreateView and onDestroyView, so every method that touches views returns early when it
 * is null.
 */
package com.zenteria.designer.view.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.data.CurrentActivityBean
import com.zenteria.designer.data.HomePageInfoBean
import com.zenteria.designer.databinding.FragmentMineBinding
import com.zenteria.designer.party.PartyActivity
import com.zenteria.designer.work.myattention.MyAttentionActivity

/**
 * 个人中心 (designer and guest): profile header, the designer's figures, the shortcut grid and the
 * groups of rows from [DesignerMine].
 */
class MineFragment : BaseMvpFragment<HomePageInfoBean, MineContact.View, MineContact.Presenter>(),
    MineContact.View {

    /**
     * Nulled in onDestroyView so the fragment does not keep a destroyed view hierarchy; callbacks
     * that arrive later hit the null checks and do nothing.
     */
    private var binding: FragmentMineBinding? = null
    /**
     * Supplies the shortcut grid, the row groups, the ticket unread dot and the homepage id.
     */
    private val mine: MineInterface = DesignerMine()

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun injectPresenter() {
        val component = DaggerMineComponent.builder().mineModule(MineModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as MinePresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentMineBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.vHandler.visibility = View.GONE
        // Four columns for the shortcut grid.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mine.applyGridRecyclerView(binding.recyclerView)
        mine.addMineGroup(binding.linearContainer)
        // The figures block is hidden when the mine implementation asks for it.
        binding.layoutScreen.visibility = if (mine.hideDataInfo()) View.GONE else View.VISIBLE

        binding.layoutInfo.setOnClickListener {
            // Each header tap sends a guest to login instead of the target screen.
            if (UserEntity.isLogin()) {
                ARouter.getInstance().build("/app/mine/edit").navigation(requireContext())
            } else startToLogin(requireContext())
        }
        binding.tvSelfHomepage.setOnClickListener {
            if (UserEntity.isLogin()) {
                ARouter.getInstance().build("/designer/detail/designer")
                    .withString("id", mPresenter.getHomePageId()).navigation(requireContext())
            } else startToLogin(requireContext())
        }
        binding.tvSign.setOnClickListener {
            if (UserEntity.isLogin()) {
                ARouter.getInstance().build("/app/mine/point").navigation(requireContext())
            } else startToLogin(requireContext())
        }
        binding.layoutAttention.setOnClickListener {
            if (UserEntity.isLogin()) {
                MyAttentionActivity.launchFrom(requireContext(), mPresenter.getHomePageId())
            } else startToLogin(requireContext())
        }
        binding.ivInvite.setOnClickListener { openInvite() }
        // Login and logout both reload the tab through reset.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe({ reset() }, {})
        reset()
    }

    /**
     * Reloads the tab for the current user: the profile, unread coupons and the running activity
     * when signed in, the guest header otherwise.
     */
    fun reset() {
        val binding = binding ?: return
        // Scrolls back to the top so a new user starts from the header.
        binding.nestedScroll.scrollTo(0, 0)
        if (UserEntity.isLogin()) {
            mPresenter.getHomepageInfo()
            mPresenter.getMyCouponIsNoReadCount()
            mPresenter.getCurrentActivity()
        } else {
            showGuest()
        }
    }

    private fun showGuest() {
        val binding = binding ?: return
        // Clearing homepageId drops the previous user's value.
        mine.homepageId = null
        binding.tvNickname.text = "点击登录"
        binding.tvProvince.text = ""
        binding.ivAvatar.setImageResource(R.mipmap.placeholder_avatar)
        binding.ivDesignerLeader.visibility = View.GONE
        binding.ivExperienceOfficer.visibility = View.GONE
        binding.ivInvite.visibility = View.GONE
        binding.tvPlanNum.text = "0"
        binding.tvPopularityNum.text = "0"
        binding.tvLikeNum.text = "0"
        binding.tvAttentionNum.text = "0"
        // The ticket dot is cleared too, since coupons are fetched only when logged in.
        mine.showUnreadPoint(R.string.fragment_mine_my_ticket, false)
    }

    override fun success(data: HomePageInfoBean) {
        val binding = binding ?: return
        mine.homepageId = data.homepageId
        // Falls back to userName when there is no nickname.
        binding.tvNickname.text = data.userNickName ?: data.userName
        binding.tvProvince.text = data.province ?: ""
        Glide.with(this).load(data.userHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop()
            .into(binding.ivAvatar)
        // Badge codes: 0 experience officer, 1 designer leader.
        binding.ivExperienceOfficer.visibility = if (data.seedUserType?.contains(0) == true) View.VISIBLE else View.GONE
        // Both badges show at once when the list holds both 0 and 1.
        binding.ivDesignerLeader.visibility = if (data.seedUserType?.contains(1) == true) View.VISIBLE else View.GONE
        // Missing figures show as 0, matching the guest values.
        binding.tvPlanNum.text = (data.homepageSchemes ?: 0).toString()
        binding.tvPopularityNum.text = (data.homepageTotalViews ?: 0).toString()
        binding.tvLikeNum.text = (data.totalPraises ?: 0).toString()
        binding.tvAttentionNum.text = (data.followCount ?: 0).toString()
    }

    override fun updateTicketsUnread(unread: Int) {
        // Any positive count shows the dot; 0 hides it.
        mine.showUnreadPoint(R.string.fragment_mine_my_ticket, unread > 0)
    }

    override fun initCurrentActivity(data: CurrentActivityBean) {
        val binding = binding ?: return
        // Without a cover image the invite entry stays hidden.
        if (data.activityCover.isNullOrEmpty()) {
            binding.ivInvite.visibility = View.GONE
        } else {
            binding.ivInvite.visibility = View.VISIBLE
            Glide.with(this).load(data.activityCover).into(binding.ivInvite)
        }
    }

    private fun openInvite() {
        // Guests are sent to login first.
        if (!UserEntity.isLogin()) {
            startToLogin(requireContext())
            return
        }
        startActivity(Intent(requireContext(), PartyActivity::class.java).apply {
            // The invite page is a web page under BaseWebView.WEB_HOST, passed to PartyActivity as
            // the url extra.
            putExtra("url", BaseWebView.WEB_HOST + "/activity/app/invite")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
