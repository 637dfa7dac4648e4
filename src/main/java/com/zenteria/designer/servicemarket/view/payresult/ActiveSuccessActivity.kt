/*
 * Shows the activity_active_success layout and nothing more; onCreate reads no intent extras and
 * wires no views.
 */
package com.zenteria.designer.servicemarket.view.payresult

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.servicemarket.R

class ActiveSuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_success)
    }
}
