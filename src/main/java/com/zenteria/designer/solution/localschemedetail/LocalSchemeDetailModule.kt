/*
 * Dagger module that builds the presenter around the given view and supplies the models and room
 * adapter that are injected into it.
 */
package com.zenteria.designer.solution.localschemedetail

import com.zenteria.designer.solution.schemedetail.SchemeDetailModel
import com.zenteria.designer.solution.schemedetail.SchemeDetailRoomAdapter
import dagger.Module
import dagger.Provides

/**
 * @description 方案管理-本地库方案详情
 */
@Module
class LocalSchemeDetailModule(var view: LocalSchemeDetailContact.View) {
    /**
     * Dagger does not inject members of objects returned from a provides method, so the
     * presenter's fields stay unset until inject(presenter) runs.
     */
    @Provides
    fun providePresenter(): LocalSchemeDetailContact.Presenter =
        LocalSchemeDetailPresenter(
            view
        )

    @Provides
    fun provideModel(): LocalSchemeDetailModel = LocalSchemeDetailModel()

    @Provides
    fun provideOriginalModel() = SchemeDetailModel()

    @Provides
    fun provideAdapter(): SchemeDetailRoomAdapter = SchemeDetailRoomAdapter(null)

}
