/*
 * Shows the detail screen for one house type. It reads an id from the launching intent, asks the
 * presenter to load the detail, and fills the cover, name, type, area and region when the
 * presenter calls success. The presenter also owns the recommended-scheme and similar-house
 * adapters. Taps on their items open scheme pages, panoramas or another detail screen. Most taps
 * and the first view send analytics events, but click events need the loaded detail held in item,
 * so none are sent before success.
 */
package com.zenteria.designer.view.housetype.detail

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.clipToTheBoard
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.data.HouseTypeDetailResponse
import com.zenteria.designer.data.HouseTypeListBean
import com.zenteria.designer.data.SchemeTraceInfoBean
import com.zenteria.designer.login.view.share.ShareActivity

import kotlinx.android.synthetic.main.activity_house_type_detail.*

import org.json.JSONArray
import org.json.JSONObject

class HouseTypeDetailActivity : BaseMvpActivity<HouseTypeDetailResponse, HouseTypeDetailContact.View, HouseTypeDetailContact.Presenter>(), HouseTypeDetailContact.View, HandlerView.HandlerListener {
    /**
     * Empty when the intent has no "id" extra; the initial load, retries and the copied link then
     * all use the empty value.
     */
    private var houseId: String = ""
    /**
     * Set only in success. track does nothing while this is null, so taps made before the first
     * successful load send no click event.
     */
    private var item: HouseTypeDetailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_type_detail)
        houseId = intent.getStringExtra("id") ?: ""
        v_handler.setHandlerListener(this)
        iv_back.setOnClickListener {
            onBackPressed()
        }

        // Both adapters are read from mPresenter, so the presenter has to be available by this
        // point in onCreate.
        rv_recommend_solution.adapter = mPresenter.schemeAdapter.apply {
            setOnItemClickListener { _, _, position ->
                navigateSchemeDetail(position)
            }
            setOnItemChildClickListener { _, _, position ->
                navigateFullView(position)
            }
        }
        rv_recommend_solution.addItemDecoration(ItemDecorationUtils.customGridLayoutDecoration(getDp(13), getDp(24)))

        rv_similar_house.adapter = mPresenter.similarAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Opens a new instance of this same screen for the tapped similar house, stacked
                // on top of the current one.
                startActivity(Intent(this@HouseTypeDetailActivity, HouseTypeDetailActivity::class.java)
                        .apply {
                            putExtra("id", item.id)
                        })
                // Passed as houseType so that the event also carries the similar_unit_* fields of
                // the tapped house.
                track("相似户型", null, item)
            }
        }

        tv_copy.setOnClickListener {
            // The link is built from houseId rather than item, so copying works before the detail
            // loads, although the track call below then sends nothing.
            clipToTheBoard("${NetModule.HOUSE_TYPE_URL}/hx/model/${houseId}.html", this)
            toast("复制成功，可粘贴至浏览器访问")
            track("复制链接", null, null)
        }

        // The result comes back through success, or through showErrorLayout on failure.
        mPresenter.getHouseDetail(houseId)
    }

    @LoginNeed
    private fun navigateSchemeDetail(position: Int) {
        val schemeBean = mPresenter.schemeAdapter.getItem(position)
        // Any schemeType other than 1 takes the 3D route and is sent on as 0. Only 1 takes the
        // designer route, with schemeType 1.
        if (schemeBean.schemeType != 1) {//3D
            ARouter.getInstance()
                    .build("/scheme/detail/3d")
                    .withInt("schemeType", 0) //用于区分普通和定制 0普通 1定制
                    .withString("id", schemeBean.schemeId)
                    .withBoolean("isOrigin", true)
                    .navigation(this)
        } else {//定制
            ARouter.getInstance()
                    .build("/scheme/detail/designer")
                    .withInt("schemeType", 1)
                    .withString("id", schemeBean.schemeId)
                    .withBoolean("isOrigin", true)
                    .navigation(this)
        }
        // The click is not tracked here. The presenter fetches scheme info and passes it to
        // traceSuccess with this same label, and that call sends the event. A null schemeId is
        // sent as an empty id.
        mPresenter.getSchemeTraceInfo("推荐方案", schemeBean.schemeId ?: "")
    }

    @LoginNeed
    private fun navigateFullView(position: Int) {
        val schemeBean = mPresenter.schemeAdapter.getItem(position)
        startActivity(
                Intent(this, CommonWebActivity::class.java)
                        .apply {
                            putExtra("url", FullViewUrl.create(schemeBean.schemeId, null, schemeBean.panoramicLink, 2))
                        })
        // Tracked the same way as scheme clicks, through traceSuccess, with this label as
        // click_type.
        mPresenter.getSchemeTraceInfo("全景", schemeBean.schemeId ?: "")
    }

    override fun injectPresenter() {
        val component = DaggerHouseTypeDetailComponent
                .builder()
                .houseTypeDetailModule(HouseTypeDetailModule(this))
                .build()
        component.inject(this)
        // mPresenter must be a HouseTypeDetailPresenter at this point, or the cast throws.
        component.inject(mPresenter as HouseTypeDetailPresenter)
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    override fun traceSuccess(info: SchemeTraceInfoBean, type: String) {
        // type is the label that was given to getSchemeTraceInfo, so it becomes click_type, and
        // the scheme fields are added to the event.
        track(type, info, null)
    }

    override fun showHideSimilarType(nullOrEmpty: Boolean) {
        // The title and the list are always hidden or shown together.
        tv_similar_house.visibility = if (nullOrEmpty) View.GONE else View.VISIBLE
        rv_similar_house.visibility = if (!nullOrEmpty) View.VISIBLE else View.GONE
    }

    override fun success(item: HouseTypeDetailResponse) {
        // Stored first so that track works in the listeners set below and in any later callbacks.
        this.item = item
        v_handler.none()
        Glide.with(iv_cover)
                .load(addSuffixCenterOutside(item.imagePath, UiUtils.getScreenWidth(), UiUtils.getScreenWidth()))
                .centerCrop()
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(iv_cover)
        iv_cover.setOnClickListener {
            track("图片预览", null, null)
            ImageViewerHelper.showImagesWithUrls(
                    this,
                    listOf(iv_cover),
                    listOf(item.imagePath ?: "")
            )
        }
        tv_name.text = item.buildingName
        // The area is rounded to a whole number: 89.6 shows as 90, and a null area shows as 0.
        tv_house_type.text = "${item.roomTypeName} | ${Math.round(item.area ?: 0.0)}㎡"
        tv_address.text = "${item.provinceName}/${item.cityName}"

        iv_share.visibility = View.VISIBLE
        iv_share.setOnClickListener {
            track("分享", null, null)
            ShareActivity.shareUrl(
                    this,
                    item.buildingName,
                    "${item.roomTypeName} | ${item.area}㎡ | ${item.provinceName}/${item.cityName}",
                    item.imagePath,
                    "${BaseWebView.WEB_HOST}/door-model/${item.id}"
            )
        }
        // Sent once for each successful load, including loads triggered by a retry.
        viewTrack(item)
    }

    override fun onHandler(state: Int) {
        // Retry from the handler view: it shows the loading state and fetches the same houseId
        // again.
        v_handler.load()
        mPresenter.getHouseDetail(houseId)
    }


    private fun track(clickType: String, scheme: SchemeTraceInfoBean?, houseType: HouseTypeListBean.Result?) {
        // The whole event is skipped while no detail has loaded.
        item?.let { item ->
            val json = JSONObject()
            json.put("click_type", clickType)
            json.put("unit_id", item.id.toString())
            json.put("unit_building", item.buildingName)
            json.put("unit_unit", item.roomTypeName)
            // Math.round on a Double returns a Long, using the same rounding as the displayed
            // area.
            json.put("unit_area", Math.round(item.area ?: 0.0))
            json.put("unit_province", item.provinceName)
            json.put("unit_city", item.cityName)
            if (scheme != null) {
                json.put("scheme_id", scheme.schemeId.toString())
                json.put("scheme_name", scheme.schemeName)
                json.put("designer_id", scheme.designerId)
                json.put("designer_name", scheme.designerName)
                json.put("scheme_style", scheme.schemeStyle.toString())
                json.put("scheme_shape", scheme.schemeShape)
                json.put("scheme_area", Math.round(scheme.schemeArea ?: 0.0))
                json.put("organ_id", scheme.organId)
                json.put("scheme_scene", scheme.schemeScene)
                json.put("scheme_source", scheme.schemeSource)
                // scheme_space is added only when the list has elements. When it is null or empty,
                // the key is left out.
                if (!scheme.schemeSpace.isNullOrEmpty()) {
                    val array = JSONArray()
                    scheme.schemeSpace?.forEach {
                        array.put(it)
                    }
                    json.put("scheme_space", array)
                }
            }
            if (houseType != null) {
                json.put("similar_unit_id", houseType.id)
                json.put("similar_unit_building", houseType.buildingName)
                json.put("similar_unit_unit", houseType.roomTypeName)
                // This area is a Float with 0f as its default, so the rounded value is an Int.
                json.put("similar_unit_area", Math.round(houseType.area ?: 0f))
                json.put("similar_unit_province", houseType.provinceName)
                json.put("similar_unit_city", houseType.cityName)
            }

            TrackModel.sTrack("unit_detail_click", json)
        }
    }

    private fun viewTrack(item: HouseTypeDetailResponse?) {
        // Sends only the unit fields, with no click_type, under its own event name, separate from
        // the click events.
        item?.let {
            val json = JSONObject()
            json.put("unit_id", item.id.toString())
            json.put("unit_building", item.buildingName)
            json.put("unit_unit", item.roomTypeName)
            json.put("unit_area", Math.round(item.area ?: 0.0))
            json.put("unit_province", item.provinceName)
            json.put("unit_city", item.cityName)
            TrackModel.sTrack("unit_detail_view", json)
        }
    }
}
