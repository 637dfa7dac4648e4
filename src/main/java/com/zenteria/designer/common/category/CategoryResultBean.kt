package com.zenteria.designer.common.category

class CategoryResultBean {

    /**返回数据*/
    var data:List<DataBean>? = null

    /**提示*/
    var message:String? = null

    /**返回码*/
    var code:Int = 0

    /**
     * 分类实体信息
     *
     * @param categoryId String? 分类id
     * @param categoryName String? 分类名称
     * @param categoryType Int 分类类型
     * @param isSelect Boolean 是否被选择
     */
    class DataBean(
        /**分类id*/
        var categoryId: String?,
        /**分类名称*/
        var categoryName: String?,
        /**分类类型*/
        var categoryType:Int,
        /**是否选择*/
        var isSelect:Boolean){
        /**排序*/
        var sortCode:Int = 0

        /**
         * Two entries are equal when categoryType and categoryId match; name, isSelect and
         * sortCode are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if(other is DataBean && categoryType == other.categoryType && categoryId == other.categoryId) return true

            return false
        }

        override fun hashCode(): Int = 31 * categoryType + (categoryId?.hashCode() ?: 0)
    }

    companion object{
        /**
         * These sentinels differ only by categoryType, -1 and -2, which no local group uses.
         */
        val COMPLETE_BEAN = DataBean("","",-1,false)

        val RESET_BEAN = DataBean("","",-2,false)

        val TITLES = arrayOf("空间","风格","户型","面积","素材","颜色","空间（工装）", "场景")
    }


}
