/*
 * Shows the email address passed in by the previous screen and, on submit, asks the login service
 * to send the user's information to that address. The address travels in the "email" extra: it is
 * read for display in onCreate, wrapped in an Email request in submit, and forwarded to
 * ExportSuccessActivity when the response code is 0. The request runs on the io scheduler and its
 * result is handled on the main thread, so the toasts and startActivity run on the UI thread.
 */
package com.zenteria.designer.view.export

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalnelia.sdk.login.common.LoginService
import com.jalnelia.sdk.login.data.BaseResponse
import com.jalnelia.sdk.login.data.Email
import com.zenteria.designer.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @ClassName : 验证邮箱页面
 */
@SuppressLint("SetTextI18n")
class ConfirmEmailActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_email)

        findViewById<TextView>(R.id.tv_email).text = intent.getCharSequenceExtra("email")
    }

    fun exit(v: View){
        onBackPressed()
    }


    fun submit(v:View){
        // The extra is converted to a String only if present, so a missing extra sends
        // Email(null).
        LoginService.REMOTE.sendUserInfoToEmail(Email(intent.getCharSequenceExtra("email")?.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<BaseResponse<Any>>{

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        // Network or parsing failures show the throwable's message, which may be
                        // null.
                        Toast.makeText(this@ConfirmEmailActivity,e.message,Toast.LENGTH_SHORT).show()
                    }

                    override fun onNext(t: BaseResponse<Any>) {
                        // Code 0 is the only success case; any other code shows the server's msg
                        // in a toast.
                        if (t.code == 0) {
                            val intent = Intent(this@ConfirmEmailActivity,ExportSuccessActivity::class.java)
                            intent.putExtra("email",this@ConfirmEmailActivity.intent.getCharSequenceExtra("email"))
                            startActivity(intent)
                            return
                        }
                        Toast.makeText(this@ConfirmEmailActivity,t.msg,Toast.LENGTH_SHORT).show()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }
}
