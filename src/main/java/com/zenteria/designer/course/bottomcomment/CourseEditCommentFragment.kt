/*
 * Shows a bottom bar for course comments that switches between a collapsed state row
 * (layout_state) and an input row (layout_edit), and hands the typed text to the presenter for
 * publishing. Callers open the editor either through replyComment with reply target ids or by
 * tapping tv_comment, and both also raise the soft keyboard. A global layout listener flips the
 * two rows when the visible window height jumps by more than 500 pixels, so closing the keyboard
 * also collapses the editor. Reply targets stay in fields until publishSuccess clears them and
 * notifies mListener. For modleId 5 or 11 the state row stays hidden.
 */
package com.zenteria.designer.course.bottomcomment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.custom.CustomCommentActivity
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.course.R
import kotlinx.android.synthetic.main.fragment_bottom_edit_course_comment.*

/**
 * 课程编辑评论界面（底部弹窗类型-型）
 */
class CourseEditCommentFragment : BaseMvpFragment<String, CourseEditCommentContact.View, CourseEditCommentContact.Presenter>(), CourseEditCommentContact.View {
    // Empty until replyComment sets it; while empty, taps on layout_comment do nothing.
    var topicId = ""        //回复评论topicId
    var modleId = 0
    var videoType: Int? = null//视频类型
    // Sent with each publish and reset to null only in publishSuccess.
    var parentId: String? = null
    var topParentId: String? = null
    var courseId: String? = null
    // Receives topParentId after each successful publish.
    var mListener: OnReplyListener? = null

    /**
     * 回复评论通知刷新
     */
    fun interface OnReplyListener {
        fun onReply(commentId: String?)
    }

    companion object {
        @JvmStatic
        fun newInstanceForScheme(modleId: Int, videoType: Int, courseId: String?): CourseEditCommentFragment {
            val fragment = CourseEditCommentFragment()
            val bundle = Bundle()
            bundle.putInt("modleId", modleId)
            bundle.putInt("videoType", videoType)//视频类型
            bundle.putString("courseId", courseId)//课程id
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so videoType becomes 0 rather than null
        // whenever arguments exist.
        arguments?.let {
            modleId = it.getInt("modleId")
            videoType = it.getInt("videoType")
            courseId = it.getString("courseId")
        }
    }

    /**
     * 显示编辑框
     */
    @LoginNeed
    fun replyComment(
        topicId: String, parentId: String,
        topParentId: String?, nick: String, videoType: Int?
    ) {
        // Overwrites the reply target and the video type from the caller. It uses synthetic views,
        // so it must run only after onViewCreated.
        this.topicId = topicId
        this.parentId = parentId
        this.topParentId = topParentId
        this.videoType = videoType
        layout_edit.visibility = View.VISIBLE
        layout_state.visibility = View.GONE
        et_comment.hint = if (nick.isEmpty()) "写评论..." else "回复 $nick"
        showSoftInput(et_comment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_edit_course_comment, container, false)
    }

    override fun injectPresenter() {
        // Fills both the fragment and the presenter, including the presenter's injected model; the
        // cast requires mPresenter to be a CourseEditCommentPresenter.
        DaggerCourseBottomEditCommentComponent.builder()
            .courseBottomEditCommentModule(CourseBottomEditCommentModule(this))
            .build()
            .apply {
                inject(this@CourseEditCommentFragment)
                inject(mPresenter as CourseEditCommentPresenter)
            }
    }

    // Starts at 0, so the first layout pass reads as a rise of more than 500 and collapses the
    // editor.
    private var rootViewVisibleHeight = 0  //纪录根视图的显示高度
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (modleId == 5 || modleId == 11) {
            layout_state.visibility = View.GONE
            layout_edit.visibility = View.GONE
        }

        //可见区域大小发生改变，例如有、无软键盘显示的变化
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            //获取当前界面可视部分
            this@CourseEditCommentFragment.view?.getWindowVisibleDisplayFrame(r)
            //获取可视部分的高度
            val screenHeight = r.height()
            //获取差值
            val heightDiff = rootViewVisibleHeight - screenHeight
            // Example: a height change from 2000 to 1200 is a drop of 800 and shows the editor,
            // and a change from 1200 back to 2000 is a rise of 800 and collapses it. Changes of
            // 500 or less leave both rows as they are.
            if (heightDiff > 500) {
                layout_edit?.visibility = View.VISIBLE
                layout_state?.visibility = View.GONE
            }
            if (screenHeight - rootViewVisibleHeight > 500) {
                layout_edit?.visibility = View.GONE
                if (modleId == 5 || modleId == 11) {
                    layout_state?.visibility = View.GONE
                } else {
                    layout_state?.visibility = View.VISIBLE
                }
            }
            // Stored after both checks, so the next pass compares against this frame.
            rootViewVisibleHeight = screenHeight
        }.also { view.viewTreeObserver.addOnGlobalLayoutListener(it) }

        ButtonClickVerify(tv_publish).addEditText(et_comment)
        tv_comment.setOnClickListener {
            showEditText()
        }
        // The editor is collapsed before the request is sent. The trimmed text stays in et_comment
        // until publishSuccess clears it.
        tv_publish.setOnClickListener {
            hideSoftInput(tv_publish)
            layout_edit.visibility = View.GONE
            if (modleId == 5 || modleId == 11) {
                layout_state.visibility = View.GONE
            } else {
                layout_state.visibility = View.VISIBLE
            }
            mPresenter.publishComment(et_comment.text.toString().trim(), parentId, topParentId, modleId, topicId, videoType, courseId)
        }
        layout_comment.setOnClickListener {
            if (topicId.isNotEmpty()) CustomCommentActivity.courseLaunch(requireActivity(), "", modleId, topicId, videoType)
        }
    }

    /**
     * 显示编辑框
     */
    @LoginNeed
    private fun showEditText() {
        // Unlike replyComment, this resets only the hint and keeps any earlier reply target
        // fields.
        layout_edit.visibility = View.VISIBLE
        layout_state.visibility = View.GONE
        et_comment.hint = "写评论..."
        showSoftInput(et_comment)
    }

    override fun publishSuccess() {
        et_comment.setText("")
        // The listener is called before topParentId is cleared, so it gets the id of the reply
        // just posted.
        mListener?.onReply(topParentId)
        topParentId = null
        parentId = null
        toast(R.string.common_publish_success)
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated, so it does not fire after the views are
        // gone.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

    override fun success(data: String) {

    }
}
