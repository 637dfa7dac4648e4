/*
 * Feeds a RecyclerView of customers that may start with a one-time guide header row. The objects
 * list mixes the string "head" with CustomerModel items; getCustomViewType maps any
 * non-CustomerModel to type 1, and createCustomViewHolder builds the matching holder. setData
 * replaces the list and adds the header only while the "MeasureGuide" preference is unset and
 * showHeader is true, while addData appends further pages. Closing the header sets that preference
 * and broadcasts "action_refresh_measure" so the list can be reloaded without it.
 */
package com.norteria.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalnelia.sdk.login.activity.LoginActivity
import com.norteria.R
import com.norteria.activity.customer.EditCustomerActivity
import com.norteria.activity.measure.MeasureInfoActivity
import com.norteria.model.CustomerModel
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.common.userinfo.UserEntity

/**
 *适配器
 */
class CustomerAdapter : LoadMoreAdapter() {

    companion object {
        /**
         * Shared by every adapter instance; its sharedPreferences hold the guide flag that setData
         * reads and HeaderHolder writes.
         */
        val model = BaseModel()
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            MyViewHolder(parent.context)
        } else {
            HeaderHolder(parent.context)
        }
    }

    override fun getCustomViewType(position: Int): Int {
        // Only the "head" marker is not a CustomerModel, so it alone gets header type 1.
        return if (objects[position] !is CustomerModel) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    override fun getItemId(position: Int): Long {
        // The header gets -2 and every customer row gets -1, so customer rows share one id.
        return if (objects[position] == "head") {
            -2
        } else {
            -1
        }
    }

    //设置列表数据源
    fun setData(list: List<CustomerModel>, showHeader: Boolean = true) {
        // The removal is reported over the old count before clearing, then the insertion over the
        // new count; for example, 3 old rows followed by a header and 5 customers gives remove(0,
        // 3) then insert(0, 6).
        notifyItemRangeRemoved(0, itemCount)
        objects.clear()
        // The header is added only while the flag is still false and the caller allows it.
        if (!model.sharedPreferences.getBoolean("MeasureGuide", false) && showHeader) {
            objects.add("head")
        }
        objects.addAll(list)
        notifyItemRangeInserted(0, itemCount)
    }

    //添加更多
    fun addData(list: List<CustomerModel>) {
        // For example, 11 rows plus 10 more gives insert(11, 10); a header at position 0 stays in
        // place.
        val size = itemCount
        objects.addAll(list)
        notifyItemRangeInserted(size, itemCount - size)
    }

    //主内容布局
    class MyViewHolder(context: Context) : BaseViewHolder(View.inflate(context, R.layout.item_customer, null)), View.OnClickListener {

        lateinit var bean: CustomerModel

        init {
            itemView.setOnClickListener(this)
            // The row, the phone icon and the address all route to onClick, which tells them
            // apart.
            containerView!!.findViewById<ImageView>(R.id.txt_state).setOnClickListener(this)
            containerView!!.findViewById<TextView>(R.id.tv_address).setOnClickListener(this)
        }

        override fun bindData(obj: Any) {
            bean = obj as CustomerModel
            containerView!!.findViewById<TextView>(R.id.txt_name).text =
                    if (bean.name.isNullOrEmpty()) "-" else bean.name
            // Only the exact value "男" picks ic_man; any other value, null included, shows
            // ic_women.
            if (bean.sex == "男") {
                containerView!!.findViewById<TextView>(R.id.txt_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_man, 0)
            } else {
                containerView!!.findViewById<TextView>(R.id.txt_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_women, 0)
            }
            if (bean.address.isNullOrEmpty()) {
                // A missing address is replaced by red prompt text, and tapping it opens
                // EditCustomerActivity.
                containerView!!.findViewById<TextView>(R.id.tv_address).text = Html.fromHtml("<font color=\"#f5222d\">去完善楼盘信息</font>")
            } else {
                containerView!!.findViewById<TextView>(R.id.tv_address).text = bean.address
            }

        }

        override fun onClick(v: View?) {
            // When the user is logged out, any tap opens LoginActivity instead.
            if (UserEntity.isLogin()) {
                when {
                    v == itemView -> {
                        val intent = Intent(v.context, MeasureInfoActivity::class.java)
                        intent.putExtra("intent_select_data", bean)
                        v.context.startActivity(intent)
                    }
                    v?.id == R.id.txt_state -> {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + bean.mobile)
                        v.context.startActivity(intent)
                    }
                    v?.id == R.id.tv_address -> {
                        // An empty address opens the editor to fill it in; otherwise the tap acts
                        // like a tap on the row.
                        if (bean.address.isNullOrEmpty()) {
                            val intent = Intent(v.context, EditCustomerActivity::class.java)
                            intent.putExtra("intent_select_data", bean)
                            v.context.startActivity(intent)
                        } else {
                            val intent = Intent(v.context, MeasureInfoActivity::class.java)
                            intent.putExtra("intent_select_data", bean)
                            v.context.startActivity(intent)
                        }
                    }
                }
            } else {
                v?.context?.startActivity(Intent(v.context, LoginActivity::class.java))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Has no per-item data, so bindData is empty.
     */
    inner class HeaderHolder(context: Context) : BaseViewHolder(View.inflate(context, R.layout.item_header, null)), View.OnClickListener {

        init {
            // View.inflate with a null parent leaves no layout params, so they are set here to
            // span the full width.
            itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.setOnClickListener(this)
            containerView!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        }

        override fun bindData(obj: Any) {
        }

        override fun onClick(v: View?) {
            // A tap on the body opens a fixed course page through ARouter; any other click comes
            // from the close icon.
            if (v == itemView) {
                ARouter.getInstance().build("/course/detail/course")
                        .withString("id", "2d025966b63e4c358c2f76e98977ba9d")
                        .navigation(v.context)
            } else {
                // Listeners for this action can reload the list; SharedPreferences.apply updates
                // memory at once, so a reload through setData already sees the flag and leaves out
                // the header.
                v?.context?.let {
                    LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("action_refresh_measure"))
                }
                val editor = model.sharedPreferences.edit()
                editor.putBoolean("MeasureGuide", true)
                editor.apply()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }
}
