/*
 * Displays a privacy dialog that cannot be cancelled, with HTML texts and links that open in
 * CommonWebActivity. It counts down on the agree label until agree is enabled. onViewCreated fills
 * the texts, attaches the click listeners and posts a self-repeating runnable that shares the time
 * field with the label. Agree closes the dialog and, when the host is a LauncherActivity, starts
 * the main activity. Disagree only closes the dialog, and no consent value is stored here.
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

import androidx.fragment.app.DialogFragment

import com.zenteria.designer.LauncherActivity
import com.zenteria.designer.R
import com.zenteria.designer.common.web.CommonWebActivity

class ProtocolFragment1 : DialogFragment() {
    /**
     * Remaining count, decremented once per tick. It is not reset when the view is recreated.
     */
    private var time = 5

    // Counts down the label of the agree button once per second
    private val runnable = object : Runnable {
        override fun run() {
            // Trace with 5: ticks at 1 to 5 seconds show 5 down to 1, and the sixth tick finds
            // zero, sets the final label, enables the button and stops reposting.
            if (time == 0) {
                view?.findViewById<TextView>(R.id.tv_agree)?.text = "同意"
                view?.findViewById<TextView>(R.id.tv_agree)?.isEnabled = true
            } else {
                // The label shows the bare count, e.g. "同意（3）" while time is 3, and time then
                // drops to 2.
                view?.findViewById<TextView>(R.id.tv_agree)?.text = "同意（${time}）"
                time--
                view?.postDelayed(this, 1000)
            }
        }
    }

    init {
        // The dialog cannot be dismissed by back press or outside touch; only the two buttons
        // close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_personal_protocol, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts and listeners are set before the first tick is posted, so the runnable finds a
        // populated view.
        initPrivacyContent()
        initButtons()
        startCountDown()
    }

    private fun initPrivacyContent() {
        requireView().findViewById<TextView>(R.id.tv_message).apply {
            // The movement method routes taps to the clickable spans that getPrivacyContent adds.
            movementMethod = LinkMovementMethod.getInstance()
            text = getPrivacyContent()
        }
        requireView().findViewById<TextView>(R.id.tv_message0).text = Html.fromHtml(getString(R.string.personal_protocol_text0))
        requireView().findViewById<TextView>(R.id.tv_message1).text = Html.fromHtml(getString(R.string.personal_protocol_text1))
        requireView().findViewById<TextView>(R.id.tv_message2).text = Html.fromHtml(getString(R.string.personal_protocol_text2))
        requireView().findViewById<TextView>(R.id.tv_message3).text = Html.fromHtml(getString(R.string.personal_protocol_text3))
        requireView().findViewById<TextView>(R.id.tv_message4).text = Html.fromHtml(getString(R.string.personal_protocol_text4))
        requireView().findViewById<TextView>(R.id.tv_message5).text = Html.fromHtml(getString(R.string.personal_protocol_text5))
        requireView().findViewById<TextView>(R.id.tv_message6).text = Html.fromHtml(getString(R.string.personal_protocol_text6))
        // This variant fills one more message view, tv_message7, from its own string resource.
        requireView().findViewById<TextView>(R.id.tv_message7).text = Html.fromHtml(getString(R.string.personal_protocol_text7))
    }

    private fun initButtons() {
        requireView().findViewById<TextView>(R.id.tv_disagree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disagree closes the dialog without finishing the activity or starting the main
                // one.
                dismiss()
            }

        })
        // The listener is attached without changing the enabled state, so whether agree can be
        // tapped before the countdown ends comes from the layout.
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is dismissed before the launcher moves on, and a host that is not a
                // LauncherActivity just sees the dialog close.
                dismiss()
                (activity as? LauncherActivity)?.startMainActivity()
            }
        })
    }

    private fun startCountDown() {
        // The first tick runs one second after the view is created.
        view?.postDelayed(runnable, 1000)
    }

    private fun getPrivacyContent(): CharSequence {
        val fromHtml = Html.fromHtml(getString(R.string.personal_protocol_text))
        // A mutable copy of the parsed HTML is needed so click spans can be laid over the anchors.
        val spannedString = SpannableStringBuilder(fromHtml)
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
        // Start, end and flags are taken from the link so the click span matches its exact range.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(widget.context, CommonWebActivity::class.java)
                // A tap opens CommonWebActivity with the anchor's address as the "url" extra.
                intent.putExtra("url", urlSpan.url)
                widget.context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links are drawn in a fixed color with an underline.
                ds.color = Color.parseColor("#178fff")
                ds.isUnderlineText = true
            }
        }
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    override fun onDestroyView() {
        // Cancels any queued tick so that none is left posted on the view being destroyed.
        view?.removeCallbacks(runnable)
        super.onDestroyView()
    }
}
