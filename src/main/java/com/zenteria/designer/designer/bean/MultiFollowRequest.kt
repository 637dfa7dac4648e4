/*
 * Request body that applies one follow type to several designer homepages in a single call.
 */
package com.zenteria.designer.designer.bean

import java.util.ArrayList

data class MultiFollowRequest(
    var followType: Int? = null,
    var homepageIds: ArrayList<String?>? = null
)
