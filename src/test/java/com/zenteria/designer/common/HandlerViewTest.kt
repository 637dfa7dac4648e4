/*
 * Checks how HandlerView switches its states. The view starts in the load state with its spinner
 * shown. Empty hides both the spinner and the handler text. Error shows the handler text, and taps
 * on it or on the first child report STATE_ERROR to the listener. In the load state a tap reports
 * nothing, and none hides the whole view.
 */
package com.zenteria.designer.common

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlerViewTest {

    @Test
    fun switchesStatesAndErrorTapReachesListener() = StandIn.run {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = HandlerView(activity)
        activity.setContentView(view)
        val handler = view.findViewById<TextView>(R.id.tv_handler)
        val loading = view.findViewById<View>(R.id.pb_loading)
        assertEquals(HandlerView.STATE_LOAD, view.state)
        assertEquals(View.VISIBLE, loading.visibility)

        val calls = mutableListOf<Int>()
        view.setHandlerListener { calls.add(it) }

        view.empty()
        assertEquals(HandlerView.STATE_EMPTY, view.state)
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.GONE, handler.visibility)

        view.error()
        assertEquals(HandlerView.STATE_ERROR, view.state)
        assertEquals(View.VISIBLE, handler.visibility)
        // Two taps, one on the text and one on the first child, each report the error state once.
        handler.tap()
        view.getChildAt(0).tap()
        assertEquals(listOf(HandlerView.STATE_ERROR, HandlerView.STATE_ERROR), calls)

        view.load()
        // In the load state the same tap adds no call, so the count stays at 2.
        view.getChildAt(0).tap()
        assertEquals(2, calls.size)

        view.none()
        assertEquals(View.GONE, view.visibility)
    }
}
