/*
 * Describes one live course as a flat set of mutable fields: text values default to null, while
 * numeric flags, counts, sorts and the price default to zero, so an unset field cannot be told
 * apart from a real zero.
 */
package com.zenteria.designer.course.bean

class LiveCourseBean {

    var teachCastId: String? = null
    var teachCastName: String? = null
    /**
     * Price is a Float, so fractional amounts are held in binary floating point and may not be
     * exact.
     */
    var teachCastPrice: Float =  0f
    var costType: Int =  0
    var isAppointment: Int =  0
    var videoSource: Int =  0
    var teachCastIntro: String? = null
    var applyQRCode: String? = null
    /**
     * Begin and end times are kept as plain strings, and nothing here parses or orders them.
     */
    var beginDateTime: String? = null
    var endDateTime: String? = null
    var recommendSort: Int =  0
    var recommendedTime: String? = null
    var isRecommend: Int =  0
    var mobileSeoTitle: String? = null
    var teachingObject: String? = null
    var teachCastTeacher: String? = null
    var lecturerName: String? = null
    var preCastImage: String? = null
    var endCastImage: String? = null
    var courseDetaiImg: String? = null
    var pccoursesCoverImg: String? = null
    var mobileCoursesCoverImg: String? = null
    var displayPlatform:  Int =  0
    var lecturerHeadPic: String? = null
    var paymentInstruction: String? = null
    var bookingCount:  Int =  0
    var updateUserId: String? = null
    var updateDateTime: String? = null
    var createUserId: String? = null
    var createDateTime: String? = null
    /**
     * Shelving and deletion are Int flags rather than Boolean, so values other than 0 and 1 can be
     * stored.
     */
    var isShelve: Int = 0
    var isDelete: Int = 0
    var pcSeoKey: String? = null
    var pcSeoTitle: String? = null
    var pcSeoDescription: String? = null
    var mobileSeoKey: String? = null
    var mobileSeoDescription: String? = null
    var pcSeoId: String? = null
    var mobileSeoId: String? = null
    var appHomePageSort: Int = 0
    var appHomePageState: Int = 0
    var categoryFirstId: String? = null
    var categorySecondId: String? = null
    var searchKeyWords: String? = null
    var gotoUrl: String? = null
    var liveType:  Int =  0
    var liveState:  Int =  0
    var sort:  Int =  0
}
