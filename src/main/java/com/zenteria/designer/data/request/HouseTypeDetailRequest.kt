/*
 * Wraps one non-null apartment id, so unlike the other requests here it can't be built without
 * one.
 */
package com.zenteria.designer.data.request

data class HouseTypeDetailRequest(
    var apartmentId: Int,
)
