/*
 * Tests the training-camp flow: the camp list opened through the /course/train route, the list
 * still filling when the province request fails, the camp detail screen with its apply button, and
 * the application form refusing a missing name. openCampList builds a plain host activity and lets
 * ARouter record the start of CourseTrainActivity. It then builds that activity and waits for the
 * fragment tagged train to have a view. The detail and form screens are built from explicit
 * intents carrying courseNo or a CourseTrainBean.
 */
package com.zenteria.designer.course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.train.CourseTrainActivity
import com.zenteria.designer.course.train.CourseTrainFragment
import com.zenteria.designer.course.train.apply.OrderActivity
import com.zenteria.designer.course.train.detail.TrainDetailActivity
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TrainApplyTest {

    // Opens the camp list as the course screen's route does; gives the screen and its list.
    private fun openCampList(): Pair<CourseTrainActivity, RecyclerView> {
        // Any activity can host the route; it only receives the intent that navigation starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/course/train").navigation(host)
        val activity = Robolectric.buildActivity(CourseTrainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The tagged fragment may not have a view right after setup, so it is polled; the cast and
        // requireView come only after that.
        waitFor { activity.supportFragmentManager.findFragmentByTag("train")?.view != null }
        val list = (activity.supportFragmentManager.findFragmentByTag("train") as CourseTrainFragment)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return activity to list
    }

    @Test
    fun campListShowsTheServedCampsAndOpensOne() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("training/listTrainingCourseProvince", """{"code":200,"message":"ok","data":{"trainingCourseProvinceList":["Zhejiang"]}}""")
        answer("training/listTrainingByPage", """{"code":200,"message":"ok","data":{"total":2,"result":[
            {"courseNo":"t1","courseName":"Kitchen camp","startTime":"2026-03-01 09:00:00","endTime":"2026-03-03 17:00:00"},
            {"courseNo":"t2","courseName":"Lighting camp","startTime":"2026-04-01 09:00:00","endTime":"2026-04-02 17:00:00"}]}}""")
        val (activity, list) = openCampList()
        waitFor { list.adapter!!.itemCount >= 2 }
        activity.window.decorView.layOut()
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("Kitchen camp", row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Lighting camp", row(1).findViewById<TextView>(R.id.tv_title).text.toString())
        // Tapping the second row must pass that camp's courseNo t2 to TrainDetailActivity.
        row(1).tap()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TrainDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("t2", detail.getStringExtra("courseNo"))
    }

    @Test
    fun campListShowsEvenWhenTheCityListFails() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // No answer for training/listTrainingCourseProvince: that request fails.
        answer("training/listTrainingByPage", """{"code":200,"message":"ok","data":{"total":1,"result":[
            {"courseNo":"t1","courseName":"Kitchen camp","startTime":"2026-03-01 09:00:00","endTime":"2026-03-03 17:00:00"}]}}""")
        val (activity, list) = openCampList()
        waitFor { list.adapter!!.itemCount >= 1 }
        activity.window.decorView.layOut()
        assertEquals("Kitchen camp", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun campDetailShowsTheServedCampAndApplyOpensTheForm() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("training/getTrainingDetail", """{"code":200,"message":"ok","data":{"courseNo":"t2","courseName":"Lighting camp",
            "startTime":"2026-04-01 09:00:00","endTime":"2026-04-02 17:00:00","organName":"Design school","trainingStatus":0,
            "appliedStatus":0,"courseRestPlaces":5,"coursePlaces":30,"price":100}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.DESIGNER)
        // As the camp list's row starts it.
        val intent = Intent(RuntimeEnvironment.getApplication(), TrainDetailActivity::class.java).putExtra("courseNo", "t2")
        val activity = Robolectric.buildActivity(TrainDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.tv_title)
        // The title is set from the detail answer, so this waits until the answer has been
        // applied.
        waitFor { title.text.toString() == "Lighting camp" }
        assertEquals("Design school", activity.findViewById<TextView>(R.id.tv_organ).text.toString())
        // With trainingStatus 0, appliedStatus 0 and 5 of 30 places left, submit must open
        // OrderActivity. The camp travels as a parcelable bean whose courseNo is t2.
        activity.findViewById<View>(R.id.tv_submit).tap()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, form.component!!.className)
        assertEquals("t2", form.getParcelableExtra<CourseTrainBean>("bean")!!.courseNo)
    }

    @Test
    fun applicationWithoutNameIsRefusedBeforeAnyRequest() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Every field except the name is supplied. Together with the phone, brand and business
        // inputs, the missing name is the only gap the form can find.
        val bean = CourseTrainBean().apply {
            courseNo = "t1"; courseName = "Kitchen camp"; price = 100f; isFillIdCard = 0; courseRestPlaces = 5
            startTime = "2026-03-01 09:00:00"; endTime = "2026-03-03 17:00:00"
        }
        // As TrainDetailActivity starts it.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java).putExtra("bean", bean)
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.tv_phone).setText("13800000000")
        activity.findViewById<EditText>(R.id.tv_brand).setText("Acme")
        activity.findViewById<EditText>(R.id.tv_business).setText("Kitchens")
        activity.findViewById<View>(R.id.tv_wechat).tap()
        activity.findViewById<View>(R.id.iv_agree).tap()
        activity.findViewById<View>(R.id.tv_pay).tap()
        // Lets delayed main-thread work, including the toast, run before the checks.
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        // Expects the form's toast asking for a name.
        assertTrue(ShadowToast.showedToast("请输入姓名"))
        // No applyTraining request is recorded, so the check stopped the form before anything was
        // sent.
        assertTrue(requestsTo("training/applyTraining").isEmpty())
    }
}
