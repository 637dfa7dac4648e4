/*
 * Screen for writing feedback: the user types content, picks one type tag and submits.
 * injectPresenter wires in the presenter through Dagger, and the presenter sends the trimmed
 * content with the selected type id. On success the hosting FeedbackActivity switches to its list.
 * selectType stays null until a tag is picked, and submitting without one only shows a hint.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.kx.flowLayout
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.view.helpandfeedback.feedback.FeedbackActivity
import kotlinx.android.synthetic.main.fragment_problem_feecback.*
import kotlin.jvm.JvmStatic

class ProblemFeecbackFragment : BaseMvpFragment<String, ProblemFeecbackContact.View, ProblemFeecbackContact.Presenter>(), ProblemFeecbackContact.View {

    companion object {
        @JvmStatic
        fun newInstance(): ProblemFeecbackFragment {
            return ProblemFeecbackFragment()
        }
    }

    /**
     * Id of the chosen tag, taken from the first selected pair in the flow layout; it is null
     * until one is picked.
     */
    var selectType: Int? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.fragment_problem_feecback, container, false)
    }

    override fun injectPresenter() {
        // The module wraps this fragment as the view. The fragment is injected first because the
        // next step reads mPresenter.
        DaggerProblemFeecbackComponent.builder().problemFeecbackModule(
            ProblemFeecbackModule(this)
        ).build().apply {
            inject(this@ProblemFeecbackFragment)
            inject(mPresenter as ProblemFeecbackPresenter)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButtonClickVerify(tv_submit)
            .addEditText(et_content)

        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The counter shows the current length against 100, for example "42/100".
                tv_count.text = "${editable?.length}/100"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Feedback type ids paired with their tag labels
        recycler_view.flowLayout(
            canSelect = true,
            arrayList = arrayListOf(
                1 to getString(R.string.feedback_activity_tag_suggest),
                0 to getString(R.string.feedback_activity_tag_error),
                2 to getString(R.string.feedback_activity_tag_account),
                4 to getString(R.string.feedback_activity_tag_safe),
                3 to getString(R.string.feedback_activity_tag_other)
            ),
            transformat = { item -> item.second },
            callback = {
                selectType = it[0]?.first
            })

        tv_submit.setOnClickListener {
            if (selectType == null) {
                toast(R.string.feedback_activity_tag_hint)
                return@setOnClickListener
            }
            // The elvis fallback only satisfies the compiler, because the check above has already
            // returned when selectType was null.
            mPresenter.submit(et_content.text.toString().trim(), selectType ?: 0)
        }
    }

    override fun success(data: String) {
        activity?.run {
            // The cast assumes the host is FeedbackActivity; any other host throws
            // ClassCastException.
            this as FeedbackActivity
            transferToList()
        }
    }
}
