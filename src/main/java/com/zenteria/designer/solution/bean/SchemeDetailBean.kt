/*
 * Holds the detail data for one scheme: its author, counters, recommended schemes, and rooms with
 * their materials and effect images. Only the nested Effect type can be passed through an Android
 * Parcel. The outer bean and the other nested types are plain data classes, so their equals,
 * hashCode and copy come from the data modifier. Effect is written field by field in writeToParcel
 * and rebuilt by its secondary constructor, which must read in that same order.
 */
package com.zenteria.designer.solution.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenteria.designer.common.track.TraceInfo

/**
 * Nearly every field is nullable, but otherEffects, targetSchemeId and panoramicLink are not, so
 * callers must always supply them. freeObtainStatus becomes 0 when it is left out.
 */
data class SchemeDetailBean(
    var auditRemark: String?,
    var groundingStatus: Int?,
    var contributeChannel: String?,
    var birdViewEffects: List<SchemeDetailBean.Effect>?,
    var deptId: String?,
    var hasCollected: Boolean?,
    var hasPanorama: Boolean?,
    var hasPraised: Boolean?,
    var homepageId: String?,
    var homepageSchemes: Int?,
    var homepageTotalViews: Int?,
    var houseTypeName: String?,
    var imagePath: String?,
    var info: String?,
    var isMySelf: Boolean?,
    var isFollow: Int?,
    var organId: String?,
    var postDate: String?,
    var recommendSchemes: List<SchemeDetailBean.RecommendScheme>?,
    var roomTypeName: String?,
    var schemeId: String?,
    var schemeName: String?,
    var schemeRooms: MutableList<SchemeDetailBean.SchemeRoom>?,
    var seedUserType: List<Int>?,
    var styleName: String?,
    var superPenCount: Int?,
    var superPenVideoId: String?,
    var totalArea: Float?,
    var totalFavorite: Int?,
    var totalPraise: Int?,
    var totalViews: Int?,
    var userHeaderPic: String?,
    var userId: String?,
    var userName: String?,
    var userNickName: String?,
    var otherEffects: ArrayList<SchemeDetailBean.Effect>,
    var traceInfo: TraceInfo?,
    var freeObtainStatus: Int? = 0,
    var targetSchemeId: String,
    val panoramicLink:String,
) {

    data class Effect(
        var queueId: String?,
        var effectId: Int?,
        var fileFullPath: String?,
        var hasPraise: Boolean?,
        var height: Int?,
        var id: Long?,
        var roomTypeName: String?,
        var schemeId: String?,
        var styleName: String?,
        var width: Int?,
        var isUpload: Int?
    ) : Parcelable {
        /**
         * Reads values in exactly the order writeToParcel writes them, so reordering either side
         * shifts every later field. readValue restores a written null as null, and the as? casts
         * turn anything else into null rather than throwing. id is written as a Long and readValue
         * hands it back as a Long, so its cast matches.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int
        ) {
        }

        /**
         * Strings go through writeString; boxed numbers and booleans go through writeValue, which
         * stores a type tag so that null values also round-trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(queueId)
            parcel.writeValue(effectId)
            parcel.writeString(fileFullPath)
            parcel.writeValue(hasPraise)
            parcel.writeValue(height)
            parcel.writeValue(id)
            parcel.writeString(roomTypeName)
            parcel.writeString(schemeId)
            parcel.writeString(styleName)
            parcel.writeValue(width)
            parcel.writeValue(isUpload)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Android framework looks up this object by the name CREATOR when unparcelling.
         * newArray returns an array of nulls for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<Effect> {
            override fun createFromParcel(parcel: Parcel): Effect {
                return Effect(parcel)
            }

            override fun newArray(size: Int): Array<Effect?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain data class, not Parcelable, holding summary fields for a recommended scheme.
     */
    data class RecommendScheme(
        var deptId: String?,
        var homepageId: String?,
        var houseTypeName: String?,
        var imagePath: String?,
        var organId: String?,
        var schemeId: String?,
        var schemeName: String?,
        var seedUserType: List<Int>?,
        var styleName: String?,
        var totalFavorite: Int?,
        var totalPraise: Int?,
        var totalViews: Int?,
        var userHeaderPic: String?,
        var userId: String?,
        var userName: String?,
        var userNickName: String?
    )

    /**
     * Every field defaults to null, so SchemeRoom() builds an empty room. roomEffects and
     * roomEffectVos are separate lists that both hold Effect items.
     */
    data class SchemeRoom(
        var area: String? = null,
        var categoryName: String? = null,
        var description: String? = null,
        var homeSchemeId: String? = null,
        var id: Int? = null,
        var imagePath: String? = null,
        var roomEffects: List<SchemeDetailBean.Effect>? = null,
        var roomEffectVos: ArrayList<SchemeDetailBean.Effect>? = null,
        var roomId: String? = null,
        var roomMaterials: List<RoomMaterial>? = null,
        var roomName: String? = null,
        var roomShape: String? = null,
        var style: String? = null,
        var hasPanorama: Boolean? = null,
        var queueId: String? = null

    ) {
        /**
         * A plain data class for one material in a room; all its fields are nullable and have no
         * defaults.
         */
        data class RoomMaterial(
            var collectCount: Int?,
            var collected: Boolean?,
            var imagePath: String?,
            var materialId: String?,
            var materialName: String?
        )
    }
}
