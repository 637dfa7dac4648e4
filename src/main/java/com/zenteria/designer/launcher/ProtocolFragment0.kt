/*
 * Shows a consent dialog that cannot be cancelled, with privacy text and a countdown. Its agree
 * button stays disabled until the countdown ends. Once the view exists, onViewCreated fills the
 * HTML texts, wires the buttons and posts a runnable. That runnable shares the mutable time field
 * with the agree label and reposts itself every second until time reaches zero. Agreeing stores
 * consent, runs the application's post-consent setup and lets the launcher continue. Disagreeing
 * asks whether to quit the host activity.
 */
package com.zenteria.designer.launcher

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.zenteria.designer.LauncherActivity
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.web.CommonWebActivity

class ProtocolFragment0 : DialogFragment() {
    /**
     * Seconds left before agree is enabled. The runnable decrements it and onViewCreated does not
     * reset it, so a recreated view of the same instance continues from the remaining value.
     */
    private var time = 5

    // Counts down once per second, then enables the agree button
    private val runnable = object : Runnable {
        override fun run() {
            // Trace with 5: ticks at 1 to 5 seconds show 5, 4, 3, 2, 1, and the tick at 6 seconds
            // finds zero. Agree therefore enables about six seconds after the view is created, and
            // this branch posts nothing more, ending the loop.
            if (time == 0) {
                view?.findViewById<TextView>(R.id.tv_agree)?.text = "同意"
                view?.findViewById<TextView>(R.id.tv_agree)?.isEnabled = true
            } else {
                // Once the view is destroyed, view is null, so each step then updates nothing and
                // schedules nothing further.
                view?.findViewById<TextView>(R.id.tv_agree)?.text = "同意（${time}s）"
                time--
                view?.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Back presses and outside taps cannot close the dialog, so it ends only through the agree
     * path or the exit confirmation.
     */
    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_personal_protocol, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initButtons disables agree and writes the first label before startCountDown posts the
        // first tick, so the enabled text never appears early.
        initPrivacyContent()
        initButtons()
        startCountDown()
    }

    private fun initPrivacyContent() {
        requireView().findViewById<TextView>(R.id.tv_message).apply {
            // Without LinkMovementMethod, the spans built by getPrivacyContent would be drawn but
            // would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = getPrivacyContent()
        }
        // These texts are parsed from HTML but get no movement method, so any links inside them
        // are not tappable.
        requireView().findViewById<TextView>(R.id.tv_message0).text = Html.fromHtml(getString(R.string.personal_protocol_text0))
        requireView().findViewById<TextView>(R.id.tv_message1).text = Html.fromHtml(getString(R.string.personal_protocol_text1))
        requireView().findViewById<TextView>(R.id.tv_message2).text = Html.fromHtml(getString(R.string.personal_protocol_text2))
        requireView().findViewById<TextView>(R.id.tv_message3).text = Html.fromHtml(getString(R.string.personal_protocol_text3))
        requireView().findViewById<TextView>(R.id.tv_message4).text = Html.fromHtml(getString(R.string.personal_protocol_text4))
        requireView().findViewById<TextView>(R.id.tv_message5).text = Html.fromHtml(getString(R.string.personal_protocol_text5))
        requireView().findViewById<TextView>(R.id.tv_message6).text = Html.fromHtml(getString(R.string.personal_protocol_text6))
    }

    private fun initButtons() {
        requireView().findViewById<TextView>(R.id.tv_disagree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showExitConfirmDialog()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_agree).apply {
            // Starts disabled with the full count in the label, e.g. "同意（5s）", and the runnable
            // enables it at zero.
            isEnabled = false
            text = "同意（${time}s）"
        }.setOnClickListener {
            onAgreeClick()
        }
    }

    private fun showExitConfirmDialog() {
        // Quit finishes the host activity, while the other button closes only this confirmation
        // and leaves the consent dialog open.
        AlertDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("您需要同意隐私政策才能使用示例APP。如果您不同意，将无法使用我们的产品和服务，是否退出应用？")
            .setPositiveButton("退出") { _, _ ->
                requireActivity().finish()
            }
            .setNegativeButton("再看看") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun onAgreeClick() {
        // Consent is saved and the application's deferred setup is invoked before the dialog
        // closes and the launcher continues.
        BaseApplication.setPrivacyAgree(true)
        (requireActivity().application as BaseApplication).initAfterPrivacyAgree()
        // With a host other than LauncherActivity, the cast gives null, so only the dismiss
        // happens.
        dismiss()
        (activity as? LauncherActivity)?.startMainActivity()
    }

    private fun startCountDown() {
        // The first tick comes one second later, so the label set by initButtons stays for that
        // second.
        view?.postDelayed(runnable, 1000)
    }

    private fun getPrivacyContent(): CharSequence {
        val fromHtml = Html.fromHtml(getString(R.string.personal_protocol_text))
        // The parsed Spanned is copied into a mutable builder so that spans can be added over it.
        val spannedString = SpannableStringBuilder(fromHtml)
        // Each URLSpan marks an anchor from the HTML. When the text has no links the array is
        // empty and the text is returned unchanged.
        val urlSpans = spannedString.getSpans(0, fromHtml.length, URLSpan::class.java)
        urlSpans.forEach {
            setLinkClickable(spannedString, it)
        }
        return spannedString
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        // The new span reuses the link's range and flags so that it covers exactly the same
        // characters.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(widget.context, CommonWebActivity::class.java)
                // The link target is passed to CommonWebActivity under the "url" extra rather than
                // opened through the URLSpan itself.
                intent.putExtra("url", urlSpan.url)
                widget.context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Every drawn link gets this fixed color and an underline.
                ds.color = Color.parseColor("#178fff")
                ds.isUnderlineText = true
            }
        }
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    override fun onDestroyView() {
        // Removes any pending tick before the view is torn down, so no countdown step is left
        // queued on it.
        view?.removeCallbacks(runnable)
        super.onDestroyView()
    }
}
