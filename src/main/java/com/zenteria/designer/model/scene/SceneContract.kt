/*
 * Groups the scene list's view, presenter marker, Retrofit service and Dagger component. The
 * service posts a prebuilt request body and emits SceneResultBean, and the component injects
 * SceneFragment using SceneModule.
 */
package com.zenteria.designer.model.scene

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.SceneResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 模型约定基类
 */
interface SceneContract {

    /**
     * 模型view基类
     */
    interface View : BaseListView {
        /**
         * Called once the last page has loaded.
         */
        fun noMore()
    }

    /**
     * 模型presenter基类
     */
    interface Presenter

    /**
     * 网络请求接口
     */
    interface Service {

        /**
         * 获取模型数据
         */
        @POST("model/scene/listSceneModelsByPage")
        fun getSceneModel(@Body info: RequestBody): Observable<SceneResultBean>

    }

    /**
     * 模型组件
     */
    @Component(modules = [SceneModule::class])
    interface Components {
        fun inject(fragment: SceneFragment)
    }

}
