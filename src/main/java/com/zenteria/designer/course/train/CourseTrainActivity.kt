/*
 * Shows the training course list fragment beneath a category filter, a province filter, a banner
 * and a more-options popup. Picker choices come back as RxBus events: category events write
 * categoryId and string events write province into the fragment's shared request, update the
 * filter label, and trigger fragment.refresh. The fragment is added only after the province list
 * request ends, by success or error, so a preselected BaseApplication.province is already in the
 * request when the fragment first loads. onCreate must build the pickers before calling init,
 * because the bus and network callbacks use them.
 */
package com.zenteria.designer.course.train

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.category.CategoryView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.TrainCityBean
import com.zenteria.designer.course.train.banner.BannerView
import com.zenteria.designer.course.train.city.CityView
import com.zenteria.designer.course.user.MyCourseActivity
import com.zenteria.designer.login.view.share.ShareActivity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CourseTrainActivity : AppCompatActivity(), PopupWindow.OnDismissListener, View.OnClickListener {

  /**
   * Created up front so the bus and network callbacks can write its request before it is attached;
   * its arguments carry type 1.
   */
  private val fragment = CourseTrainFragment()
  private val dialog = PopupWindow()
  private var bannerView: BannerView? = null
  private var categoryView: CategoryView? = null
  private var cityView: CityView? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = Bundle()
    bundle.putInt("type", 1)
    fragment.arguments = bundle
    setContentView(R.layout.activity_train_course)
    dialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
    // Focusable and outside-touchable with a transparent background, so a tap elsewhere closes the
    // more popup that holds tv_share and tv_my_train.
    dialog.isFocusable = true
    dialog.isOutsideTouchable = true
    dialog.setBackgroundDrawable(ColorDrawable(0))
    dialog.contentView = View.inflate(this, R.layout.dialog_train_more, null)
    bannerView = BannerView(findViewById(R.id.rv_banner))
    categoryView = CategoryView(this)
    // Both pickers share this activity as dismiss listener, so onDismiss clears the selected state
    // of both labels.
    categoryView?.setDismissListener(this)
    cityView = CityView(this)
    cityView?.setDismissListener(this)
    findViewById<TextView>(R.id.tv_classify_1).setOnClickListener(this)
    findViewById<TextView>(R.id.tv_classify_2).setOnClickListener(this)
    init()
  }

  private fun init() {
    RxBus.instance.toObservable(this, CategoryResultBean.DataBean::class.java)
        .subscribe(object : Observer<CategoryResultBean.DataBean> {
          override fun onComplete() {}

          override fun onSubscribe(d: Disposable) {}

          override fun onNext(t: CategoryResultBean.DataBean) {
            when (t.categoryType) {
              // a training category was picked
              13 -> {
                // Only the request and the label change here; the list reloads when a -1 event
                // arrives.
                fragment.request.categoryId = t.categoryId
                // The sentinel name resets the label to its hint, while categoryId still takes the
                // event's id.
                if (t.categoryName == "全部") {
                  findViewById<TextView>(R.id.tv_classify_1).text =
                      findViewById<TextView>(R.id.tv_classify_1).hint
                } else {
                  findViewById<TextView>(R.id.tv_classify_1).text = t.categoryName
                }
              }
              // the picker closes and the list reloads
              -1 -> {
                categoryView?.dismiss()
                fragment.refresh()
              }
            }
          }

          override fun onError(e: Throwable) {
          }
        })

    // Every String posted on the bus is taken as a province choice.
    RxBus.instance.toObservable(this, String::class.java)
        .subscribe(object : Observer<String> {
          override fun onComplete() {}

          override fun onSubscribe(d: Disposable) {}

          override fun onNext(t: String) {
            // The sentinel clears the province filter so the request carries null; any other
            // string becomes both the request's province and the label.
            if (t == "全部") {
              fragment.request.province = null
              findViewById<TextView>(R.id.tv_classify_2).text =
                  findViewById<TextView>(R.id.tv_classify_2).hint
            } else {
              fragment.request.province = t
              findViewById<TextView>(R.id.tv_classify_2).text = t
            }
            // setCurrentCity receives the raw string, the sentinel included.
            cityView?.setCurrentCity(t)
            cityView?.dismiss()
            fragment.refresh()
          }

          override fun onError(e: Throwable) {
          }

        })
    // The model delivers these callbacks on the main thread, so they can touch views directly.
    CourseTrainModel().listTrainingCourseCity(this, object : Observer<BaseResponse<TrainCityBean>> {
      // Adding the fragment here and in onError attaches it once, after the request ends either
      // way.
      override fun onComplete() {
        supportFragmentManager.beginTransaction().add(R.id.ll_content, fragment, "train")
            .commitAllowingStateLoss()
      }

      override fun onSubscribe(d: Disposable) {}

      override fun onNext(t: BaseResponse<TrainCityBean>) {
        // A non-200 code, null data or an empty list hides the province filter.
        if (t.code == 200 && !t.data?.trainingCourseProvinceList.isNullOrEmpty()) {
          // The stored province is preselected only when the server lists it; otherwise the label
          // keeps its hint and province is not written here.
          if (t.data?.trainingCourseProvinceList?.contains(
                  BaseApplication.province) == true) {
            findViewById<TextView>(R.id.tv_classify_2).text = BaseApplication.province
            fragment.request.province = BaseApplication.province
            cityView?.setCurrentCity(BaseApplication.province)
          }
          cityView?.setCityList(t.data.trainingCourseProvinceList)
        } else {
          findViewById<TextView>(R.id.tv_classify_2).visibility = View.GONE
        }
      }

      override fun onError(e: Throwable) {
        supportFragmentManager.beginTransaction().add(R.id.ll_content, fragment, "train")
            .commitAllowingStateLoss()
      }

    })
  }

  /**
   * The banner is resumed and paused with the activity.
   */
  override fun onResume() {
    super.onResume()
    bannerView?.resume()
  }

  override fun onPause() {
    super.onPause()
    bannerView?.pause()
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tv_classify_1 -> {
        // Marked selected while its picker is open; onDismiss clears it.
        v.isSelected = true
        // Passes type 13, the same type the category observer handles.
        categoryView?.show(v, arrayOf(13))
      }
      R.id.tv_classify_2 -> {
        v.isSelected = true
        cityView?.show(v)
      }
      R.id.iv_search -> {
        ARouter.getInstance().build("/search/common").withInt("from", 13).navigation(this)
      }
      R.id.iv_back -> {
        onBackPressed()
      }
      R.id.iv_more -> {
        dialog.showAsDropDown(v)
      }
      R.id.tv_share -> {
        // The popup is dismissed before leaving for the share screen or the my-training screen.
        dialog.dismiss()
        ShareActivity.shareUrl(this, "示例家线下公开培训报名",
            "全国城市线下公开课程火热报名中，赶紧参与学习",
            "https://static.example/post/20201013/a1824a3c759d4660bb55fbcd51048135.png",
            BaseWebView.WEB_HOST + "/train/list")
      }
      R.id.tv_my_train -> {
        dialog.dismiss()
        toMyTrain()
      }
    }
  }

  override fun onDismiss() {
    findViewById<TextView>(R.id.tv_classify_1).isSelected = false
    findViewById<TextView>(R.id.tv_classify_2).isSelected = false
  }

  @LoginNeed
  private fun toMyTrain() {
    val intent = Intent(this, MyCourseActivity::class.java)
    intent.putExtra("type", 3)
    startActivity(intent)
  }
}
