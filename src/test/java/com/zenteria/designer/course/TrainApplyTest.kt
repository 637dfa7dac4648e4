package com.zenteria.designer.course

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.train.apply.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TrainApplyTest {

    @Test
    fun applicationWithoutNameIsRefusedBeforeAnyRequest() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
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
        activity.findViewById<View>(R.id.tv_wechat).performClick()
        activity.findViewById<View>(R.id.iv_agree).performClick()
        activity.findViewById<View>(R.id.tv_pay).performClick()
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast("请输入姓名"))
        assertTrue(requestsTo("training/applyTraining").isEmpty())
    }
}
