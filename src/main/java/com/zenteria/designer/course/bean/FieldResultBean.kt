/*
 * Holds a paged response as nested mutable holders: an outer code and message wrap a DataBean,
 * whose total sits beside a nullable list of ResultBean entries.
 */
package com.zenteria.designer.course.bean

class FieldResultBean {

    var code: Int = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {

        var total: Int = 0
        /**
         * Null and an empty list are different states here, and total is a separate field that is
         * not derived from this list's size.
         */
        var result: List<ResultBean>? = null

        class ResultBean {

            var choppId: String? = null
            var choppTitle: String? = null
            var pccoverImage: String? = null
            var choppCategoryId: String? = null
            var pcSeoKey: String? = null
            var pcSeoDescription: String? = null
            var viewCount: Int = 0
            var clickCount: Int = 0
            var realClickCount: Int = 0
            var status: Int = 0
            var articleContent: String? = null
            var optionalExcerpt: String? = null
            var isRecommend: Int = 0
            /**
             * Neighbouring entries are referenced only by id and title strings, not by nested
             * ResultBean objects.
             */
            var nextChoppId: String? = null
            var nextChoppTitle: String? = null
            var preChoppId: String? = null
            var preChoppTitle: String? = null
            var recommendedTime: String? = null
            var recommendSort: Int = 0
        }
    }
}
