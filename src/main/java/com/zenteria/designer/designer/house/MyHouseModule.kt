/*
 * Dagger module for the house screen: it keeps the view passed at construction and builds the
 * presenter from that view and the models. With no scope annotation, each injection of a model or
 * adapter gets a new instance.
 */
package com.zenteria.designer.designer.house

import com.zenteria.designer.common.widget.areaselect.CommonAreaModel
import com.zenteria.designer.designer.DesignerMainModel

import dagger.Module
import dagger.Provides

@Module
class MyHouseModule(private val mView: MyHouseContract.View) {

    @Provides
    fun providePresenter(
        view: MyHouseContract.View,
        model: MyHouseModel,
        designerMainModel: DesignerMainModel,
        areaModel: CommonAreaModel
    ) = MyHousePresenter(view, model, designerMainModel, areaModel)

    @Provides
    fun provideModel() = MyHouseModel()

    @Provides
    fun provideDesignerModel() = DesignerMainModel()

    @Provides
    fun provideAreaModel() = CommonAreaModel()

    @Provides
    fun provideView() = mView

    @Provides
    fun provideDesignerAdapter() = DesignerAdapter()

    @Provides
    fun provideStyleAdapter() = StyleAdapter()
}
