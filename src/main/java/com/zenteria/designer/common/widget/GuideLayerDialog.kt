/*
 * Builds a full-screen guide overlay dialog whose content is a FrameLayout inflated in init, to
 * which callers add a title, an arrow icon, a positive button and cover views through the builder
 * methods, usually inside show(func) before the dialog appears. Each cover view is placed over a
 * target view by a global layout listener that copies the target's screen position and measured
 * size into the cover's margins and size. The dialog keeps each target paired with its listener,
 * so onStart can register them again and onStop can remove them while the dialog is hidden.
 */
package com.zenteria.designer.common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.dp

/**
 * The tag is the key under which a click on the positive button stores true through SPUtils.
 */
class GuideLayerDialog(val windowContext: Context, var tag: String) :
    Dialog(windowContext, R.style.guide_layer_dialog_styale) {
    /**
     * Parent of every view the builder methods add; it is set in init, so it exists before any
     * builder call.
     */
    lateinit var rootView: FrameLayout

    private var title: TextView? = null

    private var arrowIconImg: ImageView? = null

    private var ivPositive: TextView? = null

    /**
     * Runs after the tag is stored when the positive button is clicked; each positiveButton call
     * replaces it.
     */
    private var positiveListeners:((GuideLayerDialog) -> Unit)? = null

    /**
     * Holds only the listener made by the latest guideView call, while guideTargets keeps all of
     * them.
     */
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Each target view paired with the listener that places its cover; onStart and onStop walk
     * this list.
     */
    private val guideTargets = mutableListOf<Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()


    init {
        rootView = layoutInflater.inflate(R.layout.layout_layer, null, false) as FrameLayout
        setContentView(rootView)
        // Makes the window match parent on both axes, so the root FrameLayout spans the whole
        // window.
        window?.attributes = window?.attributes?.apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    fun getTitle(): TextView?{
        return this.title
    }

    fun setTitle(view: TextView?){
        this.title = view
    }

    fun getArrowIconImg(): ImageView?{
        return this.arrowIconImg
    }

    fun setArrowIconImg(view: ImageView?){
        this.arrowIconImg = view
    }

    fun getIvPositive(): TextView?{
        return this.ivPositive
    }

    fun setIvPositive(view: TextView?){
        this.ivPositive = view
    }

    /**
     * Adds an ImageView sized to its drawable. The optional lambda can set gravity or margins on
     * the wrap-content params before the view is added, and the new view replaces the one the
     * getter returns.
     */
    fun arrowIcon(res:Int, updateLayoutParams: ((FrameLayout.LayoutParams) -> Unit)? = null) {
        val iconImg = ImageView(windowContext)
        iconImg.layoutParams = FrameLayout
            .LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { updateLayoutParams?.invoke(this) }
        iconImg.setImageResource(res)
        this.arrowIconImg = iconImg
        rootView.addView(iconImg)
    }

    fun title(s: String, updateLayoutParams: ((FrameLayout.LayoutParams) -> Unit)? = null) {
        val title = TextView(windowContext).apply {
            layoutParams = FrameLayout
                .LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { updateLayoutParams?.invoke(this) }
            textSize = 16f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            text = s
        }
        this.title = title
        rootView.addView(title)
    }

    /**
     * Adds a 120dp by 44dp button. On click it stores true under tag, runs the click callback and
     * then reports the click to the analytics helper. The callback is assigned after the view is
     * built, but it is read at click time, so it is in place by the first click.
     */
    fun positiveButton(s: String? = null, updateLayoutParams: ((FrameLayout.LayoutParams) -> Unit)? = null,
                       click:((GuideLayerDialog) -> Unit)? = null) {
        val ivPositive = TextView(windowContext).apply {
            layoutParams = FrameLayout
                .LayoutParams(120.dp, 44.dp).apply { updateLayoutParams?.invoke(this) }
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.bg_round_strock)
            text = s
            setOnClickListener{
                SPUtils.getInstance().put(this@GuideLayerDialog.tag, true)
                positiveListeners?.invoke(this@GuideLayerDialog)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        this.ivPositive = ivPositive
        rootView.addView(ivPositive)
        positiveListeners = click
    }

    /**
     * @param targetView 覆盖的View以这个View的大小指示器
     * @param coverView  覆盖View
     * @param coverViewRes 覆盖view 是一个xml Resource
     */
    fun guideView(targetView: View, coverView: View? = null, @LayoutRes coverViewRes: Int? = null) {
        // Uses coverView if it is given, or else inflates coverViewRes with no parent. If both are
        // null it throws before any listener is registered or any view is added.
        val view = coverView ?: coverViewRes?.let {
            LayoutInflater.from(targetView.context).inflate(it, null)
        } ?: throw RuntimeException("覆盖View不能为空")
        // Runs on every layout pass of the target's tree, so the cover follows the target when it
        // moves or resizes.
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            IntArray(2).apply(targetView::getLocationOnScreen)[0].also {
                layoutParams.leftMargin = it
            }
            IntArray(2).apply(targetView::getLocationOnScreen)[1].also {
                // Example: a target top at screen y 300 with a status bar height of 72 gives a
                // topMargin of 228, measured from below the status bar.
                layoutParams.topMargin = it - UiUtils.getStatusBarHeight(context)
            }
            // Uses the measured size, so the cover stays 0 by 0 until the target has been
            // measured.
            layoutParams.width = targetView.measuredWidth
            layoutParams.height = targetView.measuredHeight
            view.layoutParams = layoutParams
        }
        targetView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        listener?.let { guideTargets.add(targetView to it) }
        rootView.addView(view)
    }

    override fun onStart() {
        super.onStart()
        // Removing the listener before adding it keeps one registration per listener, because
        // guideView has already added it and each stop/start cycle adds it again.
        guideTargets.forEach { (v, l) ->
            v.viewTreeObserver.removeOnGlobalLayoutListener(l)
            v.viewTreeObserver.addOnGlobalLayoutListener(l)
        }
    }

    override fun onStop() {
        super.onStop()
        // Keeps the targets' trees from moving covers while the dialog is not showing.
        guideTargets.forEach { (v, l) -> v.viewTreeObserver.removeOnGlobalLayoutListener(l) }
    }

    /**
     * Runs the configuring lambda before show(), so every view exists at the first layout, and
     * returns the dialog for chaining.
     */
    fun show(func: (GuideLayerDialog) -> Unit): GuideLayerDialog {
        func.invoke(this)
        show()
        return this
    }
}
