/*
 * Lets the user edit their house profile and save it through MyHousePresenter. onCreate injects
 * the presenter and the style adapter, wires the views, then asks the presenter for the current
 * home using the intent's homepageId and the logged-in user's name. The presenter answers through
 * the MyHouseContract.View callbacks: success with a HouseBean fills the form, success with 200
 * closes the screen, and setCityCode stores a code looked up after a community is picked. Pickers
 * write into the shared bean and into the visible rows, and save copies the rows back into bean
 * before calling editMyHome.
 */
package com.zenteria.designer.designer.house

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.area.SelectCommunityActivity
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.rxbus.HomeInfoUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.FileUtils
import com.zenteria.designer.common.widget.datapicker.DateTimePickerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.HouseBean

import javax.inject.Inject

class EditMyHouseActivity : AppCompatActivity(), MyHouseContract.View, PickerHelper.OnSubmitListener {

    @Inject
    lateinit var presenter: MyHousePresenter

    @Inject
    lateinit var styleAdapter: StyleAdapter

    /**
     * Starts as an empty HouseBean so pickers and the community result have an object to write
     * into before the load returns. When a HouseBean arrives, success replaces the whole object
     * with the loaded one.
     */
    private var bean: HouseBean? = HouseBean()

    /**
     * Created in onCreate with this activity as its listener, so picker choices come back through
     * onTypeSubmit, onHouseTypeSubmit and onPersonSubmit.
     */
    private var helper: PickerHelper? = null

    /**
     * Read from the "homepageId" intent extra and passed to the presenter unchanged, so it is null
     * when the extra is absent.
     */
    private var homepageId: String? = null

    /**
     * Set to true as soon as an editable row or image is tapped, even if the user then cancels.
     * Only onBackPressed reads it.
     */
    private var hasEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_my_edit)

        homepageId = intent.getStringExtra("homepageId")

        // Must run before the lines below, because presenter and styleAdapter are lateinit and
        // reading them earlier throws UninitializedPropertyAccessException.
        DaggerMyHouseContract_Components
            .builder()
            .myHouseModule(MyHouseModule(this))
            .build()
            .inject(this)

        // Each required-field label is built from HTML so that a red asterisk follows the text
        // after a non-breaking space.
        findViewById<TextView>(R.id.tv_1).text = Html.fromHtml("楼盘&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<TextView>(R.id.tv_2).text = Html.fromHtml("面积&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<TextView>(R.id.tv_3).text = Html.fromHtml("房屋类型&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<TextView>(R.id.tv_4).text = Html.fromHtml("户型&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<TextView>(R.id.tv_5).text = Html.fromHtml("常住人员&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<RecyclerView>(R.id.rv_style).adapter = styleAdapter
        findViewById<RecyclerView>(R.id.rv_style).addItemDecoration(object : RecyclerView.ItemDecoration() {})
        helper = PickerHelper(this)
        helper?.listener = this

        // The load is requested last, after the adapter and views are wired, so that success can
        // fill them when the result arrives.
        val userInfo = UserEntity.instance.userInfo
        presenter.getMyHomeInfo(homepageId, userInfo?.userName)
    }

    /**
     * Dispatches on the tapped view's id. Every branch except back and save sets hasEdit before
     * opening its picker.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.tv_save -> save()
            R.id.ll_name -> {
                hasEdit = true
                // Request code 0 marks this launch; its result is read in onActivityResult.
                startActivityForResult(Intent(this, SelectCommunityActivity::class.java), 0)
            }
            R.id.ll_type -> {
                hasEdit = true
                // The picker receives the current bean, and the choice comes back through
                // onTypeSubmit.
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
            R.id.ll_time_1 -> {
                hasEdit = true
                // getCurrentItems is read by index as year, month and day. For example, items
                // "2023", "5", "不详" build only "2023年5月". The text is parsed and then re-formatted
                // with the same pattern, so the row shows the formatted value rather than the raw
                // picker strings.
                MaterialDialog(this).show {
                    val view = DateTimePickerView(this@EditMyHouseActivity)
                    view.setType(4)

                    customView(view = view)
                    lifecycleOwner(this@EditMyHouseActivity)
                    title(text = "选择装修时间")
                    negativeButton(R.string.common_cancel)
                    positiveButton(R.string.common_confirm) {
                        this@EditMyHouseActivity.findViewById<TextView>(R.id.tv_time_1).text =
                            // An unknown day keeps only year and month
                            if (view.getCurrentItems()[2] == "不详") {
                                DateFormatUtils.longToString(
                                    DateFormatUtils.stringToDate(
                                        "${view.getCurrentItems()[0]}年${view.getCurrentItems()[1]}月",
                                        "yyyy年M月"
                                    ).time,
                                    "yyyy年M月"
                                )
                            } else {
                                DateFormatUtils.longToString(
                                    DateFormatUtils.stringToDate(
                                        "${view.getCurrentItems()[0]}年${view.getCurrentItems()[1]}月${view.getCurrentItems()[2]}日",
                                        "yyyy年M月d日"
                                    ).time,
                                    "yyyy年M月d日"
                                )
                            }
                    }
                    applyVJiaStyle()
                }
            }
            // Same flow as the decoration date, but it writes tv_time_2. Neither date dialog
            // touches bean; save copies both TextViews into it.
            R.id.ll_time_2 -> {
                hasEdit = true
                MaterialDialog(this).show {
                    val view = DateTimePickerView(this@EditMyHouseActivity)
                    view.setType(4)

                    customView(view = view)
                    lifecycleOwner(this@EditMyHouseActivity)
                    title(text = "选择入住时间")
                    negativeButton(R.string.common_cancel)
                    positiveButton(R.string.common_confirm) {
                        this@EditMyHouseActivity.findViewById<TextView>(R.id.tv_time_2).text =
                            if (view.getCurrentItems()[2] == "不详") {
                                DateFormatUtils.longToString(
                                    DateFormatUtils.stringToDate(
                                        "${view.getCurrentItems()[0]}年${view.getCurrentItems()[1]}月",
                                        "yyyy年M月"
                                    ).time,
                                    "yyyy年M月"
                                )
                            } else {
                                DateFormatUtils.longToString(
                                    DateFormatUtils.stringToDate(
                                        "${view.getCurrentItems()[0]}年${view.getCurrentItems()[1]}月${view.getCurrentItems()[2]}日",
                                        "yyyy年M月d日"
                                    ).time,
                                    "yyyy年M月d日"
                                )
                            }
                    }
                    applyVJiaStyle()
                }
            }
            R.id.iv_cover -> {
                hasEdit = true
                // Whether the cover has a drawable decides the action: with no image the tap picks
                // one, otherwise it opens the viewer.
                if (findViewById<ImageView>(R.id.iv_cover).drawable == null) {
                    CameraCutImage.getInstances().selectOneImage(this) {
                        Glide
                            .with(this)
                            .load(it.realUri)
                            .into(findViewById<ImageView>(R.id.iv_cover))
                        findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                        // The stored path comes from resolving the picked URI to a file and may be
                        // null. success loads this path, and save sends it with the bean.
                        bean?.houseTypeImagePath = FileUtils.getFileFromUri(this, it.realUri)?.absolutePath
                    }
                } else {
                    // The viewer opens only when bean holds a path, so a cover whose path is null
                    // does nothing on tap.
                    bean?.houseTypeImagePath?.let { imagePath ->
                        ImageViewerHelper.showImagesWithUrls(this, findViewById<ImageView>(R.id.iv_cover), arrayListOf(imagePath), 0, false)
                    }
                }
            }
            R.id.iv_delete -> {
                hasEdit = true
                // Clearing both the drawable and the path returns the next cover tap to picking a
                // new image.
                findViewById<ImageView>(R.id.iv_cover).setImageDrawable(null)
                bean?.houseTypeImagePath = null
                v.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        // With edits, "退出" leaves through super without saving. "保存" runs save, which closes the
        // screen only after validation passes and the presenter reports 200.
        if (hasEdit) {
            MaterialDialog(this).show {
                lifecycleOwner(this@EditMyHouseActivity)
                title(text = "温馨提示")
                message(text = "当前信息已更改，是否需要保存退出？")
                negativeButton(text = "退出") {
                    super.onBackPressed()
                }
                positiveButton(text = "保存") {
                    save()
                }
                applyVJiaStyle()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is first forwarded to CameraCutImage so the image-picking flow can finish,
        // whatever the request code.
        CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
        // Request code 0 is the community selection
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            findViewById<TextView>(R.id.tv_name).text = data?.getStringExtra("community_name")
            bean?.buildingName = data?.getStringExtra("community_name")
            bean?.buildingAddress = data?.getStringExtra("community_address")
            // Coordinates default to 0.0 when an extra is missing. If data is null they become
            // null.
            bean?.buildingLatitude = data?.getDoubleExtra("community_latitude", 0.0)
            bean?.buildingLongitude = data?.getDoubleExtra("community_longitude", 0.0)

            // Province may be null and city falls back to an empty string. The presenter answers
            // through setCityCode.
            val province = data?.getStringExtra("community_province")
            val city = data?.getStringExtra("community_city") ?: ""
            presenter.getCityCodeByProvinceCityName(province, city)
        }
    }

    /**
     * Shown and hidden by the presenter around its requests. The safe calls tolerate the view not
     * being found.
     */
    override fun loading() {
        findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.VISIBLE
    }

    override fun dismiss() {
        findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.GONE
    }

    override fun success(data: Any?) {
        // The result is told apart at runtime: a HouseBean comes from the load, the Int 200 from
        // the edit call, and anything else is ignored.
        when (data) {
            is HouseBean -> {
                bean = data

                findViewById<TextView>(R.id.tv_name).text = bean?.buildingName
                findViewById<EditText>(R.id.et_area).setText(bean?.area?.toString() ?: "")
                // decorationType is matched against Item.types by num. With no match the row stays
                // empty, and save then reports the type as unselected.
                findViewById<TextView>(R.id.tv_type).text =
                    Item.types.firstOrNull { bean?.decorationType == it.num }?.text
                // Rows fill only when roomCount or adultCount is non-null, and the other counts
                // fall back to 0. For example, room 3, hall 2, kitchen null and toilet 1 show "3室
                // 2厅 0厨 1卫".
                if (bean?.roomCount != null) {
                    findViewById<TextView>(R.id.tv_house_type).text = String.format(
                        "%d室 %d厅 %d厨 %d卫",
                        bean?.roomCount ?: 0,
                        bean?.hallCount ?: 0,
                        bean?.kitchenCount ?: 0,
                        bean?.toiletCount ?: 0
                    )
                }
                if (bean?.adultCount != null) {
                    findViewById<TextView>(R.id.tv_person).text = String.format(
                        "%d成人 %d老人 %d儿童",
                        bean?.adultCount ?: 0,
                        bean?.elderCount ?: 0,
                        bean?.childCount ?: 0
                    )
                }

                findViewById<EditText>(R.id.et_cost).setText(bean?.budget?.toString() ?: "")
                findViewById<TextView>(R.id.tv_time_1).text = bean?.decorateBeginTime
                findViewById<TextView>(R.id.tv_time_2).text = bean?.liveBeginTime
                // The adapter gets both the style dictionary and the selected ids. save later
                // reads the selection back through getList.
                styleAdapter.setList(bean?.styleCategoryDictList, bean?.styleCategoryIdList)

                if (!bean?.houseTypeImagePath.isNullOrEmpty()) {
                    Glide.with(this)
                        .load(bean?.houseTypeImagePath)
                        .into(findViewById<ImageView>(R.id.iv_cover))
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                }
            }
            // After a successful edit this posts HomeInfoUpdated on RxBus, sets the global init
            // flag and returns RESULT_OK to the caller before finishing.
            200 -> {
                RxBus.instance.post(HomeInfoUpdated())
                ActivitySwitchModel.isMyHomeInit = true
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Stores the code on whichever bean is current when the lookup answers.
     */
    override fun setCityCode(it: String?) {
        bean?.cityCode = it
    }

    override fun error() {
    }

    override fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks run in order and stop at the first failure, showing a toast. Most checks read the
     * on-screen text rather than bean fields, so a row counts as filled whenever its TextView has
     * any text.
     */
    private fun save() {
        if (findViewById<TextView>(R.id.tv_name).length() <= 0) {
            toast("请选择楼盘")
            return
        }
        if (bean?.buildingAddress.isNullOrEmpty()) {
            toast("楼盘不完善，请重新选择")
            return
        }

        // Area is rejected when empty or exactly "0". Otherwise the text is parsed with toInt and
        // stored.
        if (findViewById<EditText>(R.id.et_area).length() <= 0 || findViewById<EditText>(R.id.et_area).text.toString() == "0") {
            toast("请填写面积, 面积需要在1到99999之间")
            return
        } else {
            bean?.area = findViewById<EditText>(R.id.et_area).text.toString().toInt()
        }

        if (findViewById<TextView>(R.id.tv_type).length() <= 0) {
            toast("请选择房屋类型")
            return
        }

        if (findViewById<TextView>(R.id.tv_house_type).length() <= 0) {
            toast("请选择户型")
            return
        }

        if (findViewById<TextView>(R.id.tv_person).length() <= 0) {
            toast("请选择常住人员")
            return
        }
        // Only the literal text "0" is rejected here. Empty or unparseable text reaches the catch
        // below and stores a budget of 0.
        if (findViewById<EditText>(R.id.et_cost).text.toString() == "0") {
            toast("装修预算需要在1万到1000万之间")
            return
        }
        try {
            bean?.budget = findViewById<EditText>(R.id.et_cost).text.toString().toInt()
        } catch (e: Exception) {
            bean?.budget = 0
        }

        // Both dates are copied as shown, so an unpicked date is sent as an empty string.
        bean?.decorateBeginTime = findViewById<TextView>(R.id.tv_time_1).text.toString()
        bean?.liveBeginTime = findViewById<TextView>(R.id.tv_time_2).text.toString()
        // Making the list non-null first lets the !! on the next line pass whenever bean itself is
        // non-null.
        if (bean?.styleCategoryIdList == null) bean?.styleCategoryIdList = arrayListOf()
        styleAdapter.getList(bean?.styleCategoryIdList!!)
        bean?.let { presenter.editMyHome(it) }
    }

    /**
     * Stores the type's num in bean and shows its text, so the value saved and the label shown
     * stay in step.
     */
    override fun onTypeSubmit(type: Item) {
        bean?.decorationType = type.num
        findViewById<TextView>(R.id.tv_type).text = type.text
    }

    override fun onHouseTypeSubmit(roomCount: Item, hallCount: Item, kitchenCount: Item, toiletCount: Item) {
        // An all-zero choice is refused with a toast, which keeps the previous counts and row
        // text. Otherwise the row is built from the picked Items' text rather than the format used
        // in success.
        if (roomCount.num == 0 && hallCount.num == 0 && kitchenCount.num == 0 && toiletCount.num == 0) {
            toast("请填写户型")
            return
        }
        bean?.roomCount = roomCount.num
        bean?.hallCount = hallCount.num
        bean?.kitchenCount = kitchenCount.num
        bean?.toiletCount = toiletCount.num
        findViewById<TextView>(R.id.tv_house_type).text =
            String.format("%s %s %s %s", roomCount.text, hallCount.text, kitchenCount.text, toiletCount.text)
    }

    override fun onPersonSubmit(adultCount: Item, elderCount: Item, childCount: Item) {
        // Same rule as the house type: all three counts at zero are refused, and the previous
        // values stay.
        if (adultCount.num == 0 && elderCount.num == 0 && childCount.num == 0) {
            toast("请填写常住人员")
            return
        }
        bean?.adultCount = adultCount.num
        bean?.elderCount = elderCount.num
        bean?.childCount = childCount.num
        findViewById<TextView>(R.id.tv_person).text =
            String.format("%s %s %s", adultCount.text, elderCount.text, childCount.text)
    }
}
