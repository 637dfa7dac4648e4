/*
 * Shows the later privacy-policy dialog, whose message carries a tappable policy link and three
 * more HTML-formatted texts from string resources. Disagree closes the dialog, finishes the host
 * activity and uses ARouter to open the "/common/activeweb" page, passing
 * BaseWebView.SANWEIJIA_HOST as its "url" extra. Agree asks the LauncherActivity host to start the
 * main activity, just as ProtocolFragment2 does. Setup, clicks and lifecycle changes are reported
 * to the Sensors Data tracking helpers.
 */
package com.zenteria.designer.launcher

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.LauncherActivity
import com.zenteria.designer.R
import com.zenteria.designer.common.web.BaseWebView

class ProtocolFragment3 : DialogFragment() {

    init {
        // The user cannot cancel the dialog with back or outside taps and must press one of the
        // two buttons.
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_personal_protocol_3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textString = "您可以再次查看<a href='https://content.example/agreement/privacy.html'>《隐私政策》</a>全文。如果您同意我们的政策内容后，您可以继续使用示例设计师APP"
        // Html.fromHtml turns the anchor tag into a URLSpan over the bracketed title, and the
        // SpannableString keeps that span.
        val styledText = SpannableString(Html.fromHtml(textString))

        // Without LinkMovementMethod the link is drawn but taps on it do nothing.
        requireView().findViewById<TextView>(R.id.tv_message).movementMethod = LinkMovementMethod()
        // Each line is 1.5 times the font's line height plus 10 px; a 20 px line becomes 40 px.
        requireView().findViewById<TextView>(R.id.tv_message).setLineSpacing(10F, 1.5F)
        requireView().findViewById<TextView>(R.id.tv_message).text = styledText
        // The resource strings are parsed as HTML, so any tags in them are rendered as styling
        // rather than shown as text.
        requireView().findViewById<TextView>(R.id.tv_message1).text = Html.fromHtml(resources.getString(R.string.personal_protocol_text1))
        requireView().findViewById<TextView>(R.id.tv_message2).text = Html.fromHtml(resources.getString(R.string.personal_protocol_text2))
        requireView().findViewById<TextView>(R.id.tv_message3).text = Html.fromHtml(resources.getString(R.string.personal_protocol_text3))
        requireView().findViewById<TextView>(R.id.tv_disagree).setOnClickListener { clicked ->
            dismiss()
            // The host activity finishes before navigating, so the web page replaces it instead of
            // stacking on top of it.
            activity?.finish()
            ARouter.getInstance()
                    .build("/common/activeweb")
                    .withString("url", BaseWebView.SANWEIJIA_HOST.toString())
                    .navigation(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener { clicked ->
            dialog?.dismiss()
            // A null host skips the start call; a host that is not a LauncherActivity throws.
            val activity = activity as LauncherActivity?
            activity?.startMainActivity()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
