/*
 * Lists nearby points of interest as tappable rows and, on tap, turns the chosen place into a
 * CommunityModel returned to the hosting screen. Callers fill rows with setData or addData and may
 * set searchKey before binding, so each name shows its first match highlighted. A tap copies city,
 * address, name and coordinates from the PoiInfo, then a reverse geocode request adds district,
 * area code, province and street. When that result arrives, the model is put in the result Intent
 * and the activity is closed; if the network check fails, nothing is returned and the screen stays
 * open.
 */
package com.norteria.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.norteria.R
import com.norteria.model.CommunityModel
import com.norteria.utils.AppUtil
import com.zenteria.designer.common.recyclerview.BaseViewHolder

import kotlinx.android.synthetic.main.item_nearby.*

class NearbyAdapter : RecyclerView.Adapter<NearbyAdapter.MyViewHolder>() {
    // Backing rows, replaced or appended in place by setData and addData, which also send the
    // change notifications.
    val list = arrayListOf<PoiInfo>()
    // Plain substring used for highlighting; an empty value turns highlighting off.
    var searchKey = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated without a parent, so layout params from the row's root element are not applied.
        val inflate = View.inflate(parent.context, R.layout.item_nearby, null)
        return MyViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    fun setData(list: List<PoiInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    // Example: 10 rows plus 5 new ones gives an insert notice for positions 10 to 14; when the
    // list was empty before, the sizes match and a full refresh follows as well.
    fun addData(newData: Collection<PoiInfo>) {
        list.addAll(newData)
        notifyItemRangeInserted(list.size - newData.size, newData.size)
        if (list.size == newData.size) {
            notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(itemView: View) : BaseViewHolder(itemView),
        View.OnClickListener {
        lateinit var model: PoiInfo
        private var communityModel: CommunityModel? = null
        override fun bindData(obj: Any) {
            model = obj as PoiInfo
            txt_address.text =
                model.address
            if (searchKey.isNullOrEmpty()) {
                txt_name.text = model.name
            } else {
                // highlight the first match of the search key in the name
                val style = SpannableString.valueOf(model.name)
                // Case-sensitive and first occurrence only: the name "Sun Garden" with the key
                // "Garden" gives 4, so the span covers characters 4 up to 10.
                val indexOf = model.name.indexOf(searchKey)
                if (indexOf == -1) {
                    txt_name.text = model.name
                } else {
                    style.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF178FFF")), indexOf,
                        indexOf + searchKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    txt_name.text = style
                }
            }
        }

        override fun onClick(v: View?) {
            // A fresh model is made per tap; the geocode callback reads this field when it fires,
            // so it fills whichever model the latest tap created.
            communityModel = CommunityModel()
            communityModel?.cityName = model.city
            communityModel?.communityAddress = model.address
            communityModel?.communityName = model.name
            communityModel?.latitude = model.location?.latitude
            communityModel?.longitude = model.location?.longitude
            getAddressInfo(model.location)
        }

        private fun getAddressInfo(latLng: LatLng) {
            // Without network the method returns early, so no result is set and the activity is
            // not finished.
            if (!AppUtil.getInstance(itemView.context).isNetworkAvailable(true)) return
            val geoCoder = GeoCoder.newInstance()
            /*创建地理编码检索监听者*/
            val listener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {}
                override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
                    // If no address detail comes back, the model is still returned with only the
                    // fields copied in onClick.
                    val addressDetail = reverseGeoCodeResult.addressDetail
                    if (addressDetail != null) {
                        communityModel?.districtName = addressDetail.district
                        communityModel?.areaId = addressDetail.adcode
                        communityModel?.provinceName = addressDetail.province
                        communityModel?.street = addressDetail.street
                    }
                    val intent = Intent()
                    intent.putExtra("intent_select_community", communityModel)
                    (itemView.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (itemView.context as Activity).finish()
                }
            }
            geoCoder.setOnGetGeoCodeResultListener(listener)
            /*创建反地理编码选项，并设置查询位置*/
            val reverseGeoCodeOption = ReverseGeoCodeOption().location(latLng)
            /*方法：发起反编地理查询请求*/
            geoCoder.reverseGeoCode(reverseGeoCodeOption)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
}
