package com.zenteria.designer.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that the user cannot swipe (pages change only through currentItem), used for the
 * main tabs.
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * The fragment a FragmentPagerAdapter has added for [position], or null while it is not
     * created yet.
     */
    fun getFragmentByPosition(position: Int): Fragment? {
        val activity = context as? FragmentActivity ?: return null
        return activity.supportFragmentManager.findFragmentByTag("android:switcher:$id:$position")
    }
}
