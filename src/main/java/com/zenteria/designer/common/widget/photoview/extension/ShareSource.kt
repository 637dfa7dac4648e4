/*
 * Mutable payload of five nullable strings for sharing, which can be passed through Intents or
 * Bundles as a Parcelable.
 */
package com.zenteria.designer.common.widget.photoview.extension

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享资源
 * @property title String?
 * @property text String?
 * @property imageUrl String?
 * @property url String?
 * @property path String?
 */
data class ShareSource(
    var title: String?,
    var text: String?,
    var imageUrl: String?,
    var url: String?,
    var path: String?
) : Parcelable {
    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering one side
     * without the other silently swaps fields, for example title with text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(url)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the companion named CREATOR to rebuild instances from a Parcel. newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ShareSource> {
        override fun createFromParcel(parcel: Parcel): ShareSource {
            return ShareSource(parcel)
        }

        override fun newArray(size: Int): Array<ShareSource?> {
            return arrayOfNulls(size)
        }
    }

}
