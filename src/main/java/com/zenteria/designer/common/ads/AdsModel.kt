/*
 * Keeps the ad configuration in the shared companion adsBean and answers lookups by ad code.
 * Creating an AdsModel requests the configuration on an io thread, and onSubscribe first restores
 * the last cached JSON so lookups work before the reply. On a reply, onNext refreshes or deletes
 * the start-page image swj_ad.png, caches the new JSON, replaces adsBean and posts
 * AdvertiseUpdateEvent. The companion also decides whether a popup ad is due and builds the
 * banner_click tracking event.
 */
package com.zenteria.designer.common.ads

import android.content.Context
import android.text.format.DateUtils
import android.util.Log

import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

class AdsModel: BaseModel(), Observer<AdsBean> {
    companion object {
        const val ADS_KEY = "ads_key"
        const val ADS_CODE_START_PAGE = "StartPage_001"
        const val ADS_CODE_HOME_PAGE_2 = "HomePage_002"
        const val ADS_CODE_HOME_PAGE_3 = "HomePage_003"
        const val ADS_CODE_MATERIAL_1 = "Material_001"
        const val ADS_CODE_COMMUNITY = "Community_001"
        const val ADS_CODE_COMMUNITY_TOPIC = "Community.TopicOfConversation_001"
        const val ADS_CODE_COURSE_2 = "Course_002"
        const val ADS_CODE_COURSE_3 = "Course_003"
        const val ADS_CODE_COURSE_5 = "Course_005"
        const val ADS_CODE_COURSE_4 = "Course_004"
        const val ADS_CODE_COURSE_6 = "Course_006"
        const val ADS_CODE_SCHEME_1 = "Scheme_001"
        const val ADS_CODE_SERVICE_MARKET = "ServiceMarket_001"

        /**
         * Null until a cached or fetched configuration is loaded; written from the io thread in
         * onNext and read by every companion lookup.
         */
        var adsBean: AdsBean? = null

        /**
         * Returns the first item of the group whose adCode equals key; null when nothing is
         * loaded, no group matches or its item list is empty.
         */
        fun getAd(key: String): Advertisesbean.DataBean? {
            val adsList = adsBean?.data
            val find = adsList?.find { ads ->
                ads.adCode == key
            }
            return find?.adDetailFrontVoList?.firstOrNull()
        }

        fun getAdList(key: String): List<Advertisesbean.DataBean>? {
            val adsList = adsBean?.data
            val find = adsList?.find { ads ->
                ads.adCode == key
            }
            return find?.adDetailFrontVoList
        }

        /**
         * 是否弹出广告
         */
        fun shouldPopAd(key: String): Boolean {
            // The timestamp is stored under the ad code itself in the package-named preferences
            // and reads 0L when never written.
            val sp = BaseApplication.instance.getSharedPreferences(BaseApplication.instance.packageName, Context.MODE_PRIVATE)
            val timestamp = sp.getLong(key, 0L)

            // An unknown code or an unloaded configuration returns false before any popType rule
            // applies.
            val popType =
                    adsBean?.data
                            ?.find { ads ->
                                ads.adCode == key
                            }?.popType
                            ?: return false

            // For popType 3 an unset timestamp of 0 falls on the epoch, not today, so the ad pops;
            // a timestamp from today keeps it hidden until the date changes.
            return when (popType) {
                0 -> { false }
                //仅一次
                1 -> { timestamp == 0L }
                //每次打开APP 均弹窗
                2 -> { true }
                //每天一次
                3 -> { !DateUtils.isToday(timestamp) }
                //每周一次
                4 -> { false }
                else -> false
            }
        }

        /**
         * If no group has this code, track receives null and sends nothing.
         */
        fun trackByCommunityCode(code: String, position: Int) {
            track(adsBean?.data
                ?.find { it.adCode == code }, position)
        }
        /**
         * position indexes the group's item list; out of range, every item field reads null, so
         * ad_type becomes 活动 and direct_type 链接.
         */
        fun track(ad: Advertisesbean?, position: Int) {
            ad ?: return
            val data = JSONObject()
            data.put("adList_id", ad.adCode)
            data.put("adList_name", ad.adName)
            // Pop frequency labels are added only for the HomePage_002 group, and popType 0 adds
            // none.
            if (ad.adCode == ADS_CODE_HOME_PAGE_2) {
                when (ad.popType) {
                    0 -> {}
                    1 -> {data.put("pop_type", "仅一次")}
                    2 -> {data.put("pop_type", "每次开启APP均弹窗")}
                    3 -> {data.put("pop_type", "每天一次")}
                    4 -> {data.put("pop_type", "每周一次")}
                }
            }
            data.put("ad_index", position)
            val adItem = ad.adDetailFrontVoList
            data.put("ad_type", if (adItem?.getOrNull(position)?.detailType == 2) "广告" else "活动")
            data.put("direct_type", if (adItem?.getOrNull(position)?.jumpPage == 2) "APP页面" else "链接")
            val adLink = adItem?.getOrNull(position)?.jumpUrl
            data.put("direct_args", adLink)
            // For jumpPage 2 the jump URL is parsed as a JSON object and its name field is sent;
            // otherwise the raw link is sent.
            val content = if (adItem?.getOrNull(position)?.jumpPage == 2) JSONObject(adLink!!).optString("name") else adLink
            data.put("direct_url", content)
            // Picture type and duration are reported only for the HomePage_003 group.
            if ("HomePage_003" == ad.adCode) {
                data.put("ad_pic_type", if (adItem?.getOrNull(position)?.imageType == 1) "动图" else "静态图片")
                data.put("ad_pic_time", adItem?.getOrNull(position)?.singleTime)
            }
            data.put("ad_pic_num", 1)
            val traceInfo = adItem?.getOrNull(position)?.adTraceInfo
            if (traceInfo != null) {
                data.put("ad_begin_time", traceInfo.beginTime)
                data.put("ad_end_time", traceInfo.endTime)
                traceInfo.targetUsers?.let { if (it.isNotEmpty()) data.put("target_users", JSONArray(it)) }
            }
            TrackModel.sTrack("banner_click", data)
        }

    }

    /**
     * Empty marker posted on RxBus after each new configuration is stored.
     */
    class AdvertiseUpdateEvent
    /**
     * onSubscribe runs on the constructing thread as this subscription is made, while the request
     * and onNext run on an io thread.
     */
    init {
        getRetrofit().create(AdsModel.Service::class.java)
                .getAdvertises()
                .subscribeOn(Schedulers.io())
                .subscribe(this as Observer<AdsBean>)
    }

    override fun onSubscribe(d: Disposable) {
        // With no cached string Gson yields null, so adsBean is null until a reply arrives.
        val adsStr = getSharedPreferences().getString(ADS_KEY, null)
        adsBean = getGson().fromJson(adsStr, AdsBean::class.java)
    }

    override fun onNext(t: AdsBean) {
        val startPageTemp = t.data?.find { ads ->
            ads.adCode == ADS_CODE_START_PAGE
        }?.adDetailFrontVoList?.firstOrNull()
        val startPageOld = adsBean?.data?.find { ads ->
            ads.adCode == ADS_CODE_START_PAGE
        }?.adDetailFrontVoList?.firstOrNull()
        // adsBean still holds the previous config here; it is replaced only after this comparison,
        // so the image is downloaded when its URL changes or the file is missing.
        if (startPageTemp?.content.isNullOrEmpty()) {
            // An empty start-page content removes the saved image file.
            File(BaseApplication.instance.filesDir, "swj_ad.png").delete()
        }
        else if (startPageTemp?.content != startPageOld?.content || !File(BaseApplication.instance.filesDir, "swj_ad.png").exists()) {
            // getImage passes the content as an absolute @Url, which Retrofit uses in place of
            // this base URL.
            val retrofit = Retrofit.Builder()
                    .baseUrl("https://www.host.example/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .build()
            retrofit.create(Service::class.java)
                    .getImage(startPageTemp?.content)
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer)
        }
        // The new configuration is cached whether or not a download was started; apply writes
        // asynchronously.
        val editor = getSharedPreferences().edit()
        editor.putString(ADS_KEY, getGson().toJson(t))
        editor.apply()
        adsBean = t
        // Posted after adsBean is replaced, so subscribers that read it see the new configuration.
        RxBus.instance.post(AdvertiseUpdateEvent())
    }

    private val observer = object : Observer<ResponseBody> {
        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {

        }

        override fun onError(e: Throwable) {
            // Download failures are logged and any partly written file is removed.
            Log.e("OkHttpClient", e.message.toString())
            File(BaseApplication.instance.filesDir, "swj_ad.png").delete()
        }

        override fun onNext(t: ResponseBody) {
            val file = File(BaseApplication.instance.filesDir, "swj_ad.png")
            // The whole body is read into memory and overwrites any earlier file; use closes body
            // and stream even if writing throws.
            t.use { body ->
                FileOutputStream(file).use { fos ->
                    val ins = body.byteStream()
                    val bytes = ins.readBytes()
                    fos.write(bytes)
                    fos.flush()
                }
            }
        }
    }


    /**
     * getAdvertises returns the full configuration; getImage fetches the start-page image from the
     * URL held in an item's content field.
     */
    interface Service {
        @POST("publicity/getAllAdvertise")
        fun getAdvertises(): Observable<AdsBean>

        @GET
        fun getImage(@Url url: String?): Observable<ResponseBody>
    }

    override fun onComplete() {}


    /**
     * A failed request only prints the trace; adsBean keeps whatever onSubscribe restored from the
     * cache.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

}
