/*
 * Holds training search filters and paging, defaulting to page 1 with 10 rows.
 */
package com.zenteria.designer.course.bean

data class CourseTrainRequest(
    var categoryId:String?  ,
    var province:String? ,
    var courseName:String?,
    var pageNum:Int = 1,
    var pageSize:Int = 10
)
