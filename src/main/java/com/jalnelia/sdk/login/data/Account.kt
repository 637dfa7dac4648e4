package com.jalnelia.sdk.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One account bound to the caller's phone number; authKey is handed back to keyCountLogin when the
 * account is chosen. Parcelable so SelectAccountActivity can receive the list and send the choice.
 */
class Account(
    var userId: String? = null,
    var username: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    var authKey: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(username)
        dest.writeString(avatar)
        dest.writeString(mobile)
        dest.writeString(authKey)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel) = Account(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Account>(size)
    }
}
