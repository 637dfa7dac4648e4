/*
 * Holds one course theme with its counts, favorite state and an optional list of recommended
 * courses, each entry being a plain mutable holder of text fields and integers.
 */
package com.zenteria.designer.course.bean

class CourseThemeResultVosBean {
     var courseCount:Int = 0
     var courseThemeDesc:String? = null
     var courseThemeImagepath:String? = null
     var courseThemeName:String? = null
     var favoriteCount:Int = 0
     var favoriteId:Int = 0
     var id:Int = 0
     var initBaseNum:Int = 0
     var isFavorite:Int = 0
     var learnCount:Int = 0
     /**
      * Stays null until set, so readers must handle null as well as an empty list.
      */
     var recommendCourses:List<RecommendCoursesBean>? = null

    class RecommendCoursesBean {
        var categoryname:String? = null
        var clickCount:Int = 0
        var courseId:String? = null
        var courseName:String? = null
        var day:Int = 0
        var pcCoverImage:String? = null
        var sort:Int = 0
        var videoHours:String? = null
        var videoId:String? = null
        var videoImage:String? = null
        var videoIntro:String? = null
        var videoName:String? = null
        var videoShortId:String? = null
    }
}
