/*
 * Draws the bottom bar under a scheme detail: a state row with comment, collect and like counts,
 * and an edit row for writing a comment, swapped by watching the window height as the soft
 * keyboard opens and closes. Arguments built by newInstanceForScheme are read in onCreate and
 * handed to the presenter, and each onResume asks the presenter for state, which returns through
 * initStateAndCount and fills bean. Like, collect and publish clicks call the presenter, and its
 * success callbacks change bean's flags and counts locally, then redraw. parentId and replyUserId
 * carry the reply target from replyComment or showEditText to the next publish.
 */
package com.zenteria.designer.comment.bottomedit

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.custom.CustomCommentActivity
import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.kx.clickDelay
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.SolutionCollectUpdateEvent
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.widget.FontTextView

/**
 * 方案详情底部的评论输入及点赞/收藏栏
 */
class BottomEditCommentFragment : BaseMvpFragment<String, BottomEditCommentContact.View, BottomEditCommentContact.Presenter>(),
    BottomEditCommentContact.View {

    /**
     * Last state given to initStateAndCount; checkLike and checkCollect do nothing while it is
     * null, and the success callbacks edit it in place before redrawing.
     */
    var bean: SehemeDetailStatesBean? = null
    /**
     * Set in onCreate only when arguments exist; the layout_comment click reads it, so without
     * arguments that click throws UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var schemeType = 0
    /**
     * Visible window height seen on the previous layout pass; it starts at 0, so the first pass
     * (e.g. 2000 - 0 > 500) takes the keyboard-closed branch and shows the state row.
     */
    private var rootViewVisibleHeight = 0
    /**
     * Kept so onDestroyView can remove the exact listener instance that was added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object {
        @JvmStatic
        fun newInstanceForScheme(id: String, schemeType: Int, type: Int): BottomEditCommentFragment {
            // Keys must match those read in onCreate; INTENT_EXTRA_TYPE is not read here but
            // travels to the presenter with the whole bundle.
            return BottomEditCommentFragment().apply {
                arguments = bundleOf(
                    "INTENT_EXTRA_TYPE" to type,
                    "INTENT_EXTRA_ID" to id,
                    "INTENT_EXTRA_SCHEME_TYPE" to schemeType
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getString("INTENT_EXTRA_ID") ?: ""
            schemeType = it.getInt("INTENT_EXTRA_SCHEME_TYPE")
            // The whole bundle, including the type, goes to the presenter.
            mPresenter.initSource(requireArguments())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_edit_comment_scheme, container, false)
    }

    override fun injectPresenter() {
        // Builds the component with a module wrapping this view, then injects both the fragment
        // and its presenter; the cast throws if mPresenter is another class.
        val component = DaggerBottomEditCommentComponent.builder()
            .bottomEditCommentModule(BottomEditCommentModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as BottomEditCommentPresenter)
    }

    interface OnReplyListener {
        fun onReply(commentId: String?)
    }

    var mListener: OnReplyListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Compares this pass's visible height with the previous one: from 2000 to 1200 the drop of
        // 800 exceeds 500, so bottom padding becomes 800 and the edit row replaces the state row;
        // back to 2000 the rise of 800 clears the padding and restores the state row. Changes of
        // 500 or less leave both rows as they are.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            getView()?.getWindowVisibleDisplayFrame(r)

            // 计算出可见屏幕的高度
            val displayHeight: Int = r.height()

            // 软键盘弹出：显示输入栏
            if (rootViewVisibleHeight - displayHeight > 500) {
                view.setPadding(0, 0, 0, rootViewVisibleHeight - displayHeight)
                getView()?.findViewById<LinearLayout>(R.id.layout_edit)?.visibility = View.VISIBLE
                getView()?.findViewById<LinearLayout>(R.id.layout_state)?.visibility = View.GONE
            }

            // 软键盘收起：显示状态栏
            if (displayHeight - rootViewVisibleHeight > 500) {
                view.setPadding(0, 0, 0, 0)
                getView()?.findViewById<LinearLayout>(R.id.layout_edit)?.visibility = View.GONE
                getView()?.findViewById<LinearLayout>(R.id.layout_state)?.visibility = View.VISIBLE
            }
            // Updated on every pass, so each comparison is against the immediately previous
            // height, not the first one.
            rootViewVisibleHeight = displayHeight
        }
        globalLayoutListener = layoutListener
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val userEntity = UserEntity.getInstance().getUserInfo()
        // Users with this fixed role id get the chat button instead of the comment entry.
        val isRoleMine = userEntity?.roleId == "10005245"
        if (isRoleMine) {
            // INVISIBLE keeps the chat button's space in the layout while audit status is true.
            requireView().findViewById<TextView>(R.id.tv_chat_bottom).visibility =
                if (ActivitySwitchModel.getAuditStatus()) View.INVISIBLE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_chat_bottom).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
        }
        ButtonClickVerify(requireView().findViewById(R.id.tv_publish)).apply {
            addEditText(requireView().findViewById(R.id.et_comment))
        }
        requireView().findViewById<TextView>(R.id.tv_comment).setOnClickListener {
            showEditText()
        }
        requireView().findViewById<TextView>(R.id.tv_publish).setOnClickListener {
            hideSoftInput(requireView().findViewById<View>(R.id.tv_publish))
            // Null parentId and replyUserId publish a top-level comment; values set by
            // replyComment publish a reply.
            mPresenter.publishComment(requireView().findViewById<EditText>(R.id.et_comment).text.toString().trim(), parentId, replyUserId)

        }
        requireView().findViewById<RelativeLayout>(R.id.layout_comment).setOnClickListener {
            CustomCommentActivity.solutionLaunch(requireActivity(), id, schemeType)
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_collect).setOnClickListener {
            checkCollect()
        }
        requireView().findViewById<View>(R.id.layout_like).clickDelay {
            checkLike()
        }

    }

    override fun onDestroyView() {
        // Removed before super so the listener no longer runs against this view after it is
        // destroyed.
        globalLayoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fetches state on every resume, so counts changed on other screens are picked up.
        mPresenter.getState()
    }

    fun refreshState() {
        mPresenter.getState()
    }

    /**
     * 点赞
     */
    @LoginNeed
    private fun checkLike() {
        // hasPraised true sends 0 to cancel; false or null sends 1 to like.
        bean?.let {
            if (it.hasPraised == true)
                mPresenter.like(0)
            else
                mPresenter.like(1)
        }
    }

    /**
     * 收藏
     */
    @LoginNeed
    private fun checkCollect() {
        bean?.let {
            val hasCollected = it.hasCollected
            // A null hasCollected sends neither request.
            hasCollected?.let {
                if (hasCollected)
                    mPresenter.cancelCollect()
                else
                    mPresenter.collect()
            }
        }
    }


    var parentId: String? = null
    var replyUserId: String? = null

    @LoginNeed
    private fun showEditText() {
        // Resets the hint and clears any reply target left by an earlier replyComment.
        requireView().findViewById<EditText>(R.id.et_comment).hint = "写评论..."
        parentId = null
        replyUserId = null
        showSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
    }

    override fun publishSuccess() {
        requireView().findViewById<EditText>(R.id.et_comment).setText("")
        // Only a top-level comment raises totalComments; a reply leaves it unchanged, and a null
        // count stays null and shows as 0.
        if (parentId == null) {
            bean?.let {
                it.totalComments = it.totalComments?.plus(1)
            }
        }
        initStateAndCount(bean)
        // The listener gets parentId before it is cleared, so null tells it a top-level comment
        // was posted.
        mListener?.onReply(parentId)
        parentId = null

        toast(R.string.common_publish_success)
    }

    override fun collectSuccess() {
        bean?.hasCollected = true
        bean?.let {
            val totalFavorite = it.totalFavorite
            // A null total stays null and shows as 0.
            it.totalFavorite = totalFavorite?.plus(1)
        }
        //通知收藏状态更新
        RxBus.getInstance().post(SolutionCollectUpdateEvent())
        initStateAndCount(bean)
        toast(R.string.common_collect_success)
    }

    override fun cancelCollectSuccess() {
        bean?.hasCollected = false
        bean?.let {
            val totalFavorite = it.totalFavorite
            it.totalFavorite = totalFavorite?.minus(1)
        }
        //通知收藏状态更新
        RxBus.getInstance().post(SolutionCollectUpdateEvent())
        initStateAndCount(bean)
        toast("已取消收藏")
    }

    override fun likeSuccess(upvoteType: Int) {
        // 1 matches the like request from checkLike; any other value is handled as a removal.
        if (upvoteType == 1) {
            bean?.hasPraised = true
            bean?.let {
                val total = it.totalPraise
                it.totalPraise = total?.plus(1)
            }
            initStateAndCount(bean)
            toast("点赞成功~")
        } else {
            bean?.hasPraised = false
            bean?.let {
                val total = it.totalPraise
                it.totalPraise = total?.minus(1)
            }
            initStateAndCount(bean)
            toast("已取消点赞")
        }
    }

    override fun success(data: String) {

    }

    /**
     * Replaces bean and redraws every count and icon from it; a null bean or field shows 0 and
     * unselected icons, and a null bean also makes the like and collect clicks do nothing.
     */
    override fun initStateAndCount(bean: SehemeDetailStatesBean?) {
        this.bean = bean
        requireView().findViewById<FontTextView>(R.id.tv_comment_count).text =
            Util.numberFormat(bean?.totalComments ?: 0)
        requireView().findViewById<FontTextView>(R.id.tv_collect_count).text =
            Util.numberFormat(bean?.totalFavorite ?: 0)
        requireView().findViewById<FontTextView>(R.id.tv_like_count).text =
            Util.numberFormat(bean?.totalPraise ?: 0)
        requireView().findViewById<ImageView>(R.id.iv_collect).isSelected =
            bean?.hasCollected ?: false
        requireView().findViewById<ImageView>(R.id.iv_like).isSelected =
            bean?.hasPraised ?: false
    }

    /**
     * Sets the reply target sent by the next publish; showEditText clears it and restores the
     * plain hint.
     */
    fun replyComment(parentId: String, name: String, replyUserId: String) {
        requireView().findViewById<EditText>(R.id.et_comment).hint = "回复 $name"
        this.parentId = parentId
        this.replyUserId = replyUserId
        showSoftInput(requireView().findViewById<EditText>(R.id.et_comment))
    }

}
