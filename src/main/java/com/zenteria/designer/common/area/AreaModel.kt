/*
 * Loads province and city lists from JSON asset files and streams them to observers. The
 * constructor reads both files and parses them with Gson on an I/O thread into fields that the
 * getters read later, so either field may still be null right after construction. getProvince
 * emits nothing while provinces is unparsed. In that case getCity parses the city file itself on
 * the calling thread and caches the result. Emissions reach the observer on the main thread and
 * stop when the owner's lifecycle ends.
 */
package com.zenteria.designer.common.area

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader

class AreaModel : BaseModel() {
    private var provinces: ArrayList<AreaBean>? = null
    private var city: ArrayList<AreaBean>? = null

    init {
        // Observable.just evaluates its argument at once, so the asset is read on the constructing
        // thread; only the parsing runs on the I/O scheduler.
        Observable.just(getAssertFileString("province.txt"))
                .subscribeOn(Schedulers.io())
                .subscribe { s ->
                    provinces = Gson().fromJson(s, object : TypeToken<ArrayList<AreaBean>>() {}.type)
                }
        Observable.just(getAssertFileString("city.txt"))
                .subscribeOn(Schedulers.io())
                .subscribe { s ->
                    city = Gson().fromJson(s, object : TypeToken<ArrayList<AreaBean>>() {}.type)
                }
    }

    fun getProvince(owner: LifecycleOwner, observer: Observer<AreaBean>) {
        val provider = AndroidLifecycle.createLifecycleProvider(owner)
        provinces?.apply {
            Observable.fromIterable(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(observer)
        }
    }

    fun getCity(province: String, owner: LifecycleOwner, observer: Observer<AreaBean>) {
        val provider = AndroidLifecycle.createLifecycleProvider(owner)
        (city ?: Gson().fromJson<ArrayList<AreaBean>>(getAssertFileString("city.txt"), object : TypeToken<ArrayList<AreaBean>>() {}.type).also { city = it }).apply {
            Observable.fromIterable(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    // Cities belong to the province sharing the first two code digits
                    .filter {
                        // Both codes need at least two characters; for example, province 320000
                        // keeps city 320100 and drops city 330100.
                        province.substring(0, 2) == it.code.substring(0, 2)
                    }
                    .subscribe(observer)
        }
    }

    companion object {
        fun getAssertFileString(fileName: String): String {
            val buf = StringBuilder()
            val json = BaseApplication.instance.assets.open(fileName)
            BufferedReader(InputStreamReader(json)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // Lines are appended with no separator between them.
                    buf.append(line)
                }
            }
            return buf.toString()
        }
    }
}
