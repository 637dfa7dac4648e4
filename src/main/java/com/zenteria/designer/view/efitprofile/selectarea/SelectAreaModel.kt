/*
 * Reads the bundled pca-code.json asset into one string, parses it with gson into a list of
 * AreaInfo and pads the province and city codes. It then emits the list once and completes. The
 * work runs on subscription, on whatever thread the caller's scheduler chooses.
 */
package com.zenteria.designer.view.efitprofile.selectarea

import com.google.gson.reflect.TypeToken
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.mvp.BaseModel
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 城市数据
 */
class SelectAreaModel : BaseModel() {
    fun getAreaData(): Observable<ArrayList<AreaInfo>> {
        return Observable.create<ArrayList<AreaInfo>> { e ->
            val stringBuilder = StringBuilder()
            try {
                val assetManager = BaseApplication.instance.assets
                val bf = BufferedReader(InputStreamReader(assetManager.open("pca-code.json")))
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                bf.close()
            } catch (ex: Exception) {
                // A read failure ends the stream with the exception, and returning skips parsing.
                // Parse failures thrown below are routed to onError by Observable.create.
                e.onError(ex)
                return@create
            }
            val list: ArrayList<AreaInfo> = gson.fromJson(stringBuilder.toString(), object : TypeToken<ArrayList<AreaInfo>>() {}.getType())
            for (province in list) {
                // Only provinces with a two-character code are padded: "11" becomes "110000", and
                // each child city such as "1101" becomes "110100". Area codes below the cities are
                // left as they are, and null children count as none.
                if (province.code?.length == 2) {
                    province.code = province.code + "0000"
                    val children: List<AreaInfo> = province.children ?: ArrayList()
                    for (city in children) {
                        city.code = city.code + "00"
                    }
                }
            }
            e.onNext(list)
            e.onComplete()
        }
    }

}
