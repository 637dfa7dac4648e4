/*
 * Reads an area list from a JSON asset picked by type, parses it with Gson into AreaInfo parents
 * with children, and emits it once through an Observable. Entries get an uppercase pinyin initial
 * as their tag, two-digit parent codes are padded, and types 0 and 2 are sorted by tag. The lookup
 * method searches the type 0 list for a city code.
 */
package com.zenteria.designer.common.widget.areaselect

import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.reflect.TypeToken
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.mvp.BaseModel
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

class CommonAreaModel : BaseModel() {

    /**
     * @param areaType 0 读取pca-code.json，1 读取other.json，其他读取hotcity.json；0和2时按拼音首字母排序
     */
    fun getAreaData(areaType: Int): Observable<ArrayList<AreaInfo>> {
        // Work runs on subscription; exceptions thrown outside the try, such as from parsing,
        // reach onError through Observable.create.
        return Observable.create<ArrayList<AreaInfo>> {
            val stringBuilder = StringBuilder()
            var bf: BufferedReader?
            try {
                val assets = BaseApplication.instance.assets
                val fileName = when (areaType) {
                    0 -> "pca-code.json"
                    1 -> "other.json"
                    2 -> "hotcity.json"
                    else -> "hotcity.json"
                }
                val open = assets.open(fileName)
                bf = BufferedReader(InputStreamReader(open!!))
                run {
                    var line: String?
                    while (bf.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                }
                bf.close()
            } catch (e: Exception) {
                it.onError(e)
                return@create
            }
            val data = gson.fromJson<ArrayList<AreaInfo>>(
                stringBuilder.toString(),
                object : TypeToken<ArrayList<AreaInfo>>() {}.type
            )
            // A tag is the first character of the uppercased pinyin, e.g. 'BEI,JING' gives 'B'.
            data.forEach { parent ->
                parent.tag = Pinyin.toPinyin(parent.name, ",").uppercase(Locale.getDefault())[0].toString()
                // Only a two-digit parent code is padded, e.g. '11' to '110000', and its children
                // get '00' appended, e.g. '1101' to '110100'.
                parent.code?.takeIf { it.length == 2 }?.let {
                    parent.code += "0000"
                    parent.children?.forEach { child ->
                        child.code += "00"
                    }
                }
                parent.children?.forEach { child ->
                    child.tag = Pinyin.toPinyin(child.name, ",").uppercase(Locale.getDefault())[0].toString()
                }
            }
            // Type 3, used by the presenter for hot cities, reads the same file but is left
            // unsorted.
            if (areaType == 0 || areaType == 2) {
                data.sortWith { o1, o2 ->
                    (o1.tag ?: "").compareTo(o2.tag ?: "")
                }
                data.forEach { parent ->
                    parent.children?.sortWith { o1, o2 ->
                        (o1.tag ?: "").compareTo(o2.tag ?: "")
                    }
                }
            }
            it.onNext(data)
            it.onComplete()
        }
    }

    fun getCityCodeByProvinceCityName(province: String?, city: String): Observable<String> {
        return getAreaData(0).map { areaData ->
            // 查找省市code
            var code: String? = null
            for (areaInfo in areaData) {
                (if (province.isNullOrEmpty()) {
                    true
                } else {
                    // With no province every province is searched; otherwise a province matches
                    // when the text contains its name, e.g. '广东省' contains '广东'; a null name
                    // always matches.
                    province.contains(areaInfo.name ?: "")
                }).let {
                    if (it) {
                        for (cityInfo in areaInfo.children ?: emptyList()) {
                            if (city.contains(cityInfo.name ?: "")) {
                                code = cityInfo.code
                                break
                            }
                        }
                    }
                }
                // The first city match ends the search; otherwise the next province is tried, and
                // no match gives an empty string.
                if (!code.isNullOrEmpty()) break
            }
            val finalCode = code ?: ""
            return@map finalCode;
        }
    }
}
