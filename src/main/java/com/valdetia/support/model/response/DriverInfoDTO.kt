/*
 * Gives Gson a flat target for a driver's personal, contact and recruitment JSON fields, each
 * bound to the key in its @SerializedName. Every property is nullable and defaults to null, so a
 * missing key leaves null instead of failing, and callers must null-check each value they read.
 */
package com.valdetia.support.model.response

import com.google.gson.annotations.SerializedName

/**
 * The id must arrive as a JSON number that fits in an Int. referredBy is typed Any?, so Gson
 * builds a generic value from whatever arrives, such as a map for an object or a Double for a
 * number.
 */
data class DriverInfoDTO(
    @SerializedName("address")
    val address: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,

    @SerializedName("englishFirstName")
    val englishFirstName: String? = null,

    @SerializedName("englishLastName")
    val englishLastName: String? = null,

    @SerializedName("fatherName")
    val fatherName: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("martialStatus")
    val martialStatus: String? = null,

    @SerializedName("nationalId")
    val nationalId: String? = null,

    @SerializedName("personalIdNumber")
    val personalIdNumber: String? = null,

    @SerializedName("postalCode")
    val postalCode: String? = null,

    @SerializedName("primaryCellphone")
    val primaryCellphone: String? = null,

    @SerializedName("promissoryNumber")
    val promissoryNumber: String? = null,

    @SerializedName("recruitmentType")
    val recruitmentType: String? = null,

    @SerializedName("referredBy")
    val referredBy: Any? = null,

    @SerializedName("secondaryCellphone")
    val secondaryCellphone: String? = null
)
