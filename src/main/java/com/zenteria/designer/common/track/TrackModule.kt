/*
 * Dagger module supplying a new unscoped TrackModel for each injection.
 */
package com.zenteria.designer.common.track

import dagger.Module
import dagger.Provides

@Module
class TrackModule {
    @Provides
    fun provideTrackModel() = TrackModel()
}
