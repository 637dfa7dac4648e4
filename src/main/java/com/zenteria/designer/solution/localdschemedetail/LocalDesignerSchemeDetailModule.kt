/*
 * Supplies Dagger with the local scheme detail screen's dependencies. The view passed in at
 * construction goes into a new presenter. Fresh instances are also provided for this screen's
 * model, the designer scheme and scheme detail models, and the picture adapter.
 */
package com.zenteria.designer.solution.localdschemedetail

import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailModel
import com.zenteria.designer.solution.schemedetail.SchemeDetailModel
import dagger.Module
import dagger.Provides

@Module
class LocalDesignerSchemeDetailModule(var view: LocalDesignerSchemeDetailContact.View) {

    @Provides
    fun providePresenter(): LocalDesignerSchemeDetailContact.Presenter =
        LocalDesignerSchemeDetailPresenter(view)

    @Provides
    fun provideModel(): LocalDesignerSchemeDetailModel = LocalDesignerSchemeDetailModel()

    @Provides
    fun provideOriginalModel(): DesignerSchemeDetailModel = DesignerSchemeDetailModel()

    @Provides
    fun provideSchemeModel(): SchemeDetailModel = SchemeDetailModel()

    @Provides
    fun provideAdapter(): LocalDesignerSchemeDetailAdapter = LocalDesignerSchemeDetailAdapter()
}
