/*
 * Two lists of name/value items, one for apartment types and one for areas.
 */
package com.zenteria.designer.data

/**
 * 户型设计资料
 */
data class ApartmentInfoResponse(
    var apartmentTypeInfo: MutableList<Item>,
    var areaInfo: MutableList<Item>
){
    data class Item(
        var name: String,
        var value: Int?
    )
    {
        /**
         * Text form is only the name.
         */
        override fun toString(): String {
            return name
        }
    }
}
