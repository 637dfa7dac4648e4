/*
 * Holds a fixed list of seven service skills in the companion object and maps a skill name back to
 * its code.
 */
package com.zenteria.designer.view.efitprofile

data class ServiceSkillBean(var code: String, var name: String, var isSelect: Boolean) {
    companion object {
        val list = mutableListOf(
            ServiceSkillBean("1", "设计咨询", false),
            ServiceSkillBean("2", "量房服务", false),
            ServiceSkillBean("3", "平面图设计", false),
            ServiceSkillBean("4", "3D效果图设计", false),
            ServiceSkillBean("5", "施工图设计", false),
            ServiceSkillBean("6", "家具采购指导", false),
            ServiceSkillBean("7", "全屋家具定制", false)
        )

        /**
         * 根据tagName获取code
         */
        fun getCodeByTag(tag: String): String {
            // Searches the list in order by name and returns the first match's code, or an empty
            // string when no name matches.
            for (data in list) {
                if (data.name == tag) {
                    return data.code
                }
            }
            return ""
        }
    }
}
