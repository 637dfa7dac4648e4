/*
 * Supplies the designer list screen's Dagger bindings from the activity passed in. The presenter
 * is built from that activity and a new model, and the category and area picker views are each
 * built with the activity. No provider is scoped, so each injection gets new instances.
 */
package com.zenteria.designer.designer

import com.zenteria.designer.common.area.AreaView
import com.zenteria.designer.common.category.CategoryView
import dagger.Module
import dagger.Provides

@Module
class DesignerMainModule(private val mActivity: DesignerMainActivity) {

    @Provides
    fun provideActivity(): DesignerMainActivity {
        return mActivity
    }

    @Provides
    fun providePresenter(activity: DesignerMainActivity, model: DesignerMainModel): DesignerMainPresenter {
        return DesignerMainPresenter(activity, model)
    }

    @Provides
    fun provideModel(): DesignerMainModel {
        return DesignerMainModel()
    }

    @Provides
    fun provideView(activity: DesignerMainActivity): CategoryView {
        return CategoryView(activity)
    }

    @Provides
    fun provideAreaView(activity: DesignerMainActivity): AreaView {
        return AreaView(activity)
    }
}
