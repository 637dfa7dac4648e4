/*
 * Writes a PicturePresenter into the presenter field of a PictureFragment. injectMembers takes the
 * presenter from the stored Provider on each call, while the static injectPresenter takes one
 * already built; the picture component uses the static form.
 */
package com.zenteria.designer.solution.picture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureFragment_MembersInjector implements MembersInjector<PictureFragment> {
    private final Provider<PicturePresenter> presenterProvider;

    public PictureFragment_MembersInjector(Provider<PicturePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PictureFragment> create(Provider<PicturePresenter> presenterProvider) {
        return new PictureFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PictureFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PictureFragment instance, PicturePresenter presenter) {
        // There is no null check here, and the given value replaces whatever the field held.
        instance.presenter = presenter;
    }
}
