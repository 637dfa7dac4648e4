/*
 * Shows the course introduction as HTML in a WebView inside a pager page. The host can set content
 * directly. When the pager's adapter changes, the fragment instead pulls courseIntro from a
 * CostCourseDetailActivity host. render then loads a placeholder page, the text as a full
 * document, or the text wrapped in a styled HTML shell. onActivityCreated draws whatever content
 * holds, and later assignments redraw at once.
 */
package com.zenteria.designer.course.detail.course.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.detail.CostCourseDetailActivity

import kotlinx.android.synthetic.main.fragment_course_info_course.*

class CourseDetailFragment : Fragment(), ViewPager.OnAdapterChangeListener {

    // Setting it after the view exists shows the new text at once.
    var content: String? = null
        set(value) {
            field = value
            if (view != null) render()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only after a restore from saved state does it register itself as the
        // CostCourseDetailActivity host's courseDetailFragment, so the host refers to the restored
        // instance.
        if (null != savedInstanceState) {
            val activity = requireActivity()
            if (activity is CostCourseDetailActivity) {
                activity.courseDetailFragment = this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an existing view instead of inflating a second one.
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
        // Null or empty content loads a bundled placeholder page.
        if (null == content || content!!.isEmpty()) {
            wv_content?.apply {
                loadUrl("file:///android_asset/web_load_empty.html")
            }
        } else if (null == content || content!!.startsWith("<!DOCTYPE") || content!!.startsWith("<html")) {
            wv_content?.apply {
                loadDataWithBaseURL(
                    BaseWebView.WEB_HOST,
                    content,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            // A fragment of markup is wrapped with a viewport and styles that fit images and video
            // to the width. Writing the result back into content stores a document starting with
            // <!DOCTYPE, so later renders take the branch above instead of wrapping the text
            // twice.
            content = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\"><head><meta charset=\"UTF-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0,user-scalable=no\">" +
                    "<style>" +
                    "body {" +
                    "  font-size: 14px;" +
                    " word-wrap: break-word;" +
                    " }" +
                    "img {" +
                    "  max-width: 100%;" +
                    "  height: auto !important;" +
                    " }" +
                    "video {" +
                    "  width: 100%;" +
                    "  height: auto !important;" +
                    " }" +
                    "</style></head><body>$content</body></html>"
            wv_content?.apply {
                loadDataWithBaseURL(
                    BaseWebView.WEB_HOST,
                    content,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        activity?.apply {
            if (this is CostCourseDetailActivity) {
                content = bean?.courseIntro
            }
        }
    }
}
