/*
 * Screen for like and collect messages, built the same way as the follow list: Dagger injects the
 * presenter, and the presenter supplies the adapter and runs the first refresh. Load-more is
 * enabled only when the presenter reports a full page.
 */
package com.zenteria.designer.view.message.likeandcollect

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.databinding.ActivityLikeAndCollectBinding
import com.zenteria.designer.view.message.main.UpdateCount

/**
 *  方法描述:互动消息——赞和收藏
 *
 */
class LikeAndCollectActivity :
    BaseMvpActivity<String, LikeAndCollectContact.View, LikeAndCollectContact.Presenter>(),
    LikeAndCollectContact.View {

    private lateinit var binding: ActivityLikeAndCollectBinding

    override fun injectPresenter() {
        // The cast relies on LikeAndCollectModule building a LikeAndCollectPresenter.
        val component = DaggerLikeAndCollectComponent.builder()
            .likeAndCollectModule(LikeAndCollectModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as LikeAndCollectPresenter)
    }

    override fun success(data: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLikeAndCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { mPresenter.loadMore() }
        // getAdapter is also where the presenter installs the listener for taps on a message's
        // source.
        binding.recyclerView.adapter = mPresenter.getAdapter()
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mPresenter.refresh()
    }

    override fun enableLoadMore(loadMore: Boolean) {
        binding.refreshLayout.setEnableLoadMore(loadMore)
        binding.recyclerView.addNoMoreDataView(loadMore)
    }

    override fun finishLoadMore() {
        binding.refreshLayout.finishLoadMore()
    }

    override fun setUnreadCount(unReadCount: Int?) {
        // The count itself is not shown here; posting UpdateCount lets the message center reload
        // its badges.
        RxBus.instance.post(UpdateCount())
    }

    companion object {
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, LikeAndCollectActivity::class.java))
        }
    }
}
