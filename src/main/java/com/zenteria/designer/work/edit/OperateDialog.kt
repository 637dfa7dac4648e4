/*
 * Bottom sheet of actions for one scheme, whose id and type are fixed at construction: edit,
 * contribute, paper, and a toggle between the grounding and un-grounding calls. The init block
 * loads the current status into state, and show reads state each time to set or hide the toggle. A
 * successful toggle flips state, so the next show offers the opposite action. Every click first
 * cancels the dialog and then acts.
 */
package com.zenteria.designer.work.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.pointinfo.PointTaskResultBean
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.StateBean
import com.zenteria.designer.work.channel.ChannelActivity
import com.zenteria.designer.work.edit.custom.CustomEditActivity
import com.zenteria.designer.work.edit.scheme.SchemeEditActivity
import com.zenteria.designer.work.paper.PaperActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class OperateDialog(private val mContext: Context, private val id:String, private val type:Int) : BottomSheetDialog(mContext), View.OnClickListener {

    /**
     * A plain BaseModel is used only for its retrofit instance to build Service.
     */
    private val model = BaseModel()

    /**
     * Stays -1 until a reply arrives; show and the toggle click handle only -1, 0 and 1, and any
     * other value changes nothing.
     */
    private var state = - 1

    init {
        setContentView(R.layout.dialog_work_operate)
        // Type 1 hides the contribute entry; type also picks the edit screen in onClick and is
        // passed on to PaperActivity.
        if (type == 1){
            findViewById<TextView>(R.id.tv_contribute)!!.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_edit)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_contribute)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_delete)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_paper)!!.setOnClickListener(this)

        // The status request body carries only the scheme id as a JSON object.
        val body = "{\"schemeId\":\"$id\"}".run {
            toRequestBody(ContentType.JSON_TYPE)
        }
        // The status is requested once, when the dialog is built. The reply is observed on the main
        // thread, where state is written. Failures are ignored and leave state at -1. If the dialog is
        // shown before the reply arrives, the delete option stays hidden.
        model.retrofit.create(Service::class.java)
                .getState(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    state = it.data
                }, {})
    }

    override fun show() {
        // Both visible branches set the label and top drawable together, so the toggle always
        // matches the call a click on it makes: state 0 leads to getOff and state 1 to getOn.
        when(state){
            -1 -> {
                findViewById<TextView>(R.id.tv_delete)!!.visibility = View.GONE
            }
            0 -> {
                findViewById<TextView>(R.id.tv_delete)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delete)!!.text = "从主页下架"
                findViewById<TextView>(R.id.tv_delete)!!.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.ic_scheme_off,0,0)
            }
            1 -> {
                findViewById<TextView>(R.id.tv_delete)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delete)!!.text = "上架到主页"
                findViewById<TextView>(R.id.tv_delete)!!.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.ic_scheme_on,0,0)
            }
        }
        super.show()
    }

    override fun onClick(v: View?) {
        // Cancelling first closes the sheet before any screen starts or request runs; the toggle's
        // results are shown as toasts.
        cancel()
        when(v?.id){
            R.id.tv_edit -> {
                // Both edit screens receive the id as schemeId and are started for a result with
                // request code 0, which needs mContext to be an Activity or the cast throws.
                if (type == 0){
                    val intent = Intent(mContext, SchemeEditActivity::class.java)
                    intent.putExtra("schemeId",id)
                    (mContext as Activity).startActivityForResult(intent,0)
                }else{
                    val intent = Intent(mContext, CustomEditActivity::class.java)
                    intent.putExtra("schemeId",id)
                    (mContext as Activity).startActivityForResult(intent,0)
                }
            }
            R.id.tv_contribute -> {
                val intent = Intent(mContext, ChannelActivity::class.java)
                intent.putExtra("schemeId",id)
                mContext.startActivity(intent)
            }
            R.id.tv_delete -> {
                val body = """{"schemeId":"$id"}""".run {
                    toRequestBody(ContentType.JSON_TYPE)
                }
                // The toggle click uses the last known state, so with -1 or any other value it
                // sends nothing.
                when(state){
                    0 -> {
                        model.retrofit.create(Service::class.java)
                                .getOff(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // Only a 200 reply flips state to 1, so a failed call leaves
                                    // the same option for the next show; the server message is
                                    // toasted either way.
                                    if (it.code == 200){
                                        state = 1
                                    }
                                    Toast.makeText(mContext,it.message,Toast.LENGTH_SHORT).show()
                                },{
                                    Toast.makeText(mContext,it.message,Toast.LENGTH_SHORT).show()
                                })
                    }
                    1 -> {
                        model.retrofit.create(Service::class.java)
                                .getOn(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    Toast.makeText(mContext,it.message,Toast.LENGTH_SHORT).show()
                                    // A 200 reply flips state back to 0; when its data also
                                    // reports a finished task, a second toast shows the task name
                                    // and points value.
                                    if (it.code == 200){
                                        state = 0
                                        val data = it.data
                                        if (data != null && data.finish){
                                            Toast.makeText(mContext,"完成${data.taskName}任务，积分+${data.pointValue}",Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                },{
                                    Toast.makeText(mContext,it.message,Toast.LENGTH_SHORT).show()
                                })
                    }
                }
            }
            R.id.tv_paper -> {
                val intent = Intent(mContext, PaperActivity::class.java)
                intent.putExtra("id",id)
                intent.putExtra("type",type)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Each endpoint takes a body holding only schemeId; getState's data becomes state, getOff
     * replies with a plain BaseBean, and getOn's reply carries PointTaskResultBean data about a
     * completed points task.
     */
    interface Service{

        @POST("designer/getSchemeGroundingStatus")
        fun getState(@Body body:RequestBody):Observable<StateBean>

        @POST("designer/schemeUnGrounding")
        fun getOff(@Body body:RequestBody): Observable<BaseBean>


        @POST("designer/schemeGrounding")
        fun getOn(@Body body: RequestBody):Observable<BaseResponse<PointTaskResultBean>>

    }
}
