/*
 * Carries a place's city, address and coordinates between screens as a Parcelable, defaulting to
 * null text and zero coordinates.
 */
package com.zenteria.designer.common.area

import android.os.Parcel
import android.os.Parcelable

data class MapBean(
    var city: String? = null,
    var address: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {

    /**
     * Values are read in the order writeToParcel writes them: city, address, latitude, longitude;
     * changing one order without the other scrambles the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MapBean> {
        override fun createFromParcel(parcel: Parcel): MapBean {
            return MapBean(parcel)
        }

        override fun newArray(size: Int): Array<MapBean?> {
            return arrayOfNulls(size)
        }
    }
}
