/*
 * Reports page views for fragments shown as ViewPager pages, labelled with the host activity and
 * the page title taken from the given adapter. A resume sends an entry record and keeps it, and
 * the next pause sets event_status to 1 and resends that same object. Fragments that get no label
 * get no record, so their pauses send nothing.
 */
package com.zenteria.designer.common.track

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

class FragmentViewTrack(private val adapter: PagerAdapter?) : FragmentManager.FragmentLifecycleCallbacks() {
    private val trackModel = TrackModel()
    private var trackBean: TrackBean? = null

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        trackBean?.run {
            event_status = 1
            // Because run is inline, this return leaves onFragmentPaused itself and not just the
            // block.
            if (action_Type.isNullOrEmpty()) {
                return
            }
            trackModel.track(this)
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        trackBean = getEventLabel(f)?.let {
            TrackBean().apply {
                event_type = "0"
                event_status = 0
                event_Label = it
                action_Type = "pageview_APP_native"
                trackModel.track(this)
            }
        }
    }

    /** Builds a label only for ViewPager pages, whose tag ends with the page position. */
    private fun getEventLabel(fragment: Fragment): String? {
        return if (fragment.tag?.contains("android:switcher:") == true) {
            val index = fragment.tag?.lastIndexOf(':')
            // A tag like android:switcher:2131:3 yields "3", and toInt throws if that suffix is
            // not numeric.
            val position = index?.let { fragment.tag?.substring(it + 1) }
            // A null adapter or a null page title makes the label null.
            val tabName = position?.toInt()?.run { adapter?.getPageTitle(this) }
            tabName?.run {
                "{\"name\":\"${fragment.requireActivity().javaClass.name}\", " +
                        "\"title\":\"${fragment.requireActivity().title.toString().replace("\\", "\\\\").replace("\"", "\\\"")}\", " +
                        "\"tabName\":\"$tabName\"}"
            }
        } else {
            null
        }
    }
}
