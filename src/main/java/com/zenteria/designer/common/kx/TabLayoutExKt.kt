/*
 * Shows the selected tab's label in bold. The first tab is bolded at once, then a listener bolds
 * each newly selected tab and sets each unselected one back to normal. The label TextView is read
 * by reflection from TabView's "textView" field. Where that lookup does not give a TextView, the
 * tab is left unchanged.
 */
package com.zenteria.designer.common.kx

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.utils.ReflectUtils

fun TabLayout.applySelectStyle() {
    // Tab 0 is bolded here, before any selection event reaches the listener.
    getTabAt(0)?.run {
        val textView = ReflectUtils.getDeclaredField(TabLayout.TabView::class.java, this.view, "textView") as? TextView
        textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.run {
                val textView =
                    ReflectUtils.getDeclaredField(TabLayout.TabView::class.java, this.view, "textView") as? TextView
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.run {
                val textView =
                    ReflectUtils.getDeclaredField(TabLayout.TabView::class.java, this.view, "textView") as? TextView
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }
    })
}
