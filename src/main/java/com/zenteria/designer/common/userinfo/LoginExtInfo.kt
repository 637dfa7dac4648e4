/*
 * Carries the profile that comes with a login, such as ids, names, role flag, account type, chat
 * signature, phone and avatar, and lets it pass between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel mirror each other field by field, and CREATOR joins them so
 * the framework can rebuild an instance from a Parcel.
 */
package com.zenteria.designer.common.userinfo

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：<p>登录附加信息实体</p>
 */
data class LoginExtInfo(
        /**
         * 用户id
         */
        var userId: String?,
        /**
         * 用户名称
         */
        var userName: String?,
        /**
         * 昵称
         */
        var nickName: String?,
        /**
         * 是否有角色
         */
        var hasRole: Int?,
        /**
         * 角色id(userRoleId)
         */
        var roleId: String?,
        /**
         * 账号类型
         */
        var accountType: Int?,
        /**
         * 用于im聊天的用户签名
         */
        var imUserSign: String?,
        /**
         * 当前登录人是否已核验
         */
        var isGranted: Int?,
        var traceTargetId: String?,
        /**
         * 手机号
         */
        var mobile: String?,
        /**
         * 用户头像
         */
        var userHeaderPic: String?,
        /**
         * 是否是核验过后第一次登陆
         */
        var isFirstLogon: Int?) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The Int? fields go through
     * readValue, so a null written by writeValue comes back as null rather than 0, and the safe
     * cast turns any other stored type into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    /**
     * Strings use writeString, which keeps null. The Int? fields use writeValue, which writes a
     * type tag before the value, so adding or reordering a field here needs the same change in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(nickName)
        parcel.writeValue(hasRole)
        parcel.writeString(roleId)
        parcel.writeValue(accountType)
        parcel.writeString(imUserSign)
        parcel.writeValue(isGranted)
        parcel.writeString(traceTargetId)
        parcel.writeString(mobile)
        parcel.writeString(userHeaderPic)
        parcel.writeValue(isFirstLogon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<LoginExtInfo> {
        override fun createFromParcel(parcel: Parcel): LoginExtInfo {
            return LoginExtInfo(parcel)
        }

        override fun newArray(size: Int): Array<LoginExtInfo?> {
            return arrayOfNulls(size)
        }
    }
}
