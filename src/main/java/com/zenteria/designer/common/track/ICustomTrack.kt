/*
 * Lets an activity add its own JSON members to page-view labels.
 */
package com.zenteria.designer.common.track

interface ICustomTrack {
    fun getCustomData(): String
}
