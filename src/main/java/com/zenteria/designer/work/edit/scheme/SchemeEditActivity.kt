/*
 * Hosts the screen for editing one scheme: it reads the scheme id from the launching intent,
 * builds its Dagger component, and shows the presenter's rows in a RecyclerView that uses the
 * presenter itself as the adapter. User actions (back, add, save) go to the presenter, which
 * reports back through the View callbacks here to show loading, error and saving states, scroll,
 * toast, finish or open ChangeActivity. Adding a room opens ParamFragment and listens once on the
 * RxBus for the picked room. The result of ChangeActivity returns through onActivityResult as a
 * list of strings passed to presenter.changeItem.
 */
package com.zenteria.designer.work.edit.scheme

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
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.RoomResultBean
import com.zenteria.designer.work.bean.SchemeEditRequest
import com.zenteria.designer.work.edit.scheme.change.ChangeActivity
import com.zenteria.designer.work.edit.scheme.list.ParamFragment
import com.zenteria.designer.work.edit.scheme.picker.ImagePickerFragment

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_scheme_edit.*

class SchemeEditActivity : AppCompatActivity(), SchemeEditContract.View, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: SchemeEditPresenter

    // Both dialog fragments are created once and reused, so each show replaces their arguments
    // instead of building a new instance.
    private val fragment = ParamFragment()
    private val imagePickerFragment = ImagePickerFragment()
    // Lazy, so the dialog is only built the first time saving() or dismiss() checks it.
    val progressDialog by lazy {
        LoadingDialog(this).apply {
            setMessage(getString(com.zenteria.designer.common.R.string.common_loading))
            setCancelable(false)
        }
    }
    // Falls back to an empty string when the intent has no "schemeId" extra, and is handed to
    // SchemeEditModule before injection.
    var schemeId = ""
    // RxBus stream of rooms; a subscription is made on every tap of the add button, and the
    // observer below keeps at most one alive.
    var observable: Observable<RoomResultBean.DataBean> = RxBus.getInstance().toObservable(RoomResultBean.DataBean::class.java)

    // Takes one room picked in ParamFragment, then unsubscribes
    private val observer = object : Observer<RoomResultBean.DataBean> {

        // Always set in onSubscribe before any other callback runs, so the other callbacks can
        // dispose it directly.
        lateinit var disposable: Disposable

        // Guards against calling dispose before any subscription exists, as happens in onDestroy
        // if the add button was never tapped.
        fun release() {
            if (this::disposable.isInitialized) {
                disposable.dispose()
            }
        }

        override fun onComplete() {
            disposable.dispose()
        }

        override fun onSubscribe(d: Disposable) {
            // Dropping the previous subscription first means repeated taps on the add button never
            // stack listeners, so one picked room is added only once.
            release()
            disposable = d
        }

        override fun onNext(it: RoomResultBean.DataBean) {
            presenter.addItem(it)
            // Unsubscribes right after the first room, so a later bus event is ignored until the
            // add button subscribes again.
            disposable.dispose()
        }

        override fun onError(e: Throwable) {
            disposable.dispose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheme_edit)

        schemeId = intent.getStringExtra("schemeId") ?: ""

        // Injection must run before the adapter is set below, because presenter is lateinit and
        // would throw if it were read earlier.
        DaggerSchemeEditContract_Components.builder().schemeEditModule(SchemeEditModule(this, schemeId)).build().inject(this)

        rv_content.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_content.adapter = presenter
        rv_content.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // Gives only the last row a 60dp bottom gap; with 5 items, position 4 gets 60dp
                // and positions 0 to 3 get none.
                if (position == presenter.itemCount - 1) {
                    outRect.set(0, 0, 0, 60.dp)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })

        // A tap on the handler view comes back through onHandler, which reloads the detail.
        v_handler.setHandlerListener(this)

        presenter.getDetail()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                // When nothing has changed, back just leaves; otherwise a dialog offers to exit
                // without saving or to save first.
                if (presenter.isChange()) {
                    val dialog = MaterialDialog(this).apply {
                        title(text = "温馨提示")
                        message(text = "当前信息已更改，是否需要保存退出？")

                        negativeButton(text = "退出") {
                            it.dismiss()
                            finish()
                        }
                        positiveButton(text = "保存") {
                            it.dismiss()
                            // Runs the same focus, keyboard and save sequence as the save button,
                            // and the screen is left only once saveSuccess finishes it.
                            this@SchemeEditActivity.findViewById<TextView>(R.id.tv_title)?.requestFocus()
                            SoftInputUtils.hideSoftInput(this@SchemeEditActivity, v)
                            presenter.save()
                        }

                        // The hex literals are Long in Kotlin because they exceed Int range, and
                        // toInt keeps the same 32 bits as an ARGB colour.
                        getActionButton(WhichButton.POSITIVE).updateTextColor(0xff178fff.toInt())
                        getActionButton(WhichButton.NEGATIVE).updateTextColor(0xff666666.toInt())
                    }
                    dialog.show()
                } else {
                    onBackPressed()
                }
            }
            R.id.fl_add -> {
                val bundle = Bundle().apply {
                    putInt("categoryId", 1)
                    putString("categoryName", "添加空间")
                    putString("schemeId", schemeId)
                    putStringArrayList("roomIds", presenter.getRoomIds())
                }
                showFragment(bundle)
                // Subscribe after showing the picker so the room it posts to the bus reaches the
                // observer.
                observable.subscribe(observer)
            }
            R.id.tv_save -> {
                tv_title.requestFocus()
                SoftInputUtils.hideSoftInput(this, v)
                presenter.save()
            }
        }
    }

    override fun load() {
        v_handler.load()
    }

    // Ends both the loading state on the handler view and any saving dialog, so it serves as the
    // common finish for loading and saving.
    override fun dismiss() {
        v_handler.none()
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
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

    override fun toChangeActivity(request: SchemeEditRequest?) {
        val intent = Intent(this, ChangeActivity::class.java)
        // A null request or room list gives size 0 and an empty "items" list; room names that are
        // null are still added as null entries.
        val size: Int = request?.schemeRooms?.size ?: 0
        val list = arrayListOf<String?>()
        if (size > 0) {
            for (i in 0 until size) {
                list.add(request?.schemeRooms?.get(i)?.roomName)
            }
        }
        intent.putExtra("items", list)
        // The request code is not checked on return, so any RESULT_OK result carrying "items" is
        // treated as this screen's change list.
        startActivityForResult(intent, 0)
    }

    override fun saving() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun onHandler(state: Int) {
        // Reloads on any handler state; the state value is not used.
        presenter.getDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val items = data.getStringArrayListExtra("items")
            items?.let {
                presenter.changeItem(it)
            }
        }
    }

    fun showFragment(bundle: Bundle) {
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "ParamFragment")
    }

    fun showImageFragment(bundle: Bundle) {
        imagePickerFragment.arguments = bundle
        imagePickerFragment.show(supportFragmentManager, "ImagePickerFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any RxBus subscription still waiting for a room, and closes the dialog so it is
        // not left attached to a destroyed window.
        observer.release()
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
}
