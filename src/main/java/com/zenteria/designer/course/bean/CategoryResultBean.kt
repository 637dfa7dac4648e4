/*
 * Wraps a code, message and DataBean that holds three ResultBean category trees, each node listing
 * its own children; nodes compare by code, id and parentId alone.
 */
package com.zenteria.designer.course.bean

import java.util.ArrayList

class CategoryResultBean {
    var data: DataBean? = null
    var code = 0
    var message: String? = null

    class DataBean {
        var chopp: ResultBean? = null
        var tlive: ResultBean? = null
        var courses: ResultBean? = null
    }

    class ResultBean(
        var categoryId: String?,
        var categoryName: String?,
        var parentId: String?,
        var categoryCode: String?,
        var isSelect: Boolean
    ) {
        var categoryIntro: String? = null
        var children: ArrayList<ResultBean>? = null

        /**
         * Name, intro, children and isSelect are ignored, so a selected node still equals its
         * unselected copy.
         */
        override fun equals(other: Any?): Boolean {
            return (other is ResultBean
                    && categoryCode == other.categoryCode
                    && categoryId == other.categoryId
                    && parentId == other.parentId)
        }

        /**
         * Mixes the same three fields as equals, with null counting as 0, so hashed collections
         * stay consistent.
         */
        override fun hashCode(): Int {
            var result = categoryCode?.hashCode() ?: 0
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            result = 31 * result + (parentId?.hashCode() ?: 0)
            return result
        }
    }

    companion object {
        /**
         * The two markers differ only in categoryCode (null versus RESET), which is what lets
         * equals tell them apart.
         */
        val COMPLETE_BEAN = ResultBean("", "", "", null, false)
        val RESET_BEAN = ResultBean("", "", "", "RESET", false)
    }
}
