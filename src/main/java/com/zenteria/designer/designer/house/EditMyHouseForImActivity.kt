/*
 * Edits a house profile (community, area, decoration type, layout and residents) and then opens a
 * chat screen. onCreate injects the presenter through Dagger and creates a PickerHelper whose
 * submit callbacks write into bean and the matching labels. The community row starts a selection
 * screen; its result fills the address fields and asks the presenter for a city code, which comes
 * back through setCityCode. save checks the form and hands bean to presenter.editMyHome. success
 * either fills the form from a loaded HouseBean or, on 200, broadcasts the update, routes to
 * /im/chat and finishes.
 */
package com.zenteria.designer.designer.house

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.area.SelectCommunityActivity
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.rxbus.HomeInfoUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.HouseBean
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_im_for_house_my_edit.*

class EditMyHouseForImActivity : AppCompatActivity(), MyHouseContract.View, PickerHelper.OnSubmitListener {

    @Inject
    lateinit var presenter: MyHousePresenter

    // Starts as an empty HouseBean so picker callbacks and community results have a target before
    // any data is loaded; success replaces it with the loaded bean.
    private var bean: HouseBean? = HouseBean()
    private var helper: PickerHelper? = null
    // Set as soon as any editable row is tapped, even if nothing is then changed; onBackPressed
    // uses it to decide whether to ask before leaving.
    private var hasEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_for_house_my_edit)
        // The layout-fullscreen flags draw content under the status bar, which is why fl_top gets
        // top padding equal to statusBarHeight below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        DaggerMyHouseContract_Components.builder().myHouseModule(MyHouseModule(this))
            .build().inject(this)

        fl_top.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        val layoutParams = fl_top.layoutParams
        // The height grows by the same status bar height used as padding, so the visible area
        // keeps the height given by getDp(242).
        layoutParams.height = getDp(242) + BaseApplication.statusBarHeight
        fl_top.layoutParams = layoutParams
        // The red asterisk marks required fields; each of these five has a matching check in save.
        tv_1.text = Html.fromHtml("楼盘&nbsp;<font color=\"#F5222D\">*</font>")
        tv_2.text = Html.fromHtml("面积&nbsp;<font color=\"#F5222D\">*</font>")
        tv_3.text = Html.fromHtml("房屋类型&nbsp;<font color=\"#F5222D\">*</font>")
        tv_4.text = Html.fromHtml("户型&nbsp;<font color=\"#F5222D\">*</font>")
        tv_5.text = Html.fromHtml("常住人员&nbsp;<font color=\"#F5222D\">*</font>")

        helper = PickerHelper(this)
        helper?.listener = this
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.tv_ask -> save()
            R.id.ll_name -> {
                hasEdit = true
                // Request code 0 matches the only case handled in onActivityResult.
                startActivityForResult(
                    Intent(
                        this,
                        SelectCommunityActivity::class.java
                    ), 0
                )
            }
            R.id.ll_type -> {
                hasEdit = true
                helper?.showTypePicker(bean)
            }
            R.id.ll_house_type -> {
                hasEdit = true
                helper?.showHouseTypePicker(bean)
            }
            R.id.ll_person -> {
                hasEdit = true
                helper?.showPersonPicker(bean)
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        if (hasEdit) {
            MaterialDialog(this).apply {
                lifecycleOwner(this@EditMyHouseForImActivity)
                title(text = "温馨提示")
                message(text = "当前信息已更改，是否需要保存退出？")
                // Calls the superclass directly so the prompt is not shown again; the save button
                // leaves only once the presenter reports 200 through success.
                negativeButton(text = "退出") { super.onBackPressed() }
                positiveButton(text = "保存") { save() }
                applyVJiaStyle()

            }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to CameraCutImage first, whatever its request code.
        CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                0 -> {
                    tv_name.text = data?.getStringExtra("community_name")
                    bean?.buildingName = data?.getStringExtra("community_name")
                    bean?.buildingAddress = data?.getStringExtra("community_address")
                    // A missing coordinate extra is stored as 0.0.
                    bean?.buildingLatitude = data?.getDoubleExtra("community_latitude", 0.0)
                    bean?.buildingLongitude = data?.getDoubleExtra("community_longitude", 0.0)
                    // A missing city name is sent as an empty string, while the province may be
                    // null; the presenter's answer arrives in setCityCode.
                    presenter.getCityCodeByProvinceCityName(
                        data?.getStringExtra("community_province"),
                        data?.getStringExtra("community_city") ?: ""
                    )
                }

            }
        }
    }

    override fun loading() {
        pb_loading?.visibility = View.VISIBLE
    }

    override fun dismiss() {
        pb_loading?.visibility = View.GONE
    }

    // Dispatches on the payload: a HouseBean fills the form, and the value 200 signals that the
    // save succeeded.
    override fun success(data: Any?) {
        if (data is HouseBean) {
            bean = data
            tv_name.text = bean?.buildingName
            et_area.setText(bean?.area?.toString() ?: "")
            tv_type.text = Item.types.find { it.num == bean?.decorationType }?.text
            // The layout label is written only when roomCount is set; the other counts show 0 if
            // null, so 3, 1, 1, 2 gives "3室 1厅 1厨 2卫".
            bean?.roomCount?.let {
                tv_house_type.text =
                    String.format("%d室 %d厅 %d厨 %d卫", bean?.roomCount ?: 0, bean?.hallCount ?: 0,
                        bean?.kitchenCount ?: 0, bean?.toiletCount ?: 0)
            }
            bean?.adultCount?.let {
                tv_person.text = String.format(
                    "%d成人 %d老人 %d儿童", bean?.adultCount ?: 0,
                    bean?.elderCount ?: 0, bean?.childCount ?: 0
                )
            }
        } else if (data == 200) {
            setResult(RESULT_OK)
            ActivitySwitchModel.isMyHomeInit = true
            RxBus.getInstance().post(HomeInfoUpdated())
            // The chat id and name are forwarded from the Intent that opened this screen.
            ARouter.getInstance()
                .build("/im/chat")
                .withString("id", intent.getStringExtra("id"))
                .withString("chatName", intent.getStringExtra("chatName"))
                .navigation(this@EditMyHouseForImActivity)
            finish()
        }
    }

    override fun error() {
    }

    override fun setCityCode(cityCode: String?) {
        bean?.cityCode = cityCode
    }

    override fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    private fun save() {
        //校验数据
        if (tv_name.length() <= 0) {
            toast("请选择楼盘")
            return
        }

        // Rejects a community label that has text but no address in bean.
        if (bean?.buildingAddress.isNullOrEmpty()) {
            toast("楼盘不完善，请重新选择")
            return
        }

        if (et_area.length() <= 0 ||
            et_area.text.toString() == "0"
        ) {
            toast("请填写面积, 面积需要在1到99999之间")
            return
        }

        // Area is parsed before the remaining checks, so bean.area is updated even when a later
        // check returns early.
        bean?.area = et_area.text.toString().toInt()
        // These checks read the label text rather than bean fields, so labels filled by success
        // also pass.
        if (tv_type.length() <= 0) {
            toast("请选择房屋类型")
            return
        }

        if (tv_house_type.length() <= 0) {
            toast("请选择户型")
            return
        }

        if (tv_person.length() <= 0) {
            toast("请选择常住人员")
            return
        }

        // If bean is null, nothing is sent and no message is shown.
        bean?.apply { presenter.editMyHome(this) }
    }

    override fun onTypeSubmit(type: Item) {
        bean?.decorationType = type.num
        tv_type.text = type.text
    }

    override fun onHouseTypeSubmit(roomCount: Item, hallCount: Item, kitchenCount: Item, toiletCount: Item) {
        // An all-zero layout shows a toast and leaves bean and the label unchanged.
        if (roomCount.num == 0 && hallCount.num == 0 && kitchenCount.num == 0 && toiletCount.num == 0) {
            toast("请填写户型")
            return
        }
        bean?.roomCount = roomCount.num
        bean?.hallCount = hallCount.num
        bean?.kitchenCount = kitchenCount.num
        bean?.toiletCount = toiletCount.num
        // The label is built from the picker items' text, while success builds it from the
        // numbers.
        tv_house_type.text =
            String.format("%s %s %s %s", roomCount.text, hallCount.text, kitchenCount.text, toiletCount.text)
    }

    override fun onPersonSubmit(adultCount: Item, elderCount: Item, childCount: Item) {
        // All-zero residents are rejected the same way, keeping the previous values.
        if (adultCount.num == 0 && elderCount.num == 0 && childCount.num == 0) {
            toast("请填写常住人员")
            return
        }
        bean?.adultCount = adultCount.num
        bean?.elderCount = elderCount.num
        bean?.childCount = childCount.num
        tv_person.text =
            String.format("%s %s %s", adultCount.text, elderCount.text, childCount.text)
    }
}
