/*
 * Collects an email address and passes it to ConfirmEmailActivity in the "email" extra.
 */
package com.zenteria.designer.view.export

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.R

/**
 * @ClassName : 填写邮箱页面
 */
class WriteEmailActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_email)


    }

    fun exit(v: View){
        onBackPressed()
    }

    fun next(v:View){
        // The only check is that the text contains "@"; anything else, including empty input,
        // shows a toast and stays here.
        if (findViewById<EditText>(R.id.et_code).text.contains("@")){
            val intent = Intent(this,ConfirmEmailActivity::class.java)
            // The Editable is stored as a CharSequence, which ConfirmEmailActivity reads with
            // getCharSequenceExtra.
            intent.putExtra("email",findViewById<EditText>(R.id.et_code).text)
            startActivity(intent)
            return
        }
        Toast.makeText(this,"请填写正确邮箱",Toast.LENGTH_SHORT).show()

    }
}
