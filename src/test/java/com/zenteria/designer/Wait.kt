package com.zenteria.designer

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
