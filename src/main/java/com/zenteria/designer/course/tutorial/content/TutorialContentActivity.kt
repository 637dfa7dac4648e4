/*
 * Shows the tutorial content list for one course category. It reads the id, type and title from
 * the launching intent, then builds the Dagger component to inject the presenter. The presenter
 * also serves as the RecyclerView adapter, and the activity asks it to load. The presenter reports
 * loading, dismiss, error and empty back through the View contract, and each of these is forwarded
 * to the handler view. When the handler reports its error state, the same request is sent again
 * with the stored id and type.
 */
package com.zenteria.designer.course.tutorial.content

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_tutorial.*

class TutorialContentActivity : AppCompatActivity(), TutorialContentContract.View, HandlerView.HandlerListener {
    @Inject
    lateinit var presenter: TutorialContentPresenter
    // Kept as a field so the retry in onHandler sends the same id; an absent extra becomes an
    // empty string.
    var id = ""
    // A value of 1 makes the model send courseCategoryId, and any other value sends
    // courseCategorySecondId.
    var type = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        id = intent.getStringExtra("id") ?: ""
        type = intent.getIntExtra("type", 1)

        // Injection has to run before the presenter is used below; reading the lateinit field
        // earlier throws UninitializedPropertyAccessException.
        DaggerTutorialContentContract_Components.builder()
            .tutorialContentModule(TutorialContentModule(this))
            .build()
            .inject(this)

        tv_title.text = intent.getStringExtra("name")
        rv_content.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_content.adapter = presenter

        v_handler.setHandlerListener(this)
        presenter.getImgCourse(id, type)
    }

    // Every click routed here goes back, whatever view was clicked.
    fun onClick(v: View) {
        onBackPressed()
    }

    override fun loading() {
        v_handler.load()
    }

    override fun dismiss() {
        v_handler.none()
    }

    override fun error() {
        v_handler.error()
    }

    override fun empty() {
        v_handler.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Only the error state triggers a reload, and all other states are ignored.
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) {
            presenter.getImgCourse(id, type)
        }
    }
}
