/*
 * Spaces the two-column course cells so that outer edges get 16dp, the gap between columns is 8dp
 * plus 8dp, and rows after the first get 24dp on top. Items of any other holder type get no
 * offset.
 */
package com.zenteria.designer.course.live

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.course.viewholder.LiveCourseHolder2

class LiveCourseItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildViewHolder(view) is LiveCourseHolder2) {
            val position = parent.getChildAdapterPosition(view)
            // 左列
            if (position % 2 == 0) {
                outRect.set(
                        getDp(16),
                        if (position < 2) getDp(0) else getDp(24),
                        getDp(8),
                        0
                )
            } else {
                outRect.set(
                        getDp(8),
                        if (position < 2) getDp(0) else getDp(24),
                        getDp(16),
                        0
                )
            }

        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
