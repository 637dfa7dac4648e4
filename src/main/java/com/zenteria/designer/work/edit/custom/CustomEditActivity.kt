/*
 * Runs the custom scheme editor: it reads "schemeId" from the intent, lets Dagger build a
 * CustomEditPresenter, and uses that presenter as the RecyclerView adapter. It then asks the
 * presenter to fetch the detail. The presenter drives the screen through the
 * CustomEditContract.View callbacks. load, dismiss and error switch the HandlerView's state,
 * scrollTo moves the list, and saveSuccess sets RESULT_OK and closes the screen. Tapping the
 * handler view fetches the detail again, and picker or camera results are passed on to the
 * CameraCutImage singleton.
 */
package com.zenteria.designer.work.edit.custom

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.work.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_custom_edit.*

class CustomEditActivity : AppCompatActivity(), CustomEditContract.View, HandlerView.HandlerListener {

    var schemeId = ""

    @Inject
    lateinit var presenter: CustomEditPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_edit)

        schemeId = intent.getStringExtra("schemeId") ?: ""

        // Injection has to come before any use of presenter below, because the lateinit property
        // is unset until then.
        DaggerCustomEditContract_Components.builder().customEditModule(CustomEditModule(this, schemeId)).build().inject(this)

        rv_content.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_content.adapter = presenter
        rv_content.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // itemCount is read on every layout pass, so the 60dp bottom gap follows the
                // current last row; with 5 items, only position 4 gets it.
                if (parent.getChildAdapterPosition(view) == presenter.itemCount - 1) {
                    outRect.set(0, 0, 0, getDp(60))
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })

        v_handler.setHandlerListener(this)

        presenter.getDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to CameraCutImage whatever its request code, so it is up to
        // CameraCutImage to pick out its own results.
        CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
    }

    override fun load() {
        v_handler.load()
    }

    override fun dismiss() {
        v_handler.none()
    }

    override fun error() {
        v_handler.error()
    }

    override fun scrollTo(position: Int) {
        rv_content.smoothScrollToPosition(position)
    }

    override fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun saveSuccess() {
        setResult(Activity.RESULT_OK)
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                // With no changes, back acts normally. Otherwise a dialog offers "退出", which
                // finishes without saving, or "保存", which saves in the same way as tv_save. The
                // screen stays open until saveSuccess finishes it.
                if (presenter.isChange()) {
                    MaterialDialog(this).apply {
                        title(text = "温馨提示")
                        message(text = "当前信息已更改，是否需要保存退出？")
                        negativeButton(text = "退出") {
                            it.dismiss()
                            finish()
                        }
                        positiveButton(text = "保存") {
                            it.dismiss()
                            // The title gets focus and the keyboard is hidden before save, in the
                            // same order as the tv_save branch.
                            this@CustomEditActivity.findViewById<TextView>(R.id.tv_title)?.requestFocus()
                            SoftInputUtils.hideSoftInput(this@CustomEditActivity, v)
                            presenter.save()
                        }
                        // The colours are ARGB literals that exceed Int's range as Long values, so
                        // toInt() keeps their bits as a negative Int colour.
                        getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
                        getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
                        show()
                    }
                } else {
                    onBackPressed()
                }
            }
            R.id.tv_save -> {
                findViewById<TextView>(R.id.tv_title).requestFocus()
                SoftInputUtils.hideSoftInput(this@CustomEditActivity, v)
                presenter.save()
            }
        }
    }

    // The state argument is ignored; every handler callback refetches the detail.
    override fun onHandler(state: Int) {
        presenter.getDetail()
    }
}
