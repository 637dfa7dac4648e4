package com.zenteria.designer.course.live

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.course.R

/**
 * 直播课程 (route /course/live): hosts CourseLiveFragment, which holds the list, filters and banner.
 */
class CourseLiveActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_live)

        // On re-creation the fragment manager restores the fragment it already holds.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_content, CourseLiveFragment())
                .commit()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
    }
}
