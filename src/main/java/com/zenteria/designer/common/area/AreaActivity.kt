package com.zenteria.designer.common.area

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.rxbus.RxBus

class AreaActivity : AppCompatActivity(), AreaContract.View {
    /**
     * Building the presenter starts loading the area files; when they are still loading as getCity
     * runs in onCreate, getCity reads the city file itself.
     */
    val presenter = AreaPresenter(this)

    override fun getContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area)

        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("name")

        findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_content).adapter = presenter
        // A final selection posted by a holder closes this screen
        RxBus.getInstance().toObservable(this, AreaBean::class.java).subscribe { onBackPressed() }
        presenter.getCity(intent.getStringExtra("code") ?: "")
    }

    /**
     * Any view wired to this handler leaves the screen, the same as Back.
     */
    fun onClick(v: View) {
        onBackPressed()
    }
}
