/*
 * Declares the category screen's roles: a view that exposes a nullable Context, a marker
 * presenter, and a Retrofit endpoint that returns the whole category tree as an Observable.
 */
package com.zenteria.designer.course.category

import android.content.Context

import com.zenteria.designer.course.bean.CategoryResultBean

import io.reactivex.Observable

import retrofit2.http.GET

interface CategoryContract {

    interface View {
        val context: Context?
    }

    interface Presenter

    interface Service {

        @GET("category/getCourseCategories")
        fun getCategory(): Observable<CategoryResultBean>
    }
}
