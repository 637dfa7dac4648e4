/*
 * Screen that shows images in a four-column grid, using the injected presenter as the adapter.
 * onCreate reads the scheme id, room id, type and already-selected images from the intent, then
 * builds the Dagger component with this view and the type. Only after that does it touch the
 * presenter and start the load. The type picks which of three presenter loads runs, and the same
 * choice is repeated when the handler view asks for a retry. The finish button posts the selection
 * through postSingle for type 1, or through post otherwise, and closes the screen.
 */
package com.zenteria.designer.work.edit.scheme.picker

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ImageResultBean
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_image_picker.*

class ImagePickerActivity : AppCompatActivity(), ImagePickerContract.View, HandlerView.HandlerListener {


    // This field is filled by the component in onCreate; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: ImagePickerPresenter

    // The default 0 matches no branch of the load switches, so nothing loads without a type extra.
    private var type: Int = 0

    private var schemeId: String = ""
    private var roomId: String = ""


    // Preselected images from the intent, handed to every load so the presenter can mark them.
    lateinit var selectImages: ArrayList<ImageResultBean.DataBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_picker)

        // Missing string extras become empty strings rather than null.
        schemeId = intent.getStringExtra("schemeId") ?: ""
        type = intent.getIntExtra("type", 0)
        roomId = intent.getStringExtra("roomId") ?: ""
        selectImages = intent.getParcelableArrayListExtra("selectedImages") ?: ArrayList()

        DaggerImagePickerContract_Components.builder()
            .imagePickerModule(ImagePickerModule(this, type)).build().apply { inject(this@ImagePickerActivity) }

        presenter.roomId = roomId

        //声明GridLayoutManager
        rv_content.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        rv_content.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                when {
                    //首尾两列外侧边距加宽
                    parent.getChildAdapterPosition(view) % 4 == 0 -> outRect.set(4.getDp(), 2.getDp(), 2.getDp(), 2.getDp())
                    // Position 7 gives 7 % 4 == 3, the last column, with 4dp on its right;
                    // position 4 hits the first branch with 4dp on its left; middle columns get
                    // 2dp on every side.
                    parent.getChildAdapterPosition(view) % 4 == 3 -> outRect.set(2.getDp(), 2.getDp(), 4.getDp(), 2.getDp())
                    else -> outRect.set(2.getDp(), 2.getDp(), 2.getDp(), 2.getDp())
                }
            }
        })
        rv_content.adapter = presenter
        v_handler.setHandlerListener(this)
        when (type) {
            2 -> presenter.getAirScapeBySchemeId(schemeId, selectImages)
            3 -> presenter.getRoomImageByRoomId(schemeId, roomId,selectImages)
            1 -> presenter.getCoverImageBySchemeId(schemeId, selectImages)
        }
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

    // The state is ignored; any handler event reruns the load chosen by type.
    override fun onHandler(state: Int) {
        when (type) {
            2 -> presenter.getAirScapeBySchemeId(schemeId, selectImages)
            3 -> presenter.getRoomImageByRoomId(schemeId, roomId,selectImages)
            1 -> presenter.getCoverImageBySchemeId(schemeId, selectImages)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_finish -> {
                if (type == 1) {
                    presenter.postSingle()
                } else {
                    presenter.post()
                }
                // The screen closes right after posting, without waiting for a result.
                finish()
            }
        }
    }
}
