/*
 * Holds an image response: a status code, message, room id and a list of image entries, each of
 * which can be parcelled between Android components and compared by its queue id.
 */
package com.zenteria.designer.work.bean

import android.os.Parcel
import android.os.Parcelable

class ImageResultBean {

    var code: Int = 0
    var message: String? = null
    var roomId: String? = null
    var data: ArrayList<DataBean>? = null

   class DataBean() : Parcelable {
        var fileFullPath: String? = null
        var flag: Int = 0
        var height: Int = 0
        var isUpload: Int = 0
        var queueId: String? = null
        var tagHDName: String? = null
        var width: Int = 0
        var isSelect: Boolean = false

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * would shift every later value.
         */
        constructor(parcel: Parcel) : this() {
            fileFullPath = parcel.readString()
            flag = parcel.readInt()
            height = parcel.readInt()
            isUpload = parcel.readInt()
            queueId = parcel.readString()
            tagHDName = parcel.readString()
            width = parcel.readInt()
            isSelect = parcel.readByte() != 0.toByte()
        }

        /**
         * Sets only path, queue id and tag name; the numeric fields stay 0 and isSelect stays
         * false.
         */
        constructor(fileFullPath: String?, queueId: String?, tagHDName: String?) : this() {
            this.fileFullPath = fileFullPath
            this.queueId = queueId
            this.tagHDName = tagHDName
        }

        override fun toString(): String {
            // A null path yields the text "null".
            return fileFullPath.toString()
        }

        override fun equals(other: Any?): Boolean {
            // Two entries with the same queueId are equal regardless of path, size or selection,
            // so sets and list lookups treat them as one image.
            return other is DataBean && this.queueId == other.queueId
        }

        override fun hashCode(): Int {
            // Matches equals, and a null queueId hashes to 0.
            return queueId?.hashCode() ?: 0
        }

       override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeString(fileFullPath)
           parcel.writeInt(flag)
           parcel.writeInt(height)
           parcel.writeInt(isUpload)
           parcel.writeString(queueId)
           parcel.writeString(tagHDName)
           parcel.writeInt(width)
           parcel.writeByte(if (isSelect) 1 else 0)
       }

       override fun describeContents(): Int {
           return 0
       }

       companion object CREATOR : Parcelable.Creator<DataBean> {
           override fun createFromParcel(parcel: Parcel): DataBean {
               return DataBean(parcel)
           }

           override fun newArray(size: Int): Array<DataBean?> {
               return arrayOfNulls(size)
           }
       }
   }
}
