package com.zenteria.designer.course.bean

/**
 * Body of training/applyTraining: the applicant, how many places, how to pay, and each trainee.
 */
class TrainApplyRequest {
    var courseNo: String? = null
    var applyNumbers: Int = 1
    var name: String? = null
    var mobile: String? = null
    var brand: String? = null
    var business: String? = null
    var payType: Int? = null
    var trainingPeopleList: ArrayList<People>? = null

    class People {
        var name: String? = null
        var idCardNumber: String? = null
    }
}
