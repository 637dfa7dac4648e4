/*
 * Renders the scheme detail page as sections of three kinds: rooms, comments and recommended
 * schemes, each holding its own nested RecyclerView. convert picks the layout registered in init
 * by itemType, casts the entry's data and builds a fresh child adapter on every bind. schemeId and
 * isOrigin are read at bind and click time and passed to room adapters and to newly opened
 * schemes. listener goes to the comment adapter, and callback fires when the more-comments view is
 * tapped, so all four should be set before binding.
 */
package com.zenteria.designer.solution.schemedetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnelia.sdk.login.activity.LoginActivity
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.comment.data.CustomCommentListBean
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeDetailBean

/**
 * Each entry's data is cast by type: TYPE_ROOM to a list of SchemeRoom, TYPE_COMMENT to
 * CustomCommentListBean or null, TYPE_RECOMMEND to a list of RecommendScheme. Any other data
 * throws ClassCastException.
 */
class SchemeDetailAdapter : BaseMultiItemQuickAdapter<SchemeDetailEntity, BaseViewHolder>(null) {

    var schemeId: String? = null
    var isOrigin: Boolean = false
    var listener: CustomCommentAdapter.OnItemClickListener? = null
    var callback: (() -> Unit)? = null

    init {
        addItemType(TYPE_ROOM, R.layout.item_adapter_scheme_room)
        addItemType(TYPE_COMMENT, R.layout.item_adapter_comment)
        addItemType(TYPE_RECOMMEND, R.layout.item_adapter_scheme_recommend)
    }

    override fun convert(holder: BaseViewHolder, item: SchemeDetailEntity) {
        when (item.itemType) {
            TYPE_ROOM -> {
                val list = item.data as MutableList<SchemeDetailBean.SchemeRoom>
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler_room)
                val adapter = SchemeDetailRoomAdapter(list).apply {
                    isOrigin = this@SchemeDetailAdapter.isOrigin
                    schemeId = this@SchemeDetailAdapter.schemeId
                }
                recyclerView.adapter = adapter

                // Holders are recycled, so this check keeps offsets from stacking up each time the
                // holder is bound again.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(ItemDecorationUtils.getLinearItemOffset(getDp(20F)))
                }
                // Disabling nested scrolling lets the inner list move with the outer list instead
                // of scrolling on its own.
                recyclerView.isNestedScrollingEnabled = false

                if (!UserEntity.isLogin()) {
                    holder.getView<TextView>(R.id.goto_login)
                            .visibility = View.VISIBLE

                    holder.getView<TextView>(R.id.goto_login).setOnClickListener {
                        // The current context's class name is stored in BaseApplication.pageTitle
                        // before LoginActivity starts.
                        BaseApplication.pageTitle = context.javaClass.canonicalName
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    }
                } else {
                    holder.getView<TextView>(R.id.goto_login)
                            .visibility = View.GONE
                }
            }
            TYPE_COMMENT -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler_comment)
                recyclerView.isNestedScrollingEnabled = false
                (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                val adapter = CustomCommentAdapter()

                // When item.data is null, the inner block is skipped and the branch after the
                // elvis operator shows the empty comment layout instead.
                item.data?.let {
                    val data = item.data as CustomCommentListBean?
                    adapter.mListener = listener
                    recyclerView.adapter = adapter
                    // A total of 0 takes the empty layout even if data is present. A null total
                    // still counts as comments present, because null != 0.
                    if (data != null && data.total != 0) {
                        adapter.setNewInstance(data.result?.toMutableList())
                        holder.setText(R.id.tv_count, "全部评论(" + data.total + ")")
                        // The more-comments link is hidden below 4 comments: a total of 3 hides
                        // it, 4 shows it, and null counts as 0.
                        holder.setGone(R.id.tv_more_comment, (data.total ?: 0) < 4)
                    } else {
                        adapter.setNoDataLayout(R.mipmap.common_empty_comment, "暂无评论，来做第一个评论的人吧")
                        holder.setText(R.id.tv_count, "全部评论(0)")
                        holder.setGone(R.id.tv_more_comment, true)
                    }

                    holder.getView<View>(R.id.tv_more_comment).setOnClickListener {
                        callback?.invoke()
                    }
                } ?: let {
                    recyclerView.adapter = adapter
                    holder.setText(R.id.tv_count, "全部评论(0)")
                    adapter.setNoDataLayout(R.mipmap.common_empty_comment, "暂无评论，来做第一个评论的人吧")
                    holder.setGone(R.id.tv_more_comment, true)
                }

            }
            TYPE_RECOMMEND -> {
                val list = item.data as MutableList<SchemeDetailBean.RecommendScheme>
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler_recommend)
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                            ItemDecorationUtils.getLinearHorizontalItemOffset(
                                    getDp(12F),
                                    getDp(16F),
                                    getDp(16F)
                            )
                    )
                    // The snap helper is attached only together with the first decoration, because
                    // attaching a second one to the same RecyclerView throws
                    // IllegalStateException.
                    PagerSnapHelper().attachToRecyclerView(recyclerView)
                }
                val adapter = SchemeRecommendAdapter()
                recyclerView.adapter = adapter
                adapter.setNewInstance(list)
                // Tapping a recommendation opens it in a new SchemeDetailActivity with this
                // adapter's isOrigin. A null or empty schemeId shows a toast instead.
                adapter.setOnItemClickListener { _, _, position ->
                    list[position].apply {
                        schemeId.run {
                            if (this.isNullOrEmpty()) {
                                ToastUtil.showShort("该方案已不存在！")
                            } else {
                                // context is cast to Activity, so the RecyclerView must live in an
                                // Activity context.
                                SchemeDetailActivity.launchFrom(context as Activity, this, this@SchemeDetailAdapter.isOrigin)
                            }
                        }
                    }
                }
                // Child clicks open the designer detail page through ARouter, passing homepageId
                // as "id". Null or empty ids do nothing.
                adapter.setOnItemChildClickListener { _, _, position ->
                    list[position].apply {
                        homepageId.run {
                            if (!this.isNullOrEmpty()) {
                                ARouter.getInstance().build("/designer/detail/designer")
                                        .withString("id", this)
                                        .navigation(context)
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }

    }
}
