/*
 * Shows a bottom sheet where the user picks images from a four-column grid and submits the choice.
 * onCreate reads the arguments and injects the presenter through a Dagger component built with
 * this fragment and the type. onViewCreated therefore finds the presenter ready: it uses it as the
 * grid's adapter and starts one of three loads, chosen by type. The presenter reports back through
 * loading, dismiss, error, empty and toast, which switch the HandlerView overlay. The finish
 * button submits through the presenter and closes the sheet.
 */
package com.zenteria.designer.work.edit.scheme.picker

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenteria.designer.common.utils.clipToTheBoard
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ImageResultBean

import javax.inject.Inject

class ImagePickerFragment : BottomSheetDialogFragment(), ImagePickerContract.View, HandlerView.HandlerListener,
    View.OnClickListener {

    private var schemeId: String = ""
    private var roomId: String = ""

    private var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Material)
        schemeId = this.arguments?.getString("schemeId") ?: ""
        // getInt already returns 0 for a missing key, so the fallback only applies when there are
        // no arguments at all; a type other than 1, 2 or 3 starts no load.
        type = this.arguments?.getInt("type") ?: 0
        roomId = this.arguments?.getString("roomId") ?: ""
        // This earlier selection is passed into every load, so images in it come back already
        // marked as selected.
        selectImages = this.arguments?.getParcelableArrayList<ImageResultBean.DataBean>("selectedImages")
            ?: arrayListOf()
        // This must run after type is read, because the module hands that value to the presenter's
        // constructor.
        DaggerImagePickerContract_Components.builder()
            .imagePickerModule(ImagePickerModule(this, type))
            .build()
            .inject(this)
    }

    @Inject
    lateinit var presenter: ImagePickerPresenter
    lateinit var selectImages: ArrayList<ImageResultBean.DataBean>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.activity_image_picker, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager =
            GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_content).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // First column gets 4dp on the left, last column 4dp on the right, the rest 2dp;
                // e.g. position 7 gives 7 % 4 = 3, the last column, while an unattached view (-1)
                // gives -1 and takes the else branch.
                if (parent.getChildAdapterPosition(view) % 4 == 0) {
                    outRect.set(getDp(4), getDp(2), getDp(2), getDp(2))
                } else if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.set(getDp(2), getDp(2), getDp(4), getDp(2))
                } else {
                    outRect.set(getDp(2), getDp(2), getDp(2), getDp(2))
                }
            }
        })
        // The presenter is also the grid's adapter, so the results it loads fill this list
        // directly.
        requireView().findViewById<RecyclerView>(R.id.rv_content).adapter = presenter
        requireView().findViewById<HandlerView>(R.id.v_handler).getChildAt(0).isClickable = false
        requireView().findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.iv_finish).setOnClickListener(this)
        // Set before the load starts, so the presenter has the room for the later submit.
        presenter.roomId = roomId
        when (type) {
            1 -> {
                presenter.getCoverImageBySchemeId(schemeId, selectImages)
            }
            2 -> {
                presenter.getAirScapeBySchemeId(schemeId, selectImages)
            }
            3 -> {
                // Only the room load sends roomId as well as schemeId.
                presenter.getRoomImageByRoomId(schemeId, roomId, selectImages)
            }
        }
    }


    override fun loading() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.load()
    }

    /**
     * This override only hides the overlay, so closing the sheet itself has to call
     * super.dismiss().
     */
    override fun dismiss() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.none()
    }

    override fun error() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.error()
    }

    override fun empty() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // State 2 reloads the images, state 3 copies the site link to the clipboard
    override fun onHandler(state: Int) {
        when (state) {
            HandlerView.STATE_ERROR -> {
                // Retries the same load as onViewCreated, again with the selection received in the
                // arguments.
                when (type) {
                    1 -> {
                        presenter.getCoverImageBySchemeId(schemeId, selectImages)
                    }
                    2 -> {
                        presenter.getAirScapeBySchemeId(schemeId, selectImages)
                    }
                    3 -> {
                        presenter.getRoomImageByRoomId(schemeId, roomId, selectImages)
                    }
                }
            }
            HandlerView.STATE_EMPTY -> {
                // Copies a fixed address and then confirms with a short toast.
                clipToTheBoard("https://www.designer.example/", requireContext())
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                super.dismiss()
            }
            R.id.iv_finish -> {
                // Cover images (type 1) are submitted with postSingle, the other types with post;
                // the sheet closes right after the call without waiting for a result.
                if (type == 1) {
                    presenter.postSingle()
                } else {
                    presenter.post()
                }
                super.dismiss()
            }
        }
    }
}
