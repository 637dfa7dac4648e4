/*
 * Fills three fields of a SchemeDetailPresenter: the scheme model, the comment model and the
 * adapter. injectMembers pulls each value from its own Provider. The three static setters let the
 * scheme-detail component write values it has already obtained from the module, one field at a
 * time and in the same order.
 */
package com.zenteria.designer.solution.schemedetail;

import com.zenteria.designer.comment.custom.CustomCommentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchemeDetailPresenter_MembersInjector implements MembersInjector<SchemeDetailPresenter> {
    private final Provider<SchemeDetailModel> mModelProvider;

    private final Provider<CustomCommentModel> mCommentModelProvider;

    private final Provider<SchemeDetailAdapter> mAdapterProvider;

    public SchemeDetailPresenter_MembersInjector(Provider<SchemeDetailModel> mModelProvider,
                                                 Provider<CustomCommentModel> mCommentModelProvider,
                                                 Provider<SchemeDetailAdapter> mAdapterProvider) {
        this.mModelProvider = mModelProvider;
        this.mCommentModelProvider = mCommentModelProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<SchemeDetailPresenter> create(Provider<SchemeDetailModel> mModelProvider,
                                                                Provider<CustomCommentModel> mCommentModelProvider,
                                                                Provider<SchemeDetailAdapter> mAdapterProvider) {
        return new SchemeDetailPresenter_MembersInjector(mModelProvider, mCommentModelProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(SchemeDetailPresenter instance) {
        // The model, comment model and adapter are injected in this order. If a provider throws,
        // the fields set before it keep their new values and the later fields are left untouched.
        injectMModel(instance, mModelProvider.get());
        injectMCommentModel(instance, mCommentModelProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * This is a direct field write with no null check, so it overwrites any earlier model.
     */
    public static void injectMModel(SchemeDetailPresenter instance, SchemeDetailModel mModel) {
        instance.mModel = mModel;
    }

    public static void injectMCommentModel(SchemeDetailPresenter instance,
                                           CustomCommentModel mCommentModel) {
        instance.mCommentModel = mCommentModel;
    }

    /**
     * Like the other setters, this writes the field directly, and calling it again replaces the
     * adapter that was set before.
     */
    public static void injectMAdapter(SchemeDetailPresenter instance, SchemeDetailAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
