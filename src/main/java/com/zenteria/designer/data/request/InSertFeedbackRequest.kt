/*
 * Pairs required feedback text with an integer type, and neither field accepts null.
 */
package com.zenteria.designer.data.request

data class InSertFeedbackRequest(
    var feedbackContent: String,
    var type: Int,
)
