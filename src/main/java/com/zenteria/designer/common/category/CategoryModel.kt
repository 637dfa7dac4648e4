/*
 * Serves filter categories, grouped by an integer type code, from one in-memory list. Construction
 * fills the list with fixed entries and also requests types 1 to 13 except 11 from the server. Any
 * entries that come back are appended later, on a background thread. Both public queries stream
 * matching entries on an io thread and deliver them on the main thread, tied to a lifecycle owner.
 * A query made before the reply arrives sees only the fixed entries.
 */
package com.zenteria.designer.common.category

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.category.CategoryResultBean.DataBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class CategoryModel : BaseModel() {

    /**
     * Copy-on-write lets the network callback append while a query is iterating, because each
     * iteration walks the snapshot taken when it started.
     */
    private val categoryTypes = CopyOnWriteArrayList<CategoryResultBean.DataBean>()

    /**
     * Entries are grouped by type code, and isSelect marks a group's default choice; in group 1008
     * nothing is preselected.
     */
    init {
        categoryTypes.add(DataBean("1", "最新发布", 1001, false))
        categoryTypes.add(DataBean("2", "热门", 1001, true))

        categoryTypes.add(DataBean("1", "最新发布", 1002, false))
        categoryTypes.add(DataBean("2", "人气模型", 1002, true))

        categoryTypes.add(DataBean(null, "全部", 1003, true))
        categoryTypes.add(DataBean("0", "3D方案", 1003, false))
        categoryTypes.add(DataBean("1", "自定义方案", 1003, false))

        categoryTypes.add(DataBean(null, "全部", 1004, true))
        categoryTypes.add(DataBean("0", "已上架到主页", 1004, false))
        categoryTypes.add(DataBean("1", "未上架到主页", 1004, false))

        categoryTypes.add(DataBean(null, "全部", 1005, true))
        categoryTypes.add(DataBean("-1", "未投稿", 1005, false))
        categoryTypes.add(DataBean("0", "投稿审核中", 1005, false))
        categoryTypes.add(DataBean("2", "投稿未通过", 1005, false))
        categoryTypes.add(DataBean("1", "投稿已通过", 1005, false))

        categoryTypes.add(DataBean(null, "全部", 1006, false))
        categoryTypes.add(DataBean("0", "未使用", 1006, true))
        categoryTypes.add(DataBean("1", "已使用", 1006, false))
        categoryTypes.add(DataBean("2", "已过期", 1006, false))

        categoryTypes.add(DataBean("2", "活动礼品", 1007, true))
        categoryTypes.add(DataBean("0", "礼品兑换", 1007, false))
        categoryTypes.add(DataBean("1", "抽奖", 1007, false))

        categoryTypes.add(DataBean(null, "全部", 1008, false))
        categoryTypes.add(DataBean("1", "虚拟券", 1008, false))
        categoryTypes.add(DataBean("2", "实体礼品", 1008, false))
        categoryTypes.add(DataBean("6", "服务套餐 ", 1008, false))

        getMultiCategory(arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13))
    }

    /**
     * Emits each entry whose type equals categoryType, in list order, then completes. For 1005
     * that is five entries, and an unknown code just completes.
     */
    fun getSingleCategory(
        categoryType: Int,
        owner: LifecycleOwner,
        observer: Observer<DataBean>
    ) {
        val observable = Observable.fromIterable(categoryTypes).subscribeOn(Schedulers.io())
            .filter { it.categoryType == categoryType }
            .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner).subscribe(observer)
    }

    /**
     * For arrayOf(1003, 1004) this emits six entries, the 1003 group first, because list order
     * decides the order.
     */
    fun getMultiCategory(
        categoryTypes: Array<Int>,
        owner: LifecycleOwner,
        observer: Observer<DataBean>
    ) {
        // The parameter shadows the field, so the field is reached through this.
        val observable = Observable.fromIterable(this.categoryTypes).subscribeOn(Schedulers.io())
            .filter { categoryTypes.contains(it.categoryType) }
            .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner).subscribe(observer)
    }

    private fun getMultiCategory(categoryTypes: Array<Int>) {
        // Gson writes the Int array as a JSON array, so arrayOf(1, 2) puts [1,2] under
        // categoryTypes.
        val json = "{" +
                "  \"categoryTypes\": " +
                "    ${Gson().toJson(categoryTypes)}" +
                "}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)

        // This call is not bound to any lifecycle, and a failed request is ignored, so the fixed
        // entries stay.
        this.getRetrofit()
            .create(ApiService::class.java)
            .getCategory(body)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Returned entries are appended as-is, even one equal to a fixed entry by type and
                // id.
                it.data?.let { datas -> this.categoryTypes.addAll(datas) }
            }, {
                // 请求失败时保留本地分类
            })
    }

    interface ApiService {
        @POST("category/listCategories")
        fun getCategory(@Body body: RequestBody): Observable<CategoryResultBean>
    }
}
