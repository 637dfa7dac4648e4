/*
 * Carries the verification-code check flag, a temporary token and a user list, and makes them
 * Parcelable; the Parcel constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.zenteria.designer.data

import android.os.Parcel
import android.os.Parcelable

import com.zenteria.designer.common.userinfo.TokenInfo

/**
 * ClassName :VerifyCodeResponse
 */
data class VerifyCodeResponse(val chechFlag:Boolean, var tmpToken:String?, val userList:List<TokenInfo.UserInfo>?) :Parcelable{
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        source.readString(),
        source.createTypedArrayList(TokenInfo.UserInfo.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is written as 1 or 0, and the constructor maps only 1 back to true.
        writeInt((if (chechFlag) 1 else 0))
        writeString(tmpToken)
        writeTypedList(userList)
    }

    companion object {
        /**
         * Exposed as a static field, as Android requires for CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyCodeResponse> = object : Parcelable.Creator<VerifyCodeResponse> {
            override fun createFromParcel(source: Parcel): VerifyCodeResponse = VerifyCodeResponse(source)
            override fun newArray(size: Int): Array<VerifyCodeResponse?> = arrayOfNulls(size)
        }
    }
}
