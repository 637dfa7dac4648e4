/*
 * Supplies the Dagger graph for the live-course screen. provideView hands back the view given to
 * the constructor, and providePresenter combines it with a new CourseLiveModel. Each injection
 * therefore gets a presenter tied to that one fragment.
 */
package com.zenteria.designer.course.live

import dagger.Module
import dagger.Provides

@Module
class CourseLiveModule(private val mView: CourseLiveContract.View) {
    // DI注入需要三步：
    // ①：在构造方法加@Inject注解
    // ②：在module中使用@Provider注解标注需要注入的构造方法(例：provideXXXAdapter和provideXXXBinder)
    // ③：在component抽象方法中添加xxx方法，用于拿到module中已经提供好的实例，而后DI看到有这个方法就知道有什么类需要注入，并且也要到module中查看是否有对应的实现了
    // 方法参数除了必须有该类所需要的构造方法参数外，还可额外注入一些该类中使用的对象

    @Provides
    fun providePresenter(view: CourseLiveContract.View, model: CourseLiveModel): CourseLivePresenter {
        return CourseLivePresenter(view, model)
    }

    @Provides
    fun provideModel(): CourseLiveModel {
        return CourseLiveModel()
    }

    @Provides
    fun provideView(): CourseLiveContract.View {
        return mView
    }

}
