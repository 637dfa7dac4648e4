/*
 * Full-screen list for choosing a room or a category, filled by an injected ParamPresenter that
 * also serves as the RecyclerView adapter. onCreate reads the intent extras, injects, wires the
 * list and the HandlerView, then loads. The presenter reports progress through the View callbacks,
 * which switch the HandlerView states, and any HandlerView action reloads.
 */
package com.zenteria.designer.work.edit.scheme.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.work.R

import javax.inject.Inject

class ParamActivity : AppCompatActivity(), ParamContract.View, HandlerView.HandlerListener {
    @Inject
    lateinit var presenter: ParamPresenter
    private var categoryId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_param)

        categoryId = intent.getIntExtra("categoryId", 0)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("categoryName")

        // Injection has to come before the adapter assignment below, because reading the lateinit
        // presenter earlier throws.
        DaggerParamContract_Components.builder().paramModule(
            ParamModule(this)
        ).build().inject(this)

        findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_content).adapter = presenter

        findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)

        getData()
    }

    private fun getData() {
        // Id 1 means rooms for schemeId, minus roomIds. Any other id, including the default 0,
        // loads categories of that type. Nothing starts out chosen here, hence the empty current.
        if (categoryId == 1) {
            presenter.getRooms(
                "",
                intent.getStringExtra("schemeId") ?: "",
                intent.getStringArrayListExtra("roomIds") ?: arrayListOf()
            )
        } else presenter.getCategory(categoryId, "")
    }

    fun onClick(v: View) {
        onBackPressed()
    }

    override fun loading() {
        findViewById<HandlerView>(R.id.v_handler).load()
    }

    override fun dismiss() {
        findViewById<HandlerView>(R.id.v_handler).none()
    }

    override fun error() {
        findViewById<HandlerView>(R.id.v_handler).error()
    }

    override fun empty() {
        findViewById<HandlerView>(R.id.v_handler).empty()
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The state is ignored, so every HandlerView action simply reruns the same request.
     */
    override fun onHandler(state: Int) {
        getData()
    }

}
