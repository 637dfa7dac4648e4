/*
 * Holds stored sign-in tokens plus a nested user profile, which is Parcelable. writeToParcel
 * writes its eight fields in declaration order, and the Parcel constructor reads them back in that
 * same order.
 */
package com.zenteria.designer.common.userinfo

import android.os.Parcel
import android.os.Parcelable

/**
 * The sign-in data the old login kept under "userInfo"; BaseApplication converts it once to
 * LoginResult + LoginExtInfo.
 */
class TokenInfo {
    var accessToken: String? = null
    var refreshToken: String? = null
    var imuserSig: String? = null
    var traceTargetId: String? = null
    var isFirstLogon: Boolean = false
    var userInfo: UserInfo? = null

    class UserInfo(
        var userId: String? = null,
        var userName: String? = null,
        var nickName: String? = null,
        var hasRole: Boolean? = null,
        var roleId: String? = null,
        var accountType: Int? = null,
        var mobile: String? = null,
        var headerPic: String? = null
    ) : Parcelable {
        /**
         * Read order must match writeToParcel exactly; the nullable Boolean and Int come back
         * through readValue, and as? turns a stored null into null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(userName)
            parcel.writeString(nickName)
            // writeValue, not writeInt, so a null hasRole or accountType survives the round trip.
            parcel.writeValue(hasRole)
            parcel.writeString(roleId)
            parcel.writeValue(accountType)
            parcel.writeString(mobile)
            parcel.writeString(headerPic)
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
                // Rebuilds a UserInfo by reading the fields in the same order they were written.
                override fun createFromParcel(source: Parcel): UserInfo = UserInfo(source)
                override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
            }
        }
    }
}
