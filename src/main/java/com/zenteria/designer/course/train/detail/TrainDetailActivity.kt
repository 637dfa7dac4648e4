/*
 * Shows a training course's detail page and drives it from a presenter. onCreate builds the Dagger
 * component that injects the presenter. The presenter is asked for the detail on every onResume,
 * on each LoginEvent and when the HandlerView retries. Results come back through the View
 * callbacks: onLoad and onError switch v_handler, while onInit stores the bean and fills the page.
 * The click handlers and onBackPressed all read that stored bean, so they see null until the first
 * onInit.
 */
package com.zenteria.designer.course.train.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.area.CommonMapActivity
import com.zenteria.designer.common.area.MapBean
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.CustomerServiceUtil
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.addRichTextHeader
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.train.apply.OrderActivity
import com.zenteria.designer.login.view.share.ShareActivity

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_detail_train.*

/**
 * 培训详情页
 */

class TrainDetailActivity :AppCompatActivity() , TrainDetailContact.View, HandlerView.HandlerListener{


    @Inject
    lateinit var  presenter:TrainDetailContact.Presenter

    override  fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_train)

        // A missing extra falls back to an empty course number, which is still sent in every
        // request.
        courseNo= intent.getStringExtra("courseNo")?: ""
        val trainDetailComponent:TrainDetailContact.TrainDetailComponent = DaggerTrainDetailContact_TrainDetailComponent
                .builder()
                .trainDetailModule(TrainDetailModule(this))
                .build()

        // Injection has to happen before the RxBus subscription and the first onResume, since both
        // call presenter.
        trainDetailComponent.inject(this)
        findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)

        // The subscription is tied to this activity, and each login event refetches the detail for
        // the current courseNo; errors from the bus are ignored.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java)
                .subscribe(
                        {
                            presenter.getTrainingDetail(courseNo)
                        },
                        {

                        }
                )

    }

    override  fun onResume(){
        super.onResume()
        presenter.getTrainingDetail(courseNo)
    }

    // Hands the last loaded bean, possibly null, back to the caller with RESULT_OK, even on a
    // plain back press.
    override  fun onBackPressed(){
        var intent:Intent=Intent()
        intent.putExtra("bean",bean)
        setResult(Activity.RESULT_OK,intent)
        super.onBackPressed()
    }


    // Last bean delivered by onInit; null before the first load completes.
    var bean:CourseTrainBean? =null

    var courseNo=""
    override fun toast(s:String){
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }

    override fun showShareButton() {
        iv_share?.visibility= View.VISIBLE
    }

    // Dispatches taps by view id; any other id does nothing.
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_share -> {
                var title=bean?.courseName
                // A null or empty city drops the city segment, so the text starts straight after
                // the label; otherwise the city is followed by " | ".
                var content= String.format("%s开课时间：%s | %s | 剩余%d个名额",if(bean?.city.isNullOrEmpty()){""}else{"${bean?.city} | "},
                        bean?.startTime,bean?.hour,bean?.courseRestPlaces)
                ShareActivity.shareUrl(this, title,
                        content,
                        bean?.courseImage,
                        "${BaseWebView.WEB_HOST}/train/$courseNo")
            }
            R.id.tv_submit ->{
                submit()
            }
            R.id.tv_service ->{
                CustomerServiceUtil.connectService(this)
            }
            R.id.tv_address,R.id.iv_location -> {
                val intent = Intent(this, CommonMapActivity::class.java)
                // Missing latitude or longitude defaults to 0.0.
                intent.putExtra("map", MapBean(
                        bean?.city,bean?.address,bean?.latitude?.toDouble()?:0.0, bean?.longitude?.toDouble()?:0.0
                ))

                startActivity(intent)
            }
        }
    }


    override fun onInit(bean: CourseTrainBean?) {
        v_handler?.none()

        this.bean = bean
        Glide.with(this).load(bean?.courseImage)
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(iv_cover)
        tv_title?.text = bean?.courseName

//按年份选择格式：开始时间不在今年或开始、结束跨年时使用 dateFormat3
        val startTimeDate=runCatching { Util.dateFormat2.parse(bean?.startTime) }.getOrNull()
        val endTimeDate=runCatching { Util.dateFormat2.parse(bean?.endTime) }.getOrNull()
        //当前时间
        val nowDate=Date()
        //当前时间是否和开始时间是同一年
        val dateFormat=if(startTimeDate!=null && endTimeDate!=null && Util.isSameYear(nowDate,startTimeDate)){
            if(Util.isSameYear(startTimeDate,endTimeDate)){
                Util.dateFormat1
            }else{
                Util.dateFormat3
            }

        }else{
            Util.dateFormat3
        }

        // Start and end share one format, joined by a dash and followed by the hour value after "
        // | ".
        tv_time?.text = String.format("%s—%s | %s", startTimeDate?.let { dateFormat.format(it) } ?: "",endTimeDate?.let { dateFormat.format(it) } ?: "", bean?.hour)
        tv_price?.let {
            val priceStringBuilder = SpannableString("￥${bean?.price}")
            // The span covers index 0 to 1, only the leading ￥, and sets it to 12 dp; with price
            // 199 the text is ￥199 and only the sign is small.
            priceStringBuilder.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            it.text = priceStringBuilder
        }
        tv_num?.text = String.format("%d人已报名/%d人班", bean?.appliedNumbers, bean?.coursePlaces)
        tv_address?.text = bean?.address
        // The address label, text and location icon are shown only for a non-empty address.
        if(bean?.address.isNullOrEmpty()==false){
            tv_1.visibility=View.VISIBLE
            tv_address?.visibility=View.VISIBLE
            iv_location?.visibility=View.VISIBLE
        }
        tv_organ?.text = bean?.organName
        tv_teacher?.text = bean?.lecturerName
        if(bean?.lecturerName.isNullOrEmpty()==false){
            tv_teacher?.visibility=View.VISIBLE
            tv_3?.visibility=View.VISIBLE
        }


        // Statuses 1, 2 and 3 disable the button; only 0 can enable it, depending on appliedStatus
        // and remaining places, and any other value leaves the button as it was.
        when(bean?.trainingStatus){
            1->{
                tv_submit.text="即将开始"
                tv_submit.isEnabled=false
            }
            2->{
                tv_submit.text="培训中"
                tv_submit.isEnabled=false
            }
            3->{
                tv_submit.text="已结束"
                tv_submit.isEnabled=false
            }
            0->{
                //报名阶段：已报名则可加入培训群
                if(bean?.appliedStatus==1){
                    tv_submit.text="加入培训群"
                    tv_submit.isEnabled=true
                }
                else{
                    //未报名，判断剩余名额是否满了
                    if(bean?.courseRestPlaces!! <=0){
                        tv_submit.text="名额已满"
                        tv_submit.isEnabled=false
                    }else{
                        tv_submit.text="立即报名"
                        tv_submit.isEnabled=true
                    }
                }
            }

        }

        // This runs after the status switch, so an applied user always gets the enabled join-group
        // button, even when trainingStatus is 1, 2 or 3.
        if(bean?.appliedStatus==1){
            tv_submit.text="加入培训群"
            tv_submit.isEnabled=true
        }

        val html = bean?.introduce
        wv_content ?. let {
            // The introduction HTML is wrapped by addRichTextHeader with text size 16 and 16
            // margins, and loaded with WEB_HOST as the base URL so relative links resolve against
            // it.
            it.loadDataWithBaseURL(BaseWebView.WEB_HOST, html.addRichTextHeader(textSize = 16, leftMargin = 16, rightMargin = 16), "text/html", "utf-8", null)
        }
    }




    override fun onError() {
        v_handler.error()
    }

    override fun onLoad() {
        v_handler?.load()
    }

    // Any handler state triggers a reload; the state value is not inspected.
    override fun onHandler(state: Int) {
        presenter.getTrainingDetail(courseNo)
    }
    // With appliedStatus 1 it opens CodeViewerActivity with the bean's qrCode; otherwise a user
    // whose roleId equals the hard-coded value only gets a toast, and everyone else opens
    // OrderActivity with the bean.
    @LoginNeed
    private fun submit(){
        if(bean != null && (bean as CourseTrainBean).appliedStatus == 1)
        {
            val intent = Intent(this, CodeViewerActivity::class.java)
            intent.putExtra("code", bean?.qrCode)
            startActivity(intent)
        }
        else{
            if(UserEntity.getInstance().userInfo?.roleId == "10005245"){
                toast("当前账号暂不支持购买")
            }else{
                var intent:Intent= Intent(this, OrderActivity::class.java)
                intent.putExtra("bean",bean)
                startActivity(intent)
            }
        }
    }
}
