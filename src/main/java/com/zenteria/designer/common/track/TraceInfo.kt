/*
 * Holds the course, designer, material and scheme details attached to a trace. Gson serialization
 * uses the camelCase SerializedName keys, but toJsonObject walks the declared fields reflectively
 * and keys them by the raw snake_case field names. The same object therefore yields different keys
 * depending on which path builds the JSON. Null fields are left out of the reflective output.
 */
package com.zenteria.designer.common.track

import com.google.gson.annotations.SerializedName

import org.json.JSONArray
import org.json.JSONObject

class TraceInfo {
    @SerializedName("courseId")
    var course_id: String? = null
    @SerializedName("courseName")
    var course_name: String? = null
    @SerializedName("designerId")
    var designer_id: String? = null
    @SerializedName("designerName")
    var designer_name: String? = null
    @SerializedName("materialBrand")
    var material_brand: String? = null
    @SerializedName("materialColor")
    var material_color: ArrayList<String>? = null
    @SerializedName("materialId")
    var material_id: ArrayList<String>? = null
    @SerializedName("materialLabel")
    var material_label: ArrayList<String>? = null
    @SerializedName("materialName")
    var material_name: ArrayList<String>? = null
    @SerializedName("materialSize")
    var material_size: ArrayList<String>? = null
    @SerializedName("materialStyle")
    var material_style: ArrayList<String>? = null
    @SerializedName("materialType")
    var material_type: ArrayList<String>? = null
    @SerializedName("organId")
    var organ_id: String? = null
    @SerializedName("schemeArea")
    var scheme_area: Float? = null
    @SerializedName("schemeId")
    var scheme_id: String? = null
    @SerializedName("schemeName")
    var scheme_name: String? = null
    @SerializedName("schemeScene")
    var scheme_scene: String? = null
    @SerializedName("schemeShape")
    var scheme_shape: String? = null
    @SerializedName("schemeSource")
    var scheme_source: String? = null
    @SerializedName("schemeSpace")
    var scheme_space: ArrayList<String>? = null
    @SerializedName("schemeStyle")
    var scheme_style: String? = null
    @SerializedName("teacherId")
    var teacher_id: ArrayList<String>? = null
    /**
     * Non-null with a default and no SerializedName, so it appears in every toJsonObject result,
     * and Gson also keys it as scheme_type.
     */
    var scheme_type = "常规"

    /** Puts every non-null field under its field name; lists become JSON arrays. */
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            this@TraceInfo.javaClass.declaredFields.forEach { field ->
                field.get(this@TraceInfo)?.run {
                    // For example material_color = ["red"] becomes "material_color":["red"], while
                    // a Float such as scheme_area goes in as a plain number.
                    when (this) {
                        is List<*> -> put(field.name, JSONArray(this))
                        else -> put(field.name, this)
                    }
                }
            }
        }
    }
}
