/*
 * Binds a section title row. It shows the title text and, for seven known titles, a view-more link
 * that opens a routed screen, often with a tab index. Both the visibility choice and the click
 * target depend on the exact title string, so the two when blocks must list the same titles.
 */
package com.zenteria.designer.common.base

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder

class TitleHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Reset on every bindData. The click listener reads it at tap time, so a recycled holder
     * navigates for its latest title.
     */
    lateinit var bean: TitleBean
    override fun bindData(obj: Any) {
        bean = obj as TitleBean
        // The layout must contain tv_title and tv_view_more, or the !! assertions throw.
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.title
        when(bean.title){
            "模型专栏"->{
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.VISIBLE
            }
            "设计师推荐"->{
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.VISIBLE
            }
            "方案专栏"->{
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.VISIBLE
            }
            "更多素材"->{
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.VISIBLE
            }
            "模型组合"->{
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.VISIBLE
            }
            "更多推荐"->{
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.VISIBLE
            }
            "精选效果图"->{
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.VISIBLE
            }
            else->{
                // Any other title hides the link, which also resets a recycled row that showed it
                // before.
                containerView?.findViewById<TextView>(R.id.tv_view_more)!!.visibility = View.GONE
            }
        }
        containerView?.findViewById<TextView>(R.id.tv_view_more)!!.setOnClickListener {
            when(bean.title){
                "模型专栏"->{
                    // Example: 模型专栏 opens /model/main with tab 3, while 更多素材 and 模型组合 reuse that
                    // route with tabs 0 and 1.
                    ARouter.getInstance().build("/model/main").withInt("tab",3).navigation(itemView.context)
                }
                "设计师推荐"->{
                    ARouter.getInstance().build("/designer/main").navigation(itemView.context)
                }
                "方案专栏"->{
                    ARouter.getInstance().build("/solution/main").withInt("tab",1).navigation(itemView.context)
                }
                "更多素材"->{
                    ARouter.getInstance().build("/model/main").withInt("tab",0).navigation(itemView.context)
                }
                "模型组合"->{
                    ARouter.getInstance().build("/model/main").withInt("tab",1).navigation(itemView.context)
                }
                "更多推荐"->{
                    // Unlike the other /solution/main cases, no tab extra is added here.
                    ARouter.getInstance().build("/solution/main").navigation(itemView.context)
                }
                "精选效果图"->{
                    ARouter.getInstance().build("/solution/main").withInt("tab",2).navigation(itemView.context)
                }
            }
            // Runs after the when block whatever the title, so every tap is reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
