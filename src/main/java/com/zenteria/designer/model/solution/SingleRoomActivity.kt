/*
 * A screen that lists the materials of one room in a paged three-column grid. onCreate reads the
 * scheme and room ids from the intent, injects a presenter that also acts as the adapter, and asks
 * for page 1. The view callbacks switch HandlerView states and enable or disable load-more. When
 * the error state is tapped, paging restarts from page 1.
 */
package com.zenteria.designer.model.solution

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.model.R
import com.zenteria.designer.model.viewholder.SingleModelHolder2
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_single_room.*

class SingleRoomActivity :
    AppCompatActivity(),
    SingleRoomContract.View,
    OnLoadMoreListener,
    HandlerView.HandlerListener {
    // The page index starts at 1. refresh resets it, onLoadMore increments it before each
    // request, and a failed page steps it back.
    private var pageNum = 1
    // These come from intent extras. A missing string becomes empty and a missing flag becomes
    // false.
    private var schemeId = ""
    private var roomId = ""
    // isOrigin picks which server endpoint the model calls.
    private var isOrigin = false

    @Inject
    lateinit var presenter: SingleRoomPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_room)
        schemeId = intent.getStringExtra("schemeId") ?: ""
        roomId = intent.getStringExtra("roomId") ?: ""
        isOrigin = intent.getBooleanExtra("isOrigin",false)
        // Injection must come before the span lookup and the adapter, because both use the
        // presenter.
        DaggerSingleRoomContract_Components.builder()
            .singleRoomModule(SingleRoomModule(this))
            .build()
            .inject(this)
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                presenter.getSpanSize(position)
        }
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = presenter
        recycler_view.setMLoadMoreListener(this)
        // The offsets put an 18dp horizontal inset on every cell, so all three columns keep equal
        // widths: 15+3, 9+9 and 3+15.
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildViewHolder(view) is SingleModelHolder2) {
                    val index = parent.getChildAdapterPosition(view)
                    // The column comes from the adapter position modulo 3. Position 4 gives 1,
                    // which is the middle column.
                    when (index % 3) {
                        0 -> {
                            outRect.set(15.dp, 6.dp, 3.dp, 6.dp)
                        }
                        2 -> {
                            outRect.set(3.dp, 6.dp, 15.dp, 6.dp)
                        }
                        else -> {
                            outRect.set(9.dp, 6.dp, 9.dp, 6.dp)
                        }
                    }
                } else {
                    // Any other holder gets no spacing.
                    outRect.set(0, 0, 0, 0)
                }
            }

        })
        v_handler.setHandlerListener(this)
        presenter.getResult(isOrigin, schemeId, roomId, pageNum)
    }

    // This acts as the back button.
    fun onClick(v: View) {
        onBackPressed()
    }

    // Refresh restarts at page 1 and re-enables load-more, which noMore may have turned off.
    private fun refresh() {
        pageNum = 1
        recycler_view.setMLoadMoreEnable(true)
        presenter.getResult(isOrigin, schemeId, roomId, pageNum)
    }

    override fun onLoadMore() {
        // The pre-increment updates pageNum before the request, so a failure can be undone with
        // loadMoreFailed.
        presenter.getResult(isOrigin, schemeId, roomId, ++pageNum)
    }

    override fun noMore() {
        recycler_view?.setMLoadMoreEnable(false)
    }

    override fun loadMoreFailed() {
        pageNum--
    }

    override fun loading() {
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun error() {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        // Only the error state reloads. Taps in other states are ignored.
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
