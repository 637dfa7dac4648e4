package com.zenteria.designer.common

import android.view.View
import android.widget.TextView
import com.zenteria.designer.common.widget.HandlerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HandlerViewTest {

    @Test
    fun switchesStatesAndErrorTapReachesListener() {
        val view = HandlerView(RuntimeEnvironment.getApplication())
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
        handler.performClick()
        view.getChildAt(0).performClick()
        assertEquals(listOf(HandlerView.STATE_ERROR, HandlerView.STATE_ERROR), calls)

        view.load()
        view.getChildAt(0).performClick()
        assertEquals(2, calls.size)

        view.none()
        assertEquals(View.GONE, view.visibility)
    }
}
