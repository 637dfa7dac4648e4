package com.zenteria.designer.common

import android.app.Activity
import android.os.Bundle
import com.zenteria.designer.StandIn
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity

/** Robolectric uses this in place of BaseApplication: it starts the server stand-in first. */
class TestBaseApplication : BaseApplication() {
    private val activities = mutableListOf<Activity>()

    override fun onCreate() {
        StandIn.server
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Ends the activities a test left open, as leaving the app would: otherwise their RxBus and
     * broadcast subscriptions outlive the test and answer every later test's login and role events.
     */
    fun closeActivities() = activities.reversed().forEach {
        (controller.get(Shadows.shadowOf(it)) as ActivityController<*>?)?.close()
    }

    private val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
}
