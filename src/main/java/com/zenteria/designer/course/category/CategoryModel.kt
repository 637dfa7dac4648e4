/*
 * Keeps an in-memory map from a group key to a list of category items. The map starts with three
 * local preset groups and grows with child lists fetched from the server. getSingleCategory emits
 * the local groups. The remote tree is loaded either by the observer-based getMultiCategory, which
 * also fills the map, or by the no-argument one, which only fills it. The map-copying overload
 * hands out the same list objects, so selection flags that callers change are also seen here.
 */
package com.zenteria.designer.course.category

import androidx.lifecycle.LifecycleOwner

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.course.bean.CategoryResultBean

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class CategoryModel : BaseModel() {

    /**
     * Values are nullable and are stored as received, so a server node without children leaves its
     * key mapped to null.
     */
    private val data = HashMap<String?, ArrayList<CategoryResultBean.ResultBean>?>()

    private val fieldOrder = arrayListOf(CategoryResultBean.ResultBean("1", "最新", "", "FIELD_ORDER", true),
            CategoryResultBean.ResultBean("2", "热门", "", "FIELD_ORDER", false))

    private val courseOrder = arrayListOf(CategoryResultBean.ResultBean("-1", "推荐课程", "", "COURSE_ORDER", true),
            CategoryResultBean.ResultBean("1", "最新发布", "", "COURSE_ORDER", false),
            CategoryResultBean.ResultBean("2", "人气课程", "", "COURSE_ORDER", false))

    private val state = arrayListOf(CategoryResultBean.ResultBean("1", "即将直播", "", "STATE", false),
            CategoryResultBean.ResultBean("2", "正在直播", "", "STATE", false),
            CategoryResultBean.ResultBean("3", "往期回放", "", "STATE", false))

    /**
     * Registers the three preset lists under fixed keys, which getSingleCategory and the copying
     * getMultiCategory look up.
     */
    init {
        data["FIELD_ORDER"] = fieldOrder
        data["COURSE_ORDER"] = courseOrder
        data["STATE"] = state
    }

    /**
     * Emits each item of one stored group on the main thread, and stops when the owner's lifecycle
     * ends.
     */
    fun getSingleCategory(categoryType: String, owner: LifecycleOwner, observer: Observer<CategoryResultBean.ResultBean>) {
        val lifecycleProvider = AndroidLifecycle.createLifecycleProvider(owner)
        Observable.fromIterable(data[categoryType])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle<CategoryResultBean.ResultBean>())
                .subscribe(observer)
    }

    fun getMultiCategory(categoryTypes: List<String>, owner: LifecycleOwner, observer: Observer<CategoryResultBean.ResultBean>) {
        val observable = retrofit
                .create(CategoryContract.Service::class.java)
                .getCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { Observable.fromIterable(it.data?.courses?.children) }
                .filter {
                    // This caches every child's own children under its categoryId, even for
                    // children the filter then drops, so later lookups by categoryId find them.
                    // Only children whose parentId is in categoryTypes reach the observer.
                    data[it.categoryId] = it.children
                    categoryTypes.contains(it.parentId)
                }
        observable.bindToLifecycle(owner)
                .subscribe(observer)
    }

    /**
     * Copies references, not lists: out gets the same ArrayList instances as the cache, or null
     * for keys the cache lacks.
     */
    fun getMultiCategory(categoryTypes: List<String>, out: HashMap<String, ArrayList<CategoryResultBean.ResultBean>?>) {
        categoryTypes.forEach { out[it] = data[it] }
    }

    /**
     * Fetches the tree and stores the children of the two top-level nodes under their
     * categoryCode. No observer is told.
     */
    fun getMultiCategory() {
        retrofit
                .create(CategoryContract.Service::class.java)
                .getCategory()
                .subscribeOn(Schedulers.io())
                .flatMap { Observable.just(it.data?.chopp, it.data?.tlive) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread, like the other readers and writers of the cache.
                    data[it?.categoryCode] = it?.children
                }, {})
    }
}
