package com.zenteria.designer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [condition] holds (the stand-in answers on its own threads); fails after 10 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(50); ShadowLooper.idleMainLooper()
    }
    assertTrue(condition())
}

/** Measures and lays out this view on a 1080×1920 screen, so a list binds the rows that fit. */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/**
 * Taps this view as a finger does: lays its window out as the screen shows it, then sends ACTION_DOWN and
 * ACTION_UP at the view's centre, in window coordinates, to the window's root view. Fails when the view is not shown, has no size, or the touch reaches
 * another view first (one lying over it).
 */
fun View.tap() {
    rootView.layOut()
    assertTrue("$this is not shown", isShown)
    assertTrue("$this has no size", width > 0 && height > 0)
    val at = IntArray(2).also { getLocationInWindow(it) }
    val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(this)
    val listener = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
    val own = listener.get(info) as View.OnTouchListener?
    var reached = false
    listener.set(info, View.OnTouchListener { v, e -> reached = true; own?.onTouch(v, e) ?: false })
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    listener.set(info, own)
    assertTrue("a tap at the centre of $this reached another view", reached)
    ShadowLooper.idleMainLooper()
}

/** Drags this list up by 200 px at its centre as a finger does, through its window, which loads the next page once its end shows. */
fun RecyclerView.dragUp() {
    rootView.layOut()
    val at = IntArray(2).also { getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -200f, MotionEvent.ACTION_UP to -200f)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f + dy, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    ShadowLooper.idleMainLooper()
}

/**
 * Taps the bottom bar's [button] as a user does and lets the tab pager slide to its page: Robolectric draws
 * no frames, so the slide's last step is run here. The window is laid out again for the page's own taps.
 */
fun MainActivity.openTab(button: Int) {
    findViewById<View>(button).tap()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    findViewById<View>(R.id.content_layout).computeScroll()
    ShadowLooper.idleMainLooper()
    window.decorView.layOut()
}

/** Draws this view's window as the screen shows it into a PNG [file] (graphicsMode=NATIVE draws real pixels). */
fun View.png(file: File) {
    val root = rootView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("png: $file")
}
