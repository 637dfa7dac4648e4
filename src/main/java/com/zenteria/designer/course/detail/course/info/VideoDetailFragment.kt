/*
 * Shows content as HTML in a WebView. It renders whatever content holds once the activity is
 * created, and again each time content is set while the view exists. When restored from saved
 * state, it registers itself on a CostCourseDetailActivity host as videoDetailFragment. It
 * inflates the same layout as CourseDetailFragment.
 */
package com.zenteria.designer.course.detail.course.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenteria.designer.common.utils.addRichTextHeader
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.detail.CostCourseDetailActivity

import kotlinx.android.synthetic.main.fragment_course_info_course.*

class VideoDetailFragment : Fragment() {

    // Setting it after the view exists shows the new text at once.
    var content: String? = null
        set(value) {
            field = value
            // view is null before onCreateView and after the view is destroyed, so an early
            // assignment is only stored until onActivityCreated renders it.
            if (view != null) render()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null != savedInstanceState) {
            val activity = requireActivity()
            if (activity is CostCourseDetailActivity) {
                activity.videoDetailFragment = this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (null == view) {
            inflater.inflate(R.layout.fragment_course_info_course, container, false)
        } else {
            view
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        render()
    }

    private fun render() {
        // Null or empty content loads the bundled placeholder page instead of leaving the WebView
        // blank.
        if (null == content || content!!.isEmpty()) {
            wv_content?.apply {
                loadUrl("file:///android_asset/web_load_empty.html")
            }
        } else if (null == content || content!!.startsWith("<!DOCTYPE") || content!!.startsWith("<html")) {
            wv_content?.apply {
                loadDataWithBaseURL(
                    BaseWebView.WEB_HOST,
                    content.addRichTextHeader(),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            wv_content?.apply {
                loadDataWithBaseURL(
                    BaseWebView.WEB_HOST,
                    content.addRichTextHeader(),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }
}
