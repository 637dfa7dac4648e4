package com.zenteria.designer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app from its launcher with the server stand-in answering from the data folder given by
 * -Dstandin.data (default stubs/data), follows the screens it opens, and prints the visible texts of
 * each screen; with -Dstart.png=<file> it also writes a PNG of the last one.
 * Run it with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StandIn.server
        server.dataDir = File(System.getProperty("standin.data", "stubs/data"))
        run {
            var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
            show(activity)
            // agree to the privacy dialog, as a first-time user does
            ShadowDialog.getShownDialogs().lastOrNull()?.findViewById<View>(R.id.tv_agree)?.tap()
            try {
                for (step in 0 until 3) {
                    val next = shadowOf(activity).nextStartedActivity ?: break
                    activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                    show(activity)
                    // a first start shows the guide: skip it
                    activity.findViewById<View?>(R.id.tv_skip)?.tap()
                }
            } catch (e: Throwable) {
                println("the next screen failed: $e")
            }
            System.getProperty("start.png")?.let { activity.window.decorView.png(File(it)) }
            server.requests.forEach { println("sent: ${it.method} /${it.path}") }
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name}")
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        roots.forEach { texts(it) }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
