/*
 * Dagger component that fills the @Inject fields of the bottom comment fragment and presenter from
 * BottomEditCommentModule.
 */
package com.zenteria.designer.comment.bottomedit

import dagger.Component

@Component(modules = [(BottomEditCommentModule::class)])
interface BottomEditCommentComponent {

    fun inject(fragment: BottomEditCommentFragment)

    fun inject(presenter: BottomEditCommentPresenter)

}
