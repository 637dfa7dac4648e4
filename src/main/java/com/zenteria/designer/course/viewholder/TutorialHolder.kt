/*
 * Binds one tutorial result entry to a list row, showing its course name and formatted view count,
 * and opens the tutorial detail screen for that course when the row is tapped. bindData stores the
 * entry that onClick later reads, so a row has to be bound before a tap can be handled.
 */
package com.zenteria.designer.course.viewholder

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.TutorialContentBean
import com.zenteria.designer.course.detail.TutorialDetailActivity

class TutorialHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    private lateinit var bean: TutorialContentBean.DataBean.ResultBean

    init {
        // Gives the row full parent width and content height as RecyclerView layout params.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as TutorialContentBean.DataBean.ResultBean
        containerView!!.findViewById<TextView>(R.id.tv_content).text = bean.courseName
        containerView!!.findViewById<TextView>(R.id.tv_view).text = Util.numberFormat(bean.viewCount)
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, TutorialDetailActivity::class.java)
        // The course id goes under the "id" extra key.
        intent.putExtra("id", bean.courseId)
        v?.context?.startActivity(intent)
    }

}
