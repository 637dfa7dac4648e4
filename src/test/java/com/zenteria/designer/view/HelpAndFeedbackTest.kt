/*
 * Robolectric tests for the help and feedback screens, each run inside StandIn.run so that answer,
 * requestsTo and the waits all act on the same served endpoints. Every test sets the privacy flag,
 * registers JSON bodies for the endpoints the screen calls and builds the activity. It then waits
 * for the asynchronous load before checking either the rendered rows or the recorded request
 * bodies. The third test recreates FeedbackActivity first and drives only the fragments the
 * fragment manager holds afterwards, so a submission must reach the restored my-feedback page to
 * reload it.
 */
package com.zenteria.designer.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.view.helpandfeedback.HelpAndFeedbackActivity
import com.zenteria.designer.view.helpandfeedback.feedback.FeedbackActivity
import com.zenteria.designer.view.helpandfeedback.feedback.myfeedback.MyFeedbackFragment
import com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback.ProblemFeecbackFragment
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HelpAndFeedbackTest {

    @Test
    fun listShowsTheCommonProblemsOfTheAnswer() = StandIn.run {
        // Set before the activity is built, as in every test in this class.
        BaseApplication.isPrivacyAgree = true
        answer("commonProblem/listCommonProblemsByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"id":11,"title":"How do I reset my password?","reply":"Use the sign-in page.","views":3},
            {"id":12,"title":"Why does my plan not load?","reply":"Check the network.","views":5}]}}""")
        val activity = Robolectric.buildActivity(HelpAndFeedbackActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills asynchronously, so checking requests or rows before two items arrive
        // would race the load.
        waitFor { list.adapter!!.itemCount >= 2 }
        val sent = requestsTo("commonProblem/listCommonProblemsByPage")
        assertTrue(sent.isNotEmpty())
        // The body is passed as the failure message so a mismatch shows what was sent; the first
        // page request must ask for page 1 with 15 per page.
        assertTrue(sent[0].body, sent[0].body.contains("\"pageNum\":1") && sent[0].body.contains("\"pageSize\":15"))
        // Without a layout pass the RecyclerView has bound no rows, so
        // findViewHolderForAdapterPosition would return null and the !! below would throw.
        activity.window.decorView.layOut()
        val titles = (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        assertEquals(listOf("How do I reset my password?", "Why does my plan not load?"), titles)
    }

    @Test
    fun feedbackSendsTheTypedTextWithItsTag() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("feedback/insertFeedback", """{"code":200,"message":"ok","data":"f1"}""")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // single() fails if the activity holds zero or several problem-feedback fragments.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProblemFeecbackFragment>().single().requireView()
        val tags = page.findViewById<RecyclerView>(R.id.recycler_view)
        activity.window.decorView.layOut()
        // The first tag is "suggest", type 1.
        tags.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        page.findViewById<EditText>(R.id.et_content).setText("  The plan list loads slowly.  ")
        page.findViewById<View>(R.id.tv_submit).tap()
        waitFor { requestsTo("feedback/insertFeedback").isNotEmpty() }
        // The exact string pins the whole body: the content is trimmed of its surrounding spaces,
        // the tag's type is 1, and no other field is sent.
        assertEquals("""{"feedbackContent":"The plan list loads slowly.","type":1}""", requestsTo("feedback/insertFeedback").single().body)
    }

    @Test
    fun feedbackAfterRecreationReloadsMyFeedbackList() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("feedback/insertFeedback", """{"code":200,"message":"ok","data":"f1"}""")
        answer("feedback/listMyFeedbacksByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[{"id":"f0","feedbackContent":"Old"}]}}""")
        // As after a rotation: the pages are the ones the fragment manager restored.
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().recreate().get()
        // Taken from the recreated activity, so both pages used below are the restored instances.
        val fragments = activity.supportFragmentManager.fragments
        val mine = fragments.filterIsInstance<MyFeedbackFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (mine.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        // Registered after the first load but before submitting, so only a reload triggered by the
        // submission can return two entries.
        answer("feedback/listMyFeedbacksByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"id":"f1","feedbackContent":"New"},{"id":"f0","feedbackContent":"Old"}]}}""")
        val page = fragments.filterIsInstance<ProblemFeecbackFragment>().single().requireView()
        activity.window.decorView.layOut()
        page.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        page.findViewById<EditText>(R.id.et_content).setText("The plan list loads slowly.")
        page.findViewById<View>(R.id.tv_submit).tap()
        // Passes only if the submission reloads the restored my-feedback list, growing its adapter
        // from one entry to two.
        waitFor { (mine.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
    }
}
