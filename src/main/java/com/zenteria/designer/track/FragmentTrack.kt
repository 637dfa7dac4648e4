/*
 * Sends page-view tracking events for a fixed set of tab fragments through fragment lifecycle
 * callbacks. On resume it builds one TrackBean, sends it with status 0 and keeps it in a single
 * field. On pause it sends that same bean again with status 1 and clears the field, so a pause is
 * paired with whichever tracked fragment resumed last.
 */
package com.zenteria.designer.track

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.common.track.TrackModel

import org.json.JSONObject

/**
 * Records a page-view event when a tab fragment resumes and resends it with status 1 when a
 * tab fragment pauses. Fragments with no tab name are not tracked.
 */
class FragmentTrack : FragmentManager.FragmentLifecycleCallbacks() {

    private val trackModel = TrackModel()
    /**
     * Set when a tracked fragment resumes and cleared when one pauses; null means there is no open
     * page view to close.
     */
    private var trackBean: TrackBean? = null

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        val tabName = getTabName(f)
        if (tabName.isNotEmpty()) {
            val eventLabel = getEventLabel(f, tabName)
            trackBean = TrackBean().apply {
                event_type = "0"
                event_status = 0
                event_Label = eventLabel
                action_Type = "pageview_APP_native"
                trackModel.track(this)
            }
        }
    }

    /**
     * pageTitle与title同
     */
    private fun getEventLabel(f: Fragment, tab: String) =
        """{"name":"${f.requireActivity().javaClass.name}", "title":${JSONObject.quote(f.requireActivity().title.toString())}, "tabName":"${tab}"}"""


    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        if (getTabName(f).isEmpty()) return
        trackBean?.apply {
            event_status = 1
            if (!action_Type.isNullOrEmpty()) {
                trackModel.track(this)
            }
        }
        trackBean = null
    }

    /**
     * Matches on the runtime simple class name, so a class with one of these names counts whatever
     * its package; both 首页 and 我的 are reached from two names.
     */
    private fun getTabName(f: Fragment) = when(f.javaClass.simpleName){
        "HomeFragment" -> "首页"
        "WorkTableFragment" ->"工作台"
        "MyHouseFragment" -> "我的家"
        "CommunityFragment" -> "社区"
        "MineFragment" -> "我的"
        "CourseHomeFragment" -> "课程"
        "MineFragment2" -> "我的"
        "HomeFragment2" -> "首页"
        else -> ""
    }
}
