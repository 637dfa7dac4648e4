/*
 * Hosts ColumnFragment in layout_content and wires the back button to onBackPressed, reporting
 * each click to Sensors Data analytics.
 */
package com.zenteria.designer.course.column

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.course.R

class CourseColumnActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_column)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ColumnFragment()
            supportFragmentManager.beginTransaction().add(R.id.layout_content, fragment)
                .show(fragment).commit()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
