/*
 * Shows the user's basic personal information in a data-bound layout backed by ExportViewModel,
 * requesting it once each time the screen is created.
 */
package com.zenteria.designer.view.export

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zenteria.designer.R
import com.zenteria.designer.databinding.ActivityInfoPersonBinding

/**
 *  @ClassName : 个人信息-基本信息
 */
class PersonInfoActivity:AppCompatActivity() {

    /**
     * Created with the activity, so it is recreated, and the data fetched again, whenever the
     * activity is recreated.
     */
    private val viewModel = ExportViewModel()
    private lateinit var binding:ActivityInfoPersonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_person)
        // The lifecycle owner lets the layout observe accountInfo and update when getData sets it.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.getData()

    }

    fun exit(v:View){
        onBackPressed()
    }

}
