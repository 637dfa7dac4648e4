package com.zenteria.designer.view.efitprofile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R

/**
 * 擅长服务adapter
 */
class ServiceSkillAdapter :
    BaseQuickAdapter<ServiceSkillBean, BaseViewHolder>(R.layout.item_adapter_good_at, ServiceSkillBean.list) {

    override fun convert(holder: BaseViewHolder, item: ServiceSkillBean) {
        // View ids come from com.norteria.R. Selection shows only as background: the e6f7ff
        // shape when isSelect is true, otherwise the f5f5f5 shape.
        holder.setText(com.norteria.R.id.tv_name, item.name)
        holder.setBackgroundResource(
            com.norteria.R.id.tv_name,
            if (item.isSelect) {
                R.drawable.shape_solid_e6f7ff_roundcorner_4
            } else {
                R.drawable.shape_solid_f5f5f5_roundcorner_4
            }
        )
    }
}
