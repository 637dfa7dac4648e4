/*
 * Bottom comment bar. replyComment records which comment is being answered and shows or hides the
 * edit bar along with the soft keyboard. Publishing hides the bar, sends parentCommentId,
 * commentId and the trimmed text to mListener, and then clears the input. A global layout listener
 * watches the visible window height to tell when the keyboard opens or closes, keeps isShow in
 * step, and hides the bar when the keyboard closes. The inflated root is reused when the view is
 * recreated.
 */
package com.zenteria.designer.comment.custom.bottomcomment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.R
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput

class CustomBottomFragment : Fragment() {
    //pid
    var parentCommentId: String? = null

    //当前回复的id
    var commentId: String? = null

    /**
     * Receives published comments. When it is null, publishing still hides the bar and clears the
     * text.
     */
    var mListener: OnCommentListener? = null

    /**
     * Cached so that later onCreateView calls return the same inflated view instead of inflating a
     * new one.
     */
    private var root: View? = null

    /**
     * True while the keyboard is judged to be open. Only the layout listener sets it, and
     * replyComment reads it to decide whether to open or close the bar.
     */
    var isShow: Boolean = false

    /**
     * Starts at 0, so the first layout pass sees a big increase: with a first frame of 1800px,
     * 1800 - 0 > 500 sets isShow to false and hides layout_edit.
     */
    private var rootViewVisibleHeight = 0

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object {
        fun newInstance(): CustomBottomFragment {
            return CustomBottomFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (null == root) {
            root = inflater.inflate(R.layout.fragment_bottom_edit_comment, container, false)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private fun initView(view: View, savedInstanceState: Bundle?) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            //r will be populated with the coordinates of your view that area still visible.
            this.view?.getWindowVisibleDisplayFrame(r)
            //check current root layout visible area height, to estimate if keyboard is displaying
            val heightDiff = r.height()

            // A drop of more than 500px, such as from 1800 to 1000, counts as the keyboard
            // opening; changes of 500px or less leave isShow unchanged.
            if (rootViewVisibleHeight - heightDiff > 500) {
                //área visível diminuiu em mais de 500px, então o teclado está aparecendo
                isShow = true
            }
            if (heightDiff - rootViewVisibleHeight > 500) {
                //área visível aumentou em mais de 500px, então o teclado está desaparecendo
                isShow = false
                this.view!!.findViewById<LinearLayout>(R.id.layout_edit).visibility = View.GONE
            }
            // Saved on every pass, so each comparison is against the previous layout rather than
            // the first one.
            this.rootViewVisibleHeight = heightDiff
        }
        // Kept so that onDestroyView can remove exactly this listener.
        globalLayoutListener = listener
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener)

        var btnPublish = ButtonClickVerify(this.view?.findViewById<View>(R.id.tv_publish))
        btnPublish.addEditText(this.view?.findViewById(R.id.et_comment))

        //输入内容发布
        this.view!!.findViewById<TextView>(R.id.tv_publish).setOnClickListener { v ->
            hideSoftInput(this, this.view!!.findViewById<View>(R.id.tv_publish))
            this.view!!.findViewById<LinearLayout>(R.id.layout_edit).visibility = View.GONE
            mListener?.onComment(
                parentCommentId,
                commentId,
                this.view!!.findViewById<EditText>(R.id.et_comment).text.toString().trim()
            )
            // Cleared only after the listener has read the trimmed text, so the callback gets the
            // content before it is erased.
            this.view!!.findViewById<EditText>(R.id.et_comment).setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    /**
     * A null or empty nick gives the generic hint; otherwise the hint names the user being
     * answered. When the keyboard is already open, the call closes the bar instead, so repeated
     * calls toggle it. The view must exist, because it is dereferenced with !!.
     */
    @LoginNeed
    fun replyComment(nick: String?, commentId: String?, parentCommentId: String?) {
        this.commentId = commentId
        this.parentCommentId = parentCommentId
        view!!.findViewById<EditText>(R.id.et_comment).hint =
            if (nick == null || nick.isEmpty()) "写评论..." else "回复 $nick"
        if (!isShow) {
            view!!.findViewById<LinearLayout>(R.id.layout_edit).visibility = View.VISIBLE
            showSoftInput(this, view!!.findViewById<EditText>(R.id.et_comment))
        } else {
            view!!.findViewById<LinearLayout>(R.id.layout_edit).visibility = View.GONE
            hideSoftInput(this, view!!.findViewById<View>(R.id.tv_publish))
        }
    }

    private fun initData() {

    }

    override fun onDestroyView() {
        // Needed because the root view is reused, so without this each recreation of the view
        // would add one more listener to it.
        globalLayoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    /**
     * This override and the ones below it forward lifecycle and visibility changes to the
     * analytics tracker after the normal handling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    override fun onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    /******************************************** 监听 */
    interface OnCommentListener {
        //评论监听
        fun onComment(parentCommentId: String?, commentId: String?, content: String)
    }
}
