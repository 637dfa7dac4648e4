package com.zenteria.designer.common

import com.zenteria.designer.StandIn

/** Robolectric uses this in place of BaseApplication: it starts the server stand-in first. */
class TestBaseApplication : BaseApplication() {
    override fun onCreate() {
        StandIn.server
        super.onCreate()
    }
}
