/*
 * Dagger module that supplies the profile presenter, model and list adapters, and builds the
 * presenter around the view given to its constructor.
 */
package com.zenteria.designer.view.efitprofile

import dagger.Module
import dagger.Provides

@Module
class EditProfileModule(var view: EditProfileContact.View) {

    /**
     * Like every provider here it is unscoped, so each injection gets a new instance.
     */
    @Provides
    fun providePresenter(): EditProfileContact.Presenter {
        return EditProfilePresenter(view)
    }

    @Provides
    fun provideModel(): EditProfileModel {
        return EditProfileModel()
    }

    @Provides
    fun provideAdapter(): GoodAtAdapter {
        return GoodAtAdapter()
    }

    @Provides
    fun provideServiceSkillAdapter(): ServiceSkillAdapter {
        return ServiceSkillAdapter()
    }

    @Provides
    fun provideServiceAreaAdapter(): ServiceAreaAdapter {
        return ServiceAreaAdapter()
    }

    @Provides
    fun provideIndustryInvolvedAdapter(): IndustryInvolvedAdapter {
        return IndustryInvolvedAdapter()
    }
}
