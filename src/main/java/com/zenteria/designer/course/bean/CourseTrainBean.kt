/*
 * Carries one training course's details and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Nullable Int and Float fields go
 * through writeValue and readValue so that a null survives the trip, while non-null numbers use
 * the plain int and float calls.
 */
package com.zenteria.designer.course.bean

import android.os.Parcel
import android.os.Parcelable

class CourseTrainBean() : Parcelable {
     // 报名地址

    var address:String? = null
     // 已报名人数
    var appliedNumbers:Int = 0
     // 报名状态
    var appliedStatus:Int = 0
     // 培训地点-城市
    var city:String? = null
     // 培训图片
    var courseImage:String? = null
     // 培训名称
    var courseName:String? = null
     // 培训料号
    var courseNo:String? = null
     // 培训名额
    var coursePlaces:Int? = null
     // 剩余名额
    var courseRestPlaces:Int = 0
     // 课程类型
    var courseType:Int = 0
     // 结束时间
    var endTime:String? = null
     // 小时
    var hour:String? = null
     // 编码
    var id:Int = 0
     // 培训简介
    var introduce:String? = null
     // 是否填写身份证
    var isFillIdCard:Int? = null
     // 纬度
    var latitude:Float? = null
     // 讲师名字
    var lecturerName:String? = null
     // 经度
    var longitude:Float? = null
     // 举办单位
    var organName:String? = null
     // 价格
    var price:Float = 0.toFloat()
     // 二维码
    var qrCode:String? = null
     // 开始时间
    var startTime:String? = null
     // 培训状态
    var trainingStatus:Int? = null

    /**
     * Rebuilds an instance field by field; each read must match the type and position of the
     * matching write in writeToParcel, or every later field reads the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        address = parcel.readString()
        appliedNumbers = parcel.readInt()
        appliedStatus = parcel.readInt()
        city = parcel.readString()
        courseImage = parcel.readString()
        courseName = parcel.readString()
        courseNo = parcel.readString()
        // readValue returns the boxed value or null as written by writeValue; the safe cast leaves
        // the field null if anything else comes back.
        coursePlaces = parcel.readValue(Int::class.java.classLoader) as? Int
        courseRestPlaces = parcel.readInt()
        courseType = parcel.readInt()
        endTime = parcel.readString()
        hour = parcel.readString()
        id = parcel.readInt()
        introduce = parcel.readString()
        isFillIdCard = parcel.readValue(Int::class.java.classLoader) as? Int
        latitude = parcel.readValue(Float::class.java.classLoader) as? Float
        lecturerName = parcel.readString()
        longitude = parcel.readValue(Float::class.java.classLoader) as? Float
        organName = parcel.readString()
        price = parcel.readFloat()
        qrCode = parcel.readString()
        startTime = parcel.readString()
        trainingStatus = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(appliedNumbers)
        parcel.writeInt(appliedStatus)
        parcel.writeString(city)
        parcel.writeString(courseImage)
        parcel.writeString(courseName)
        parcel.writeString(courseNo)
        parcel.writeValue(coursePlaces)
        parcel.writeInt(courseRestPlaces)
        parcel.writeInt(courseType)
        parcel.writeString(endTime)
        parcel.writeString(hour)
        parcel.writeInt(id)
        parcel.writeString(introduce)
        parcel.writeValue(isFillIdCard)
        parcel.writeValue(latitude)
        parcel.writeString(lecturerName)
        parcel.writeValue(longitude)
        parcel.writeString(organName)
        parcel.writeFloat(price)
        parcel.writeString(qrCode)
        parcel.writeString(startTime)
        parcel.writeValue(trainingStatus)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to build instances and arrays when unparceling; newArray returns
     * an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CourseTrainBean> {
        override fun createFromParcel(parcel: Parcel): CourseTrainBean {
            return CourseTrainBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseTrainBean?> {
            return arrayOfNulls(size)
        }
    }
}
