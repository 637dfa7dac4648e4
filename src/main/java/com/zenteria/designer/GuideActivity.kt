/*
 * Shows a horizontal, page-snapping walkthrough of four full-screen images with drawn indicator
 * dots, then leads to MainActivity. Each page is a full-size holder bound to one image, and only
 * the last page shows its go view. An item decoration redraws the dots on every frame from the
 * first fully visible page and hides the skip view on the last page. Leaving through onClick
 * starts MainActivity and finishes this activity.
 */
package com.zenteria.designer

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.utils.dp

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.activity_guide.*
import kotlinx.android.synthetic.main.item_adapter_guide.view.*

class GuideActivity : AppCompatActivity() {
    companion object {
        private val guide = arrayOf(
            R.mipmap.guide_01, R.mipmap.guide_02, R.mipmap.guide_03,
            R.mipmap.guide_04
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        rv_guide.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_guide.adapter = GuideAdapter()
        PagerSnapHelper().attachToRecyclerView(rv_guide)
        // draws the page indicator dots over the pager
        rv_guide.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The color is overwritten for each dot in the loop below, so this initial value is
            // not what gets drawn.
            val paint = Paint().apply { color = 0xFFFFFFFF.toInt() }
            // Last fully visible page, kept across frames: mid-swipe no page is fully visible and
            // the lookup returns -1, which would otherwise clear the highlighted dot.
            var cur = 0
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                // Total indicator span, with dots 28dp apart and a 4dp radius; with 4 pages this
                // is 112 - 20 = 92dp. The first centre sits 4dp in from the span's left edge,
                // which keeps the row centred.
                val width = guide.size * 28.dp - (20.dp)
                val layoutManager = parent.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position != -1) {
                    cur = position
                }
                // Uses the raw position, so the skip view also shows during a swipe, when the
                // position is -1.
                tv_skip.setVisibility(if (position != guide.size - 1) View.VISIBLE else View.GONE)
                for (i in guide.indices) {
                    paint.color = if (i == cur) 0xFF999999.toInt() else 0xFFEEEEEE.toInt()
                    c.drawCircle(
                        parent.width / 2f - width / 2f + 4f.dp + 28f.dp * i,
                        parent.height - 100f.dp,
                        4f.dp,
                        paint
                    )
                }
            }
        })
    }

    fun onClick(v: View) {
        // finish removes the guide from the back stack, so Back does not return to it.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    class GuideAdapter : RecyclerView.Adapter<GuideHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
            val inflate = View.inflate(parent.context, R.layout.item_adapter_guide, null)
            return GuideHolder(inflate)
        }

        override fun getItemCount(): Int {
            return guide.size
        }

        override fun onBindViewHolder(holder: GuideHolder, position: Int) {
            holder.bindData(guide[position])
        }
    }

    class GuideHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ),
        LayoutContainer {
        fun bindData(resId: Int) {
            containerView.iv_guide.setImageResource(resId)
            // The go view appears only on the final page.
            if (adapterPosition == guide.size - 1) {
                containerView.tv_go.setVisibility(View.VISIBLE)
            } else {
                containerView.tv_go.setVisibility(View.GONE)
            }
        }

        init {
            // Pages are inflated without a parent, so each is given full width and height here;
            // each page then fills the pager and the snap helper settles one page at a time.
            itemView.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
