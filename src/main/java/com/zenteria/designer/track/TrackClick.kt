package com.zenteria.designer.track

/**
 * Marks a click handler whose clicks are reported; [TrackAspect] reports every onClick(View) in the
 * app's packages, so the mark itself carries no data.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackClick
