/*
 * Pairs a current province with a list of province names.
 */
package com.zenteria.designer.course.bean

class TrainCityBean {
    var currentProvince: String? = null
    var trainingCourseProvinceList: List<String>? = null
}
